package com.mm.mti.driver.activity

import zf.CloseListener

/** An outcome to show: whether it went well, its message, and who closes when it is read. */
class StatusItem(val success: Boolean, val message: String, val close: CloseListener? = null)
