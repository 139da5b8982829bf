package repository

import app.network.api.ApiClient
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListRequest
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListResponse
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse
import retrofit2.await

/** The lost-and-found calls of the lost-and-found screen, on the app's DriverApi. */
class DriverRepository {

    companion object {
        @Volatile
        var instance: DriverRepository? = null
    }

    suspend fun getLostAndFoundList(request: GetLostAndFoundListRequest): GetLostAndFoundListResponse =
        ApiClient.getInstance().driverApi.getLostAndFoundList(request).await()

    suspend fun receivedByDriver(request: ReceivedByDriverRequest): ReceivedByDriverResponse =
        ApiClient.getInstance().driverApi.receivedByDriver(request).await()

    suspend fun foundByDriver(request: FoundByDriverRequest): FoundByDriverResponse =
        ApiClient.getInstance().driverApi.foundByDriver(request).await()
}
