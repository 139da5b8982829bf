/*
 * Specializes BaseObjectResponse with String as both of its type arguments.
 */
package com.mm.mti.driver.network.response

class SyncOfflineCalculateCostHistoryResponse: BaseObjectResponse<String, String>() {
}
