package com.mm.mti.driver.activity

/** What a confirmation dialog asks, and what it does when the driver agrees. */
class DialogItem(val text: String, val action: () -> Unit)
