/*
 * Makes the three lost-and-found calls through the shared API client, suspending until Retrofit
 * delivers each response.
 */
package repository

import app.network.api.ApiClient
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListRequest
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListResponse
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse
import retrofit2.awaitResponse

/**
 * The lost and found calls the list screen makes from its view model's scope: each waits for the
 * server's answer and returns it; an HTTP error status (no body) returns code 0 and "Response is
 * empty".
 */
class DriverRepository {
    companion object {
        @Volatile
        var instance: DriverRepository? = null
    }

    /**
     * Read through ApiClient on every access, so each call uses whatever client is current at that
     * moment.
     */
    private val api get() = ApiClient.getInstance().api

    /**
     * A non-2xx status or an empty body makes body() return null; a 500, for instance, returns
     * code 0 with "Response is empty". A network failure is thrown to the caller instead.
     */
    suspend fun getLostAndFoundList(request: GetLostAndFoundListRequest): GetLostAndFoundListResponse =
        api.getLostAndFoundList(request).awaitResponse().body() ?: GetLostAndFoundListResponse(0, "Response is empty", null, null)

    /**
     * Same fallback and failure rules as getLostAndFoundList.
     */
    suspend fun receivedByDriver(request: ReceivedByDriverRequest): ReceivedByDriverResponse =
        api.receivedByDriver(request).awaitResponse().body() ?: ReceivedByDriverResponse(0, "Response is empty", null, null)

    /**
     * Same fallback and failure rules as getLostAndFoundList.
     */
    suspend fun foundByDriver(request: FoundByDriverRequest): FoundByDriverResponse =
        api.foundByDriver(request).awaitResponse().body() ?: FoundByDriverResponse(0, "Response is empty", null, null)
}
