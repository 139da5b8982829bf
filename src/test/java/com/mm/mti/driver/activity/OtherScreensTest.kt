/*
 * Robolectric tests of the screens reached from the driver's home screen: profile, ride history,
 * emergency contacts, lost and found, help centre, notifications, language, commitments and the
 * walk-in start. Before each test the driver is signed in on the Backends rule's server and stored
 * locally; after it, the database is closed. Most screens are opened from the intent that the
 * previous screen started, through fromSideMenu, tap and open, so they get the same extras as in
 * the app. Server state is checked by calling ApiClient's api directly with execute().
 * PlatformGeocoder stands in for the device geocoder where a test asks for it.
 */
package com.mm.mti.driver.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import app.driver.ui.SettingsBottomSheet
import app.dialog.ConfirmationDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.network.Backends
import com.google.android.material.bottomappbar.BottomAppBar
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import app.network.api.ApiClient
import com.mm.mti.driver.data.model.register.EmptyRequest
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import app.driver.ui.ProfileFragment2
import app.driver.ui.CommitmentFragment
import app.driver.ui.VehicleInfoFragment2
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.BookingHistoryPagerAdapter
import app.driver.ui.RideHistoryFragment2
import java.util.Calendar
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy
import com.google.android.gms.maps.model.LatLng
import com.mm.mti.driver.network.requests.TopUpBalanceRequest
import backend.DriverBackend
import java.net.URI
import java.nio.file.Paths
import android.Manifest
import androidx.fragment.app.DialogFragment
import app.dialog.CallDialogFragment
import app.driver.ui.BookingHistoryFragment
import app.driver.ui.RideHistoryFragment
import com.mm.mti.driver.model.EmergencyContactListModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import androidx.databinding.library.`R$id`
import app.databinding.LostAndFoundDetailBinding
import app.dialog.EditLostAndFoundDialog
import app.dialog.LostAndFoundDialog
import app.driver.ui.LostAndFoundFragment
import app.driver.ui.LostAndFoundFragment2
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListRequest
import com.mm.mti.driver.network.Application
import com.mm.mti.driver.services.FetchAddressIntentService
import ru.slybeaver.slycalendarview.a_2
import java.io.IOException
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    @get:Rule
    val backends = Backends()

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Android tells a spinner's listener of a selection after the next layout, not inside setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Every test starts signed in: a server session for PHONE and a matching stored driver
        // row.
        backends.signIn(PHONE)
        storeSignedInDriver(context, PHONE)
    }

    @After
    fun closeDatabase() {
        // The database is closed and AppDatabase.instance is cleared, so no later test is handed
        // the closed database through that field.
        AppDatabase.getInstance(context)!!.close()
        AppDatabase.instance = null
    }

    @Test
    fun profilePicturesArePickedShownAndSentWithTheForms() {
        // Opens the home screen, then the profile through the home screen's profile photo, and
        // waits until the pager has its adapter.
        val profile = profile()
        profile.findViewById<View>(R.id.btnEditProfile).performClick()
        idle()

        // The driver's own picture: the picture dialog's gallery item, then the gallery's answer.
        profile.findViewById<View>(R.id.iv_driver).performClick()
        val choice = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        // Item 0 of the picture dialog is the gallery, which starts an ACTION_PICK for result; the
        // gallery's answer is a content address registered by picture().
        choice.listView.performItemClick(null, 0, 0)
        val gallery = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picture("driver")))
        idle()
        assertTrue(ProfileActivity.encodedImage.isNotEmpty())
        // Or the camera's item: the camera hands back only a thumbnail, with no address.
        tap(profile.findViewById(R.id.iv_driver))
        (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).listView.performItemClick(null, 1, 1)
        val camera = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Cleared so the await below can tell when the camera's thumbnail has been encoded, since
        // the gallery pick already filled it.
        ProfileActivity.encodedImage = ""
        val thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The camera answers with only a Bitmap under the "data" extra and no address, so the
        // thumbnail itself is encoded.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", thumbnail))
        backends.await { ProfileActivity.encodedImage.takeIf { it.isNotEmpty() } }
        val driverTab = profile.supportFragmentManager.fragments.filterIsInstance<ProfileFragment2>().single()
        driverTab.requireView().findViewById<EditText>(R.id.et_nrc).setText("12/ABC(N)123456")
        driverTab.requireView().findViewById<View>(R.id.btnSave).performClick()
        backends.await { ShadowToast.getTextOfLatestToast() }
        // The server's stored profilePhoto, fetched and Base64-encoded, equals encodedImage, so
        // the bytes the form sent were stored unchanged.
        assertEquals(ProfileActivity.encodedImage, served(savedDriver().profilePhoto))

        // A vehicle picture goes through the image picker and shows in its slot.
        profile.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        val vehicleTab = profile.supportFragmentManager.fragments.filterIsInstance<VehicleInfoFragment2>().single()
        pickThroughTheImagePicker(profile, vehicleTab.requireView().findViewById(R.id.ed_vehicle_license_front), "front")
        // The slot shows a fixed file name, not the name in the picked address ("front").
        assertEquals("FrontRoom.png", vehicleTab.requireView().findViewById<EditText>(R.id.ed_vehicle_license_front).text.toString())
        assertTrue(VehicleInfoFragment2.vehicleLicenseFrontImage.isNotEmpty())
        // The vehicle licence's slot is named for it.
        pickThroughTheImagePicker(profile, vehicleTab.requireView().findViewById(R.id.ed_vehicle_license), "plate")
        assertEquals("Vehicle.png", vehicleTab.requireView().findViewById<EditText>(R.id.ed_vehicle_license).text.toString())

        // Next sends the vehicle form; the test waits for the server's front picture, then
        // compares its bytes and the vehicle number.
        vehicleTab.requireView().findViewById<View>(R.id.btnNext).performClick()
        backends.await { savedDriver().vehicle!!.vehiclePictureFront.takeIf { it.isNotEmpty() } }
        assertEquals(VehicleInfoFragment2.vehicleLicenseFrontImage, served(savedDriver().vehicle!!.vehiclePictureFront))
        assertEquals("1A-2345", savedDriver().vehicle!!.vehicleNo)
    }

    /** A vehicle slot's field tapped, and a gallery picture handed back to the profile through the image picker. */
    private fun pickThroughTheImagePicker(profile: ProfileActivity, field: View, name: String) {
        // The vehicle field starts ImagePickerActivity for result. That activity is built from the
        // same intent, and it starts the gallery itself.
        field.performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent).setup().get()
        // The gallery's answer goes to the picker first, and only then is the picker's resulting
        // code and intent handed back to the profile as the answer to its own request; in the
        // reverse order the picker would have no result yet.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture(name)))
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    /** A small picture the gallery hands back, under a content address. */
    private fun picture(name: String): Uri {
        // The 40×30 blue bitmap is compressed to PNG at quality 100 and registered on the shadow
        // content resolver, so each time the app opens the address it gets a new stream of those
        // bytes.
        val uri = Uri.parse("content://media/external/images/media/$name")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        return uri
    }

    /** The picture the server serves at an address it answered, as the app sent it (Base64). */
    private fun served(address: String) = Base64.encodeToString(URI(address).toURL().readBytes(), Base64.DEFAULT)

    /**
     * Asks the server for the signed-in driver with an empty request, synchronously; the !! fails
     * the test if the answer has no body or data.
     */
    private fun savedDriver() = ApiClient.getInstance().api.getDriverInfo(EmptyRequest()).execute().body()!!.data!!

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneSizedScreenAFingerReachesTheSideMenusLowerItemsAndTheProfilePicture() {
        // The side menu's lower items are scrolled to and tapped.
        assertEquals(NotificationActivity::class.java.name, fromSideMenu(R.id.btnNotification).component!!.className)
        val main = home()
        tap(sideMenuItem(main, R.id.btnLogout))
        // Logout from the side menu raises the confirmation under the "dialog" tag.
        assertTrue(main.supportFragmentManager.findFragmentByTag("dialog") is ConfirmationDialog)

        // In edit mode the middle of the driver's picture opens the picture dialog.
        val profile = profile()
        tap(profile.findViewById(R.id.btnEditProfile))
        tap(profile.findViewById(R.id.iv_driver))
        // Item 0 of the picture dialog reads "Select photo from Gallery".
        assertEquals("Select photo from Gallery", (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).listView.adapter.getItem(0))
    }

    private fun profile(): ProfileActivity {
        val main = home()
        main.findViewById<View>(R.id.ivProfile).performClick()
        val profile = open<ProfileActivity>(shadowOf(main).nextStartedActivity)
        // The pager's adapter is set once the driver's profile has been loaded, so its presence
        // marks that load.
        backends.await { profile.findViewById<ViewPager>(R.id.viewPager).adapter }
        return profile
    }

    @Test
    fun rideHistoryShowsThePickedMonthsBookingsInTheirTabsAndARowOpensItsDetails() {
        val history = open<RideHistoryActivity>(fromSideMenu(R.id.btnProfile))
        val pager = history.findViewById<ViewPager2>(R.id.pagerHistory)
        // The pager's adapter names three tabs in this order.
        assertEquals(listOf("Normal", "Walk-in", "Delivery"), (0 until 3).map { (pager.adapter as BookingHistoryPagerAdapter).getPageTitle(it).toString() })

        // This month has none; May 2025 holds the seed's finished ride.
        pickMonth(history, 2025, Calendar.MAY)
        assertEquals("May, 2025", history.findViewById<TextView>(R.id.btn_date_value).text.toString())
        val rides = history.supportFragmentManager.fragments.filterIsInstance<RideHistoryFragment2>().single()
        // measure(0, 0) passes UNSPECIFIED specs (MeasureSpec 0); the layout to 1080×5000 then
        // creates the row holders that the lookups below need.
        val list = rides.requireView().findViewById<RecyclerView>(R.id.history_recycler).apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        backends.await { list.adapter!!.itemCount.takeIf { it > 0 } }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("B-090", row.findViewById<TextView>(R.id.tv_booking_no).text.toString())

        // A row starts RideHistoryDetailsActivity with BOOKING_ID 90. The marker icon maker is
        // installed before the details screen opens its map.
        row.performClick()
        installMarkerIcons()
        val next = shadowOf(history).nextStartedActivity
        assertEquals(90L, next.getLongExtra("BOOKING_ID", 0))
        val details = open<RideHistoryDetailsActivity>(next)
        backends.await { details.pickupLatLng }
        assertEquals("From - Junction City", details.findViewById<TextView>(R.id.tvFrom).text.toString())
        assertEquals("To - Shwedagon Pagoda", details.findViewById<TextView>(R.id.tvTo).text.toString())
        assertEquals("Aye Aye", details.findViewById<TextView>(R.id.tvDriverName).text.toString())
        // The details screen's pickup and drop points come from the first and last of the
        // booking's destinations as the server gives them.
        assertEquals(LatLng(16.7789, 96.1541), details.pickupLatLng)
        assertEquals(LatLng(16.7983, 96.1496), details.dropLatLng)

        // Turned on its other tabs, the history comes back with them.
        val turned = Robolectric.buildActivity(RideHistoryActivity::class.java, fromSideMenu(R.id.btnProfile)).setup()
        turned.get().findViewById<ViewPager2>(R.id.pagerHistory).setCurrentItem(2, false)
        idle()
        turned.get().findViewById<ViewPager2>(R.id.pagerHistory).setCurrentItem(1, false)
        idle()
        turned.recreate()
        idle()
        assertEquals(1, turned.get().supportFragmentManager.fragments.filterIsInstance<BookingHistoryFragment>().size)
        assertEquals(1, turned.get().supportFragmentManager.fragments.filterIsInstance<RideHistoryFragment>().size)
    }

    /** Play services' marker icon maker, which a device's maps module hands the app as a map starts. */
    private fun installMarkerIcons() {
        // The proxy answers asBinder with null and every other call with an ObjectWrapper around
        // its first argument, or around the method's name when it has none; it is handed to
        // BitmapDescriptorFactory.zza.
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { _, method, args ->
            if (method.name == "asBinder") null else ObjectWrapper.wrap(args?.firstOrNull() ?: method.name)
        } as zzi)
    }

    /** The ride history's month picker, set to a month and confirmed. */
    private fun pickMonth(screen: Activity, year: Int, month: Int) {
        // The date field opens a platform DatePickerDialog. It is set to the first of the month
        // and confirmed with its positive button, then idled so the screen reloads for that month.
        screen.findViewById<View>(R.id.btn_date_value).performClick()
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(year, month, 1)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun emergencyContactsAreAddedEditedCalledAndDeletedThroughTheServer() {
        // A controller is kept rather than only the activity, so the test can pause, resume and
        // recreate the same screen.
        val screen = Robolectric.buildActivity(EmergencyActivity::class.java, fromSideMenu(R.id.btnEmergency)).setup()
        var list = screen.get()
        // With no contacts yet, the empty view shows once the server's empty list arrives.
        backends.await { list.findViewById<View>(R.id.vpEmpty).visibility.takeIf { it == View.VISIBLE } }

        // tap returns the intent for the add screen, which open then builds and sets up.
        val add = open<AddEmergencyContactActivity>(tap(list, R.id.btn_add))
        add.findViewById<EditText>(R.id.et_name).setText("Daw Mya")
        add.findViewById<EditText>(R.id.et_phone).setText("+959440000001")
        add.findViewById<View>(R.id.btn_add).performClick()
        // The add screen finishes only after the server has accepted the contact.
        backends.await { add.isFinishing.takeIf { it } }

        // Pausing and resuming before reading the row; the new contact then shows with the count
        // "1".
        screen.pause().resume()
        assertEquals("Daw Mya", backends.await { contactRow(list, 0)?.findViewById<TextView>(R.id.tvName)?.text?.toString() })
        assertEquals("1", list.findViewById<TextView>(R.id.text_number_of_contact).text.toString())

        // The call button asks for the call permission first; with it, the call dialog opens.
        contactRow(list, 0)!!.findViewById<View>(R.id.ivDelete).performClick()
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(list).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(context).grantPermissions(Manifest.permission.CALL_PHONE)
        contactRow(list, 0)!!.findViewById<View>(R.id.ivDelete).performClick()
        idle()
        assertEquals(1, list.supportFragmentManager.fragments.filterIsInstance<CallDialogFragment>().size)
        // Turned with the dialog up, the screen shows it again for the same number.
        list = screen.recreate().get()
        assertEquals("+959440000001", list.supportFragmentManager.fragments.filterIsInstance<CallDialogFragment>().single().phoneNo)

        // A row tap opens the same add screen filled with that contact for editing.
        backends.await { contactRow(list, 0) }!!.performClick()
        val edit = open<AddEmergencyContactActivity>(shadowOf(list).nextStartedActivity)
        assertEquals("Daw Mya", edit.findViewById<EditText>(R.id.et_name).text.toString())
        edit.findViewById<EditText>(R.id.et_name).setText("Daw Mya Mya")
        edit.findViewById<View>(R.id.btn_add).performClick()
        backends.await { edit.isFinishing.takeIf { it } }
        screen.pause().resume()
        // takeIf skips the old name so the await lasts until the edited name is shown.
        assertEquals("Daw Mya Mya", backends.await { contactRow(list, 0)?.findViewById<TextView>(R.id.tvName)?.text?.toString()?.takeIf { it != "Daw Mya" } })
        // Add after an edit opens a blank form, not the contact just edited.
        val blank = open<AddEmergencyContactActivity>(tap(list, R.id.btn_add))
        assertEquals("", blank.findViewById<EditText>(R.id.et_name).text.toString())
        assertEquals(View.GONE, blank.findViewById<View>(R.id.btn_delete).visibility)

        contactRow(list, 0)!!.performClick()
        val delete = open<AddEmergencyContactActivity>(shadowOf(list).nextStartedActivity)
        // Delete on the edit form removes the contact on the server and finishes. After resume the
        // empty view returns, the count reads "0" and there is no row 0.
        delete.findViewById<View>(R.id.btn_delete).performClick()
        backends.await { delete.isFinishing.takeIf { it } }
        screen.pause().resume()
        backends.await { list.findViewById<View>(R.id.vpEmpty).visibility.takeIf { it == View.VISIBLE } }
        assertEquals("0", list.findViewById<TextView>(R.id.text_number_of_contact).text.toString())
        assertNull(contactRow(list, 0))
    }

    @Test
    fun aContactWithEmptyFieldsIsRefusedWithTheServersErrorAndTheFormStaysUsable() {
        // A blank EmergencyContactListModel opens the form as a new contact. Saving it with empty
        // fields gets the server's error as a toast.
        val add = open<AddEmergencyContactActivity>(AddEmergencyContactActivity.createIntent(context, EmergencyContactListModel()))
        add.findViewById<View>(R.id.btn_add).performClick()

        assertEquals("Enter the contact's name.", backends.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(!add.isFinishing)
        // The form stays open with no dialog fragment left, and the server still holds no
        // contacts.
        assertTrue(add.supportFragmentManager.fragments.none { it is DialogFragment })
        val contacts = ApiClient.getInstance().api.getEmergencyContactList(EmptyRequest()).execute().body()!!.data!!
        assertTrue(contacts.isEmpty())
    }

    /**
     * Lays out the contact list (UNSPECIFIED measure, then 1080×2000) so that holders exist; gives
     * null when no row is bound at that position.
     */
    private fun contactRow(screen: EmergencyActivity, position: Int): View? =
        screen.findViewById<RecyclerView>(R.id.emergency_recycler).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
            .findViewHolderForAdapterPosition(position)?.itemView

    private fun tap(screen: Activity, id: Int): Intent {
        // Clicks the view, then takes the intent of the activity the screen started, so that the
        // caller can open it.
        screen.findViewById<View>(id).performClick()
        return shadowOf(screen).nextStartedActivity
    }
    @Test
    fun lostItemsAreListedInTheirTabsFoundHandedBackAndReportedFromAPickedDatesBookings() {
        // A controller for the list screen, so it can be paused and resumed after each change made
        // elsewhere.
        val screen = Robolectric.buildActivity(LostAndFoundActivity::class.java, fromSideMenu(R.id.btnLostAndFound)).setup()
        val lost = screen.get()
        val pager = lost.findViewById<ViewPager>(R.id.pagerLostAndFound)
        assertEquals(listOf("Reported By Me", "Reported By Customer"), (0 until 2).map { pager.adapter!!.getPageTitle(it).toString() })
        // Tab 1 holds the items customers reported; it is selected and idled so its fragment
        // exists.
        pager.currentItem = 1
        idle()

        // The passenger's umbrella: found by the driver, then its details show the owner to call.
        backends.await { lostRow(lost, 1) }.findViewById<TextView>(R.id.btnAction).apply { assertEquals("Found", text.toString()) }.performClick()
        backends.await { lostItem().showDriverReceivedButton.takeIf { it } }
        screen.pause().resume()
        val row = backends.await { lostRow(lost, 1)?.takeIf { it.findViewById<TextView>(R.id.btnAction).text.toString() == "Received" } }
        row.findViewById<View>(R.id.btnDetails).performClick()
        idle()
        // Details opens LostAndFoundDialog with the owner's name and phone; with CALL_PHONE
        // granted, its call button starts a tel: intent for that phone.
        val details = lost.supportFragmentManager.fragments.filterIsInstance<LostAndFoundDialog>().single().requireView()
        assertEquals("Aye Aye", details.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("+959450000001", details.findViewById<TextView>(R.id.tvPhNo).text.toString())
        shadowOf(context).grantPermissions(Manifest.permission.CALL_PHONE)
        details.findViewById<View>(R.id.btnCall).performClick()
        assertEquals("tel:+959450000001", shadowOf(lost).nextStartedActivity.data.toString())

        // Received: the owner's name and phone as the driver corrects them.
        row.findViewById<View>(R.id.btnAction).performClick()
        idle()
        val received = lost.supportFragmentManager.fragments.filterIsInstance<EditLostAndFoundDialog>().single().requireView()
        received.findViewById<EditText>(R.id.etName).setText("Daw Aye Aye")
        received.findViewById<View>(R.id.btnOk).performClick()
        backends.await { lostItem().lostAndFoundStatusText.takeIf { it == "Returned" } }
        assertEquals("Daw Aye Aye", lostItem().itemOwnerName)

        // A new report: the bookings of a picked day, all selected, saved under the item's name.
        val add = open<AddLostAndFoundActivity>(tap(lost, R.id.fabAddNewLostItem))
        add.findViewById<View>(R.id.etDate).performClick()
        idle()
        // The calendar fragment is found under TAG_SLYCALENDAR, and its dialog is used as an
        // AlertDialog. Every DatePicker found in its window is set to the same day before the
        // positive button is pressed.
        val calendar = (add.supportFragmentManager.findFragmentByTag("TAG_SLYCALENDAR") as a_2).dialog as AppCompatAlertDialog
        datePickers(calendar.window!!.decorView).forEach { it.updateDate(2025, Calendar.MAY, 20) }
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val bookings = add.findViewById<RecyclerView>(R.id.rvBookingHistories).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        backends.await { bookings.adapter!!.itemCount.takeIf { it > 0 } }
        bookings.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgbtn_select).performClick()
        // With one booking listed and selected by hand, select-all pressed twice ends with none
        // selected, and a third press selects it again.
        assertEquals(listOf(90L), add.selectedIds)
        add.findViewById<View>(R.id.tv_select_all).performClick()
        add.findViewById<View>(R.id.tv_select_all).performClick()
        assertEquals(listOf<Long>(), add.selectedIds)
        add.findViewById<View>(R.id.tv_select_all).performClick()
        assertEquals(listOf(90L), add.selectedIds)
        add.findViewById<EditText>(R.id.etName).setText("Wallet")
        // Save sends the report under "Wallet". Back on tab 0, the first row's item name is read
        // through the data binding the row stores in its tag under R$id.dataBinding.
        add.findViewById<View>(R.id.btnSave).performClick()
        backends.await { add.isFinishing.takeIf { it } }
        screen.pause().resume()
        pager.currentItem = 0
        idle()
        assertEquals("Wallet", backends.await { lostRow(lost, 0)?.let { (it.getTag(`R$id`.dataBinding) as LostAndFoundDetailBinding).itemName.text.toString() } })

        // A lost-and-found notice opens the home screen with its notiType, which goes on to this list.
        val noticed = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("notiType", "8")).setup().get()
        assertEquals(LostAndFoundActivity::class.java.name, shadowOf(noticed).nextStartedActivity.component!!.className)
    }

    @Test
    fun withBurmeseChosenTheNewReportListsThePickedDaysBookings() {
        // The locale is set to "my" before the screens open, so they are built in that locale; it
        // is set back to "en" at the end.
        Application.localeManager.set("my")
        val add = open<AddLostAndFoundActivity>(tap(open<LostAndFoundActivity>(fromSideMenu(R.id.btnLostAndFound)), R.id.fabAddNewLostItem))
        val bookings = add.findViewById<RecyclerView>(R.id.rvBookingHistories)
        // Today's answer: no trips.
        backends.await { add.findViewById<View>(R.id.layoutLoader).takeIf { it.visibility == View.GONE } }
        assertEquals(0, bookings.adapter!!.itemCount)

        add.findViewById<View>(R.id.etDate).performClick()
        idle()
        val calendar = (add.supportFragmentManager.findFragmentByTag("TAG_SLYCALENDAR") as a_2).dialog as AppCompatAlertDialog
        datePickers(calendar.window!!.decorView).forEach { it.updateDate(2025, Calendar.MAY, 20) }
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the day is picked, the list holds that day's one booking.
        assertEquals(1, backends.await { bookings.adapter!!.itemCount.takeIf { it > 0 } })
        Application.localeManager.set("en")
    }

    @Test
    fun aReportWithoutTheItemsNameIsRefusedWithTheServersErrorAndAnEndedSessionLogsOut() {
        // The side-menu intent is taken while the session is still live, because reaching it opens
        // the home screen first.
        val intent = fromSideMenu(R.id.btnLostAndFound)
        val add = open<AddLostAndFoundActivity>(Intent(context, AddLostAndFoundActivity::class.java))
        // Saving without the item's name gets the server's error as a toast and keeps the form
        // open.
        add.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Enter what was found.", backends.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(!add.isFinishing)

        // The session ended on the server (the driver logged out elsewhere): the list's reply sends the driver to login.
        ApiClient.getInstance().api.logOut(EmptyRequest()).execute()
        val lost = open<LostAndFoundActivity>(intent)
        val login = backends.await { shadowOf(lost).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(lost.isFinishing)
        assertTrue(AppDatabase.getInstance(context)!!.routeDao().all.isEmpty())
    }

    @Test
    fun anEndedSessionSendsTheDriverToLoginFromProfileRideHistoryNotificationsAndHelpCentre() {
        val main = home()
        main.findViewById<View>(R.id.ivProfile).performClick()
        // All five intents are collected before logging out, since fromSideMenu and the home
        // screen need a live session. The last one opens a notification detail with id 1.
        val screens = listOf(shadowOf(main).nextStartedActivity, fromSideMenu(R.id.btnProfile), fromSideMenu(R.id.btnNotification),
            fromSideMenu(R.id.btnHelpCenter), Intent(context, NotificationDetailActivity::class.java).putExtra("NOTIFICATION", 1L))

        // The driver logged out elsewhere: each screen's first reply (code 1000, error 1001) ends at login.
        ApiClient.getInstance().api.logOut(EmptyRequest()).execute()
        // Each screen is opened in turn; each must start LoginActivity and be finishing.
        for (intent in screens) {
            val screen = open<Activity>(intent)
            assertEquals(LoginActivity::class.java.name, backends.await { shadowOf(screen).nextStartedActivity }.component!!.className)
            assertTrue(screen.isFinishing)
        }
        assertTrue(AppDatabase.getInstance(context)!!.routeDao().all.isEmpty())
    }

    /**
     * Walks the view tree depth first and collects every DatePicker, so the caller can set them
     * all whatever the calendar's layout holds.
     */
    private fun datePickers(view: View): List<DatePicker> = when (view) {
        is DatePicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { datePickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Page 1 of the lost-and-found list with no filters. single() fails unless otherList holds
     * exactly one item, the seed's customer report.
     */
    private fun lostItem() = ApiClient.getInstance().api.getLostAndFoundList(
        GetLostAndFoundListRequest(1, null, null, null)).execute().body()!!.data!!.otherList.single()

    private fun lostRow(screen: LostAndFoundActivity, tab: Int): View? {
        // Tab 0 is backed by LostAndFoundFragment2 and tab 1 by LostAndFoundFragment; single fails
        // unless exactly one fragment of that class is attached.
        val page = screen.supportFragmentManager.fragments.single { it.javaClass == if (tab == 0) LostAndFoundFragment2::class.java else LostAndFoundFragment::class.java }
        // Laid out as in contactRow, so the first holder exists; null when the tab has no rows
        // yet.
        return page.requireView().findViewById<RecyclerView>(R.id.rvLostAndFound).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
            .findViewHolderForAdapterPosition(0)?.itemView
    }

    @Test
    fun theHelpCentrePageFromTheServerShowsInTheWebViewOrTheEmptyViewWithoutAServer() {
        val intent = fromSideMenu(R.id.btnHelpCenter)
        val help = open<WebViewActivity>(intent)
        val page = help.findViewById<WebView>(R.id.wvHelpline)
        // The page address comes from the server's answer. The WebView is given the screen's
        // WebClient and the empty view stays hidden.
        assertEquals("http://127.0.0.1/help", backends.await { shadowOf(page).lastLoadedUrl })
        assertTrue(shadowOf(page).webViewClient is WebViewActivity.WebClient)
        assertEquals(View.GONE, help.findViewById<View>(R.id.vpEmpty).visibility)

        // With the server closed, a new help screen shows the connection toast and the empty view
        // instead.
        backends.driver.close()
        val offline = open<WebViewActivity>(intent)
        assertEquals("Check your internet connection.", backends.await { ShadowToast.getTextOfLatestToast() })
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.vpEmpty).visibility)
    }

    @Test
    fun notificationsComePageByPageAsTheListScrollsAndARowOpensItsDetail() {
        // Twelve top-ups of 1000 to 1011 leave twelve notifications, and the first page holds 10
        // of them.
        repeat(12) { topUp(1000L + it) }
        val screen = open<NotificationActivity>(fromSideMenu(R.id.btnNotification))
        val list = screen.findViewById<RecyclerView>(R.id.notification_recycler).apply { measure(0, 0); layout(0, 0, 1080, 600) }
        assertEquals(10, backends.await { list.adapter!!.itemCount.takeIf { it > 0 } })

        // Scrolled to its last row, the list asks for the next page and adds it once.
        list.scrollBy(0, 100_000)
        assertEquals(12, backends.await { list.adapter!!.itemCount.takeIf { it > 10 } })
        list.scrollBy(0, 100_000)
        idle()
        assertEquals(12, backends.await { list.adapter!!.itemCount.takeIf { !screen.canLoadMore } })

        list.scrollToPosition(0)
        list.layout(0, 0, 1080, 600)
        // Row 0 is the newest notice, the twelfth top-up (1000 + 11), so it reads 1,011 MMK; its
        // tap opens the detail with the same title and message.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1,011 MMK was added to your wallet.", row.findViewById<TextView>(R.id.tv_notification_body).text.toString())
        row.performClick()
        val detail = open<NotificationDetailActivity>(shadowOf(screen).nextStartedActivity)
        backends.await { detail.findViewById<TextView>(R.id.tv_notification_message).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Wallet topped up", detail.findViewById<TextView>(R.id.tv_notification_title).text.toString())
        assertEquals("1,011 MMK was added to your wallet.", detail.findViewById<TextView>(R.id.tv_notification_message).text.toString())
    }

    @Test
    fun notificationsAnsweredByNoServerShowTheEmptyViewAndTryAgainLoadsThem() {
        val intent = fromSideMenu(R.id.btnNotification)
        // The port is kept so the new server can be started at the address the screen's requests
        // already use.
        val port = URI(backends.driver.baseUrl()).port
        backends.driver.close()
        val screen = open<NotificationActivity>(intent)
        assertEquals("Check your internet connection.", backends.await { ShadowToast.getTextOfLatestToast() })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.vpEmpty).visibility)

        // The restarted server is built from the seed file with no session and no notices, so the
        // driver signs in again and one top-up gives exactly one row.
        backends.driver = DriverBackend.start(Paths.get("stubs/backend-seed.json"), port)
        backends.signIn(PHONE)
        topUp(2000)
        // Try again requests the list again: one row shows and the empty view goes.
        screen.findViewById<View>(R.id.btnTryAgain).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.notification_recycler)
        assertEquals(1, backends.await { list.adapter!!.itemCount.takeIf { it > 0 } })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.vpEmpty).visibility)

        // A row's detail answered by no server shows its empty view; try again loads it.
        val row = list.apply { measure(0, 0); layout(0, 0, 1080, 600) }.findViewHolderForAdapterPosition(0)!!.itemView
        // The server is closed before the row is tapped, so the detail's first request fails and
        // shows its empty view. After a restart, sign-in and top-up, try again loads the title.
        backends.driver.close()
        row.performClick()
        val detail = open<NotificationDetailActivity>(shadowOf(screen).nextStartedActivity)
        backends.await { detail.findViewById<View>(R.id.vpEmpty).visibility.takeIf { it == View.VISIBLE } }
        backends.driver = DriverBackend.start(Paths.get("stubs/backend-seed.json"), port)
        backends.signIn(PHONE)
        topUp(2000)
        detail.findViewById<View>(R.id.btnTryAgain).performClick()
        assertEquals("Wallet topped up", backends.await { detail.findViewById<TextView>(R.id.tv_notification_title).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals(View.GONE, detail.findViewById<View>(R.id.vpEmpty).visibility)
    }

    private fun topUp(amount: Long) {
        // Tops up the signed-in driver's wallet by amount through the api, synchronously; each
        // top-up also adds one notification.
        ApiClient.getInstance().api.topUpBalance(TopUpBalanceRequest(amount, 1, "")).execute()
    }
    @Test
    fun myanmarIsChosenThroughTheLocaleHolderTheScreenRecreatedAndBackRestartsTheHomeScreen() {
        val screen = Robolectric.buildActivity(ChangeLanguageActivity::class.java, fromSideMenu(R.id.btnChangeLanguage)).setup()
        // The screen opens with English checked.
        assertEquals(View.VISIBLE, screen.get().findViewById<View>(R.id.ivEngCheck).visibility)
        screen.get().findViewById<View>(R.id.clMyanmar).performClick()
        idle()
        val language = screen.get()
        // After the Myanmar row is tapped and the main looper idled, the locale holder reports
        // "mm", the Myanmar check shows and the screen's string resources come from that locale.
        assertEquals("mm", Application.localeManager.getLanguage())
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.ivCheck).visibility)
        assertEquals("ဖုန်းနံပါတ်", language.getString(R.string.ph_txt))

        language.findViewById<View>(R.id.btnBack).performClick()
        // Back restarts MainActivity with NEW_TASK and CLEAR_TASK as its only flags, so the task
        // is cleared.
        val home = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }
    @Test
    fun profileShowsTheServersDriverOnItsTabsAndSavesTheEditedForms() {
        val main = home()
        main.findViewById<View>(R.id.ivProfile).performClick()
        val profile = open<ProfileActivity>(shadowOf(main).nextStartedActivity)
        val pager = profile.findViewById<ViewPager>(R.id.viewPager)
        backends.await { pager.adapter }
        // Four tabs in this order; the driver tab shows the server's name and phone, and its email
        // field stays disabled until edit mode.
        assertEquals(listOf("Driver", "Vehicle", "Commitment", "QR code"), (0 until 4).map { pager.adapter!!.getPageTitle(it).toString() })
        val driverTab = profile.supportFragmentManager.fragments.filterIsInstance<app.driver.ui.ProfileFragment2>().single()
        assertEquals("U Tun", driverTab.requireView().findViewById<EditText>(R.id.et_name).text.toString())
        assertEquals(PHONE, driverTab.requireView().findViewById<EditText>(R.id.et_phone).text.toString())
        assertTrue(!driverTab.requireView().findViewById<EditText>(R.id.et_email).isEnabled)

        // Edit and Save by touch: the window takes touches again once the form is editable.
        tap(profile.findViewById(R.id.btnEditProfile))
        assertTrue(driverTab.requireView().findViewById<EditText>(R.id.et_email).isEnabled)
        driverTab.requireView().findViewById<EditText>(R.id.et_email).setText("tun@example.com")
        driverTab.requireView().findViewById<EditText>(R.id.et_nrc).setText("12/ABC(N)123456")
        tap(driverTab.requireView().findViewById(R.id.btnSave))
        // Save answers with a "Success" toast, and the server then holds the new email.
        assertEquals("Success", backends.await { ShadowToast.getTextOfLatestToast() })
        val saved = ApiClient.getInstance().api.getDriverInfo(EmptyRequest()).execute().body()!!.data!!
        assertEquals("tun@example.com", saved.email)

        pager.currentItem = 1
        idle()
        val vehicleTab = profile.supportFragmentManager.fragments.filterIsInstance<app.driver.ui.VehicleInfoFragment2>().single()
        // The vehicle tab loads its own data; the hidden loading view marks its arrival before its
        // fields are read.
        backends.await { vehicleTab.requireView().findViewById<View>(R.id.vpLoading).visibility.takeIf { it == View.GONE } }
        assertEquals("1A-2345", vehicleTab.requireView().findViewById<EditText>(R.id.ed_license_no).text.toString())
        assertEquals("Probox", vehicleTab.requireView().findViewById<EditText>(R.id.ed_vehicle_model).text.toString())

        // Edit mode on the vehicle tab opens its form and its save button.
        assertTrue(!vehicleTab.requireView().findViewById<View>(R.id.btnNext).isEnabled)
        profile.findViewById<View>(R.id.btnEditProfile).performClick()
        idle()
        assertTrue(vehicleTab.requireView().findViewById<EditText>(R.id.ed_vehicle_model).isEnabled)
        assertTrue(vehicleTab.requireView().findViewById<View>(R.id.btnNext).isEnabled)
    }

    @Test
    fun theCommitmentTabInEditModeSavesTheAnswersOrShowsTheServersError() {
        // The fragment's companion cache is cleared so that this test starts with it empty.
        CommitmentFragment.resourceIdCache.clear()
        val profile = profile()
        val pager = profile.findViewById<ViewPager>(R.id.viewPager)
        pager.setCurrentItem(2, false)
        idle()
        tap(profile.findViewById(R.id.btnEditProfile))
        val tab = profile.supportFragmentManager.fragments.filterIsInstance<CommitmentFragment>().single().requireView()
        val questions = tab.findViewById<RecyclerView>(R.id.recycler_commitment)
        // Each call taps the first answer of one question row and checks that it is checked.
        val answer = { row: Int -> assertTrue(tapFirstAnswer(questions, row).isChecked) }

        // One question answered: the server refuses, the loading view goes.
        answer(0)
        tap(tab.findViewById(R.id.btn_save))
        // With only the first question answered, the server refuses and the loading view is hidden
        // again.
        assertEquals("Answer every question.", backends.await { ShadowToast.getTextOfLatestToast() })
        assertEquals(View.GONE, tab.findViewById<View>(R.id.vpLoading).visibility)

        (1 until 4).forEach { answer(it) }
        tap(tab.findViewById(R.id.btn_save))
        // takeIf skips the earlier refusal. With all four questions answered, each question is
        // saved with its first answer id, as the list below shows.
        assertEquals("Success", backends.await { ShadowToast.getTextOfLatestToast()?.takeIf { it != "Answer every question." } })
        assertEquals(View.GONE, tab.findViewById<View>(R.id.vpLoading).visibility)
        assertEquals(listOf(1 to 1, 2 to 3, 3 to 5, 4 to 7), savedDriver().tncDriverAnswerList!!.map { it.questionId to it.answerId })
    }

    @Test
    @Config(shadows = [PlatformGeocoder::class])
    fun aWalkInStartNamesTheDriversPlaceAndAsksAgainWhenTheMapServiceOrTheGeocoderFails() {
        val main = home()
        backends.await { main.peakLocation }
        // Far from any town, with no geocoder on the phone: the map service names no place (code 1), so the home screen asks again.
        DriverBaseActivity.lastKnownLocation = Location("gps").apply { latitude = 19.5; longitude = 94.0 }
        // Far from any town and with the geocoder reported absent: per the comment above, the map
        // service names no place and the home screen starts the address service again.
        PlatformGeocoder.present = false
        // The build puts the map key (a setting) into the manifest; the map service wants one.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo.metaData
            .putString("com.google.android.geo.API_KEY", "test-key")
        main.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.performIdentifierAction(R.id.menu_booking, 0)
        val peak = backends.await { main.supportFragmentManager.findFragmentByTag("peak_locations") as DialogFragment? }
        idle()
        // Start in the peak dialog starts the address lookup. The test runs one lookup, then waits
        // for the next service start.
        peak.requireView().findViewById<View>(R.id.btnStart).performClick()
        lookUpAddress()
        backends.await { shadowOf(context).peekNextStartedService() }

        // In town, the phone's geocoder fails (code 1, service not available): asked again, it answers.
        DriverBaseActivity.lastKnownLocation = Location("gps").apply { latitude = 16.7789; longitude = 96.1541 }
        PlatformGeocoder.present = true
        // The geocoder now throws, so the lookup fails and asks again. The next lookup gets one
        // address line, which becomes the walk-in trip's first destination in the started trip's
        // check-status data.
        PlatformGeocoder.answer = { throw IOException("no network") }
        lookUpAddress()
        PlatformGeocoder.answer = { listOf(Address(Locale.US).apply { setAddressLine(0, "Junction City, Bogyoke Road, Yangon") }) }
        lookUpAddress()
        val trip = backends.await { shadowOf(main).nextStartedActivity }
        val started = trip.getBundleExtra("booking_check_accept_data")!!.getSerializable("booking_check_accept_data")
            as CheckBookingStatusResponse
        assertEquals("Junction City, Bogyoke Road, Yangon", started.data!!.bookingDestination!![0].location)
    }

    @Test
    fun startBeforeTheFirstLocationFixLeavesNoLoadingDialogUp() {
        val main = home()
        backends.await { main.peakLocation }
        // No location fix yet when Start is pressed.
        DriverBaseActivity.lastKnownLocation = null
        main.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.performIdentifierAction(R.id.menu_booking, 0)
        val peak = backends.await { main.supportFragmentManager.findFragmentByTag("peak_locations") as DialogFragment? }
        idle()
        // Not tap(): the dialog's window is only as wide as its title, which leaves Start no width.
        peak.requireView().findViewById<View>(R.id.btnStart).performClick()
        idle()
        // No loading_dialog remains, and the home screen does not finish.
        assertNull(main.supportFragmentManager.findFragmentByTag("loading_dialog"))
        assertTrue(!main.isFinishing)
    }

    private fun lookUpAddress() {
        // Waits for the next service the app starts, builds FetchAddressIntentService with that
        // intent and handles it on the test thread; idling then delivers what it sends back.
        Robolectric.buildIntentService(FetchAddressIntentService::class.java,
            backends.await { shadowOf(context).nextStartedService }).handleIntent()
        idle()
    }

    /**
     * A home screen with no extras, set up through resume.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun fromSideMenu(item: Int): Intent {
        // Each call opens a new home screen, taps the item and returns the intent that the home
        // screen started.
        val main = home()
        tap(sideMenuItem(main, item))
        return shadowOf(main).nextStartedActivity
    }

    /** The side menu's item, on the menu that the bottom bar's button opens and the driver drags fully open. */
    private fun sideMenuItem(main: MainActivity, item: Int): View {
        val bar = main.findViewById<BottomAppBar>(R.id.bottom_app_bar)
        // The bottom bar's first ImageButton opens SettingsBottomSheet. The sheet is then set to
        // expanded, so its lower items are laid out on screen before they are tapped.
        tap((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<SettingsBottomSheet>().single()
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return sheet.requireView().findViewById(item)
    }

    /**
     * Builds whatever activity class the intent names, with that intent, so its extras arrive;
     * setup runs it through create, start and resume. The cast is unchecked because Class.forName
     * returns an untyped class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    /**
     * Runs the main looper's tasks that are due now, without moving its clock ahead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        // Used both to sign in and as the phone the profile must show.
        const val PHONE = "+959420000001"
    }
}

/** The device's geocoder, answering as a test sets it. */
@Implements(Geocoder::class)
class PlatformGeocoder {
    /**
     * Every lookup returns whatever answer gives; an answer that throws makes the lookup throw,
     * and the coordinates and maxResults are not used.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = answer()

    companion object {
        // An empty list by default, so a lookup finds no address unless a test sets another
        // answer.
        var answer: () -> List<Address> = { emptyList() }
        var present = true

        @JvmStatic
        @Implementation
        fun isPresent() = present
    }
}
