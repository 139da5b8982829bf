/*
 * Wraps the PaymentTypeVO entries, and that list has no default value.
 */
package com.mm.mti.driver.data.model.payment

import id.b_2

class PaymentListModel(@field:b_2("paymentTypeList")
                       val paymentTypeList: List<PaymentTypeVO>)
