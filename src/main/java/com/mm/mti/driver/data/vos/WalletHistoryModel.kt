/*
 * Wraps a list of wallet history entries in a single object.
 */
package com.mm.mti.driver.data.vos

class WalletHistoryModel (
    val history : List<WalletHistoryVO>,
)
