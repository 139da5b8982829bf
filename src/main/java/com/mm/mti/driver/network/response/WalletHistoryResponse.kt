/*
 * Specializes BaseObjectResponse with WalletHistoryModel and ErrorVO as its type arguments.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.payment.ErrorVO
import com.mm.mti.driver.data.vos.WalletHistoryModel

class WalletHistoryResponse : BaseObjectResponse<WalletHistoryModel, ErrorVO>()
