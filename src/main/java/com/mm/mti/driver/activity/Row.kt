/*
 * Because Row is sealed, a when expression over it must handle both dash rows, PayJoy and
 * StaticRow.
 */
package com.mm.mti.driver.activity

/** A row of the payment history list: dashed edges, a payment, or a line of plain texts. */
sealed class Row {
    object SixDash : Row()

    object FourDash : Row()

    class PayJoy(val date: String, val amount: String, val message: String) : Row()

    class StaticRow(val title: String, val subTitle: String, val status: String, val record: String) : Row()
}
