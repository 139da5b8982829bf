/*
 * Pairs a read-only integer field error code with its message text.
 */
package com.mm.mti.driver.data.model.payment

import id.b_2

class ErrorVO(@field:b_2("fieldErrorCode")
              val fieldErrorCode: Int, @field:b_2("errorMessage")
              val errorMessage: String)
