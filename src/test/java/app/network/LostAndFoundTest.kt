package app.network

import androidx.lifecycle.s_2
import androidx.lifecycle.viewModelScope
import app.driver.viewmodel.LostAndFoundViewModel
import app.network.api.requireAuthRepository
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListRequest
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverRequest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LostAndFoundTest {
    @get:Rule
    val backends = Backends()

    @Test
    fun passengersLostItemIsFoundAndHandedBackThroughTheScreensRepository() {
        backends.signIn("+959420000001")
        val vm = LostAndFoundViewModel(requireAuthRepository(RuntimeEnvironment.getApplication())!!)

        // As the list screen does: a fresh LiveData, filled from the repository in the view model's scope.
        vm.lostAndFoundListResponse = s_2()
        vm.viewModelScope.launch {
            vm.lostAndFoundListResponse.postValue(vm.repository.getLostAndFoundList(GetLostAndFoundListRequest(1, null, null, null)))
        }
        val item = backends.await { vm.lostAndFoundListResponse.value }.data!!.otherList.single()
        assertEquals("Umbrella", item.itemName)

        vm.foundByDriverResponse = s_2()
        vm.viewModelScope.launch {
            vm.foundByDriverResponse.postValue(vm.repository.foundByDriver(FoundByDriverRequest(item.lostAndFoundId)))
        }
        assertEquals(true, backends.await { vm.foundByDriverResponse.value }.data!!.showDriverReceivedButton)

        vm.receivedByDriverResponse = s_2()
        vm.viewModelScope.launch {
            vm.receivedByDriverResponse.postValue(vm.repository.receivedByDriver(ReceivedByDriverRequest(item.lostAndFoundId, "Aye Aye", "+959450000001")))
        }
        assertEquals("Returned", backends.await { vm.receivedByDriverResponse.value }.data!!.lostAndFoundStatusText)
    }
}
