/*
 * Shared response envelope typed for cash-out history data and ErrorVO errors.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.payment.ErrorVO
import com.mm.mti.driver.model.CashOutHistoryModel

class CashOutHistoryResponse: BaseObjectResponse<CashOutHistoryModel, ErrorVO>()
