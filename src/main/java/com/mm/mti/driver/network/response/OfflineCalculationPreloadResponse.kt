/*
 * Shared response envelope typed for preloaded offline calculation data, with ErrorToken errors.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.offline.OfflineCalculationModel
import com.mm.mti.driver.data.model.register.ErrorToken

class OfflineCalculationPreloadResponse: BaseObjectResponse<OfflineCalculationModel, ErrorToken>()
