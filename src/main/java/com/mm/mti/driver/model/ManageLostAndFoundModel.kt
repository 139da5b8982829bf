/*
 * Declares an empty class with no properties or methods.
 */
package com.mm.mti.driver.model

class ManageLostAndFoundModel
