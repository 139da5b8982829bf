/*
 * Specializes BaseObjectResponse with TopupCreditFromWalletModel and ErrorVO as its type
 * arguments.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.payment.ErrorVO
import com.mm.mti.driver.model.TopupCreditFromWalletModel

class TopupCreditFromWalletResponse : BaseObjectResponse<TopupCreditFromWalletModel, ErrorVO>()
