/*
 * Describes one payment type by its id, name, image name and created and updated times, all of
 * them required and read-only.
 */
package com.mm.mti.driver.data.model.payment

import id.b_2

/**
 * The two times are kept as plain strings and are never parsed here.
 */
class PaymentTypeVO(@field:b_2("paymentTypeId")
                    val paymentTypeId: Int,
                    @field:b_2("paymentTypeName")
                    val paymentTypeName: String,
                    @field:b_2("createdTime")
                    val createdTime: String,
                    @field:b_2("imageName")
                    val imageName: String,
                    @field:b_2("updatedTime")
                    val updatedTime: String)
