package app.network

import app.driver.viewmodel.EmergencyContactViewModel
import app.driver.viewmodel.emergencyContactViewModelFactory
import com.mm.mti.driver.data.model.register.EmptyRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmergencyContactsTest {
    @get:Rule
    val backends = Backends()

    @Test
    fun contactIsAddedRenamedAndDeleted() {
        backends.signIn("+959420000001")
        val context = RuntimeEnvironment.getApplication()
        val vm = emergencyContactViewModelFactory(context).create(EmergencyContactViewModel::class.java) as EmergencyContactViewModel

        vm.addEmergencyContact(context, "Daw Mya", "+959440000001")
        val id = backends.await { vm.addEmergencyContactResponse.value }.data!!.emergencyId.toString()

        vm.updateEmergencyContact(context, id, "Daw Mya Mya", "+959440000001")
        backends.await { vm.addEmergencyContactResponse.value }
        vm.getEmergencyContactList(EmptyRequest())
        assertEquals("Daw Mya Mya", backends.await { vm.emergencyContactListResponse.value }.data!!.single().name)

        vm.deleteEmergencyContact(context, id)
        backends.await { vm.deleteEmergencyContactResponse.value }
        vm.getEmergencyContactList(EmptyRequest())
        assertEquals(0, backends.await { vm.emergencyContactListResponse.value }.data!!.size)
    }
}
