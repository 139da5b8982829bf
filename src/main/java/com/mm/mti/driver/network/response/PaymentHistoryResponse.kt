/*
 * Shared response envelope typed for payment history data and ErrorVO errors.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.payment.ErrorVO
import com.mm.mti.driver.data.vos.PaymentHistoryModel

class PaymentHistoryResponse: BaseObjectResponse<PaymentHistoryModel, ErrorVO>()
