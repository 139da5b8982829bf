/*
 * Wraps a read-only list of CashOutHistoryVO entries given at construction.
 */
package com.mm.mti.driver.model

import com.mm.mti.driver.data.vos.CashOutHistoryVO

class CashOutHistoryModel(
    val requestList : List<CashOutHistoryVO>
) {

}
