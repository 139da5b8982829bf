/*
 * Specializes BaseObjectResponse with WalletTopuCreditListModel and ErrorVO as its type arguments.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.payment.ErrorVO
import com.mm.mti.driver.model.WalletTopuCreditListModel

class WalletTopUpCreditResponse : BaseObjectResponse<WalletTopuCreditListModel, ErrorVO>()
