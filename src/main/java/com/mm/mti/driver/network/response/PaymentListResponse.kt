/*
 * Shared response envelope typed for the payment list, reporting ErrorVO errors.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.payment.ErrorVO
import com.mm.mti.driver.data.model.payment.PaymentListModel

class PaymentListResponse : BaseObjectResponse<PaymentListModel, ErrorVO>();
