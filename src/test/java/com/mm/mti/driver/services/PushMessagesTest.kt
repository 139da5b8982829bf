/*
 * Feeds data-only push messages to a freshly created MyFirebaseMessagingService and checks every
 * place the service leaves a trace. These are the static booking lists on DriverBaseActivity,
 * events posted on the default EventBus and caught by the screens recorder, notifications held by
 * the shadow NotificationManager, a few static flags, and MyWorker work in WorkManager. All of
 * these are process-wide, so setUp resets the lists and flags and registers the recorder, and
 * tearDown unregisters it and drops sticky events. Each test sends its messages with deliver and
 * reads the results through the helpers.
 */
package com.mm.mti.driver.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.state.AppState
import com.google.firebase.messaging.RemoteMessage
import com.mm.mti.driver.activity.DriverBaseActivity
import com.mm.mti.driver.activity.MainActivity
import com.mm.mti.driver.activity.NotificationDetailActivity
import com.mm.mti.driver.data.eventbusevents.CancelBookingEvent
import com.mm.mti.driver.data.eventbusevents.ChangeDestinationEvent
import com.mm.mti.driver.data.eventbusevents.NotiBookingEvent
import com.mm.mti.driver.data.eventbusevents.RemoveBookingEvent
import com.mm.mti.driver.model.LostAndFoundDataModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.os.Looper
import android.os.Vibrator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages handed to the messaging service as the push host delivers them. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Kept in posting order; tests read received[0] and received[1] to check which event came
     * first.
     */
    private val received = ArrayList<Any>()

    // Records what the screens wait for, in the order it was posted.
    private val screens = object {
        @Subscribe fun on(e: NotiBookingEvent) { received.add(e) }
        @Subscribe fun on(e: CancelBookingEvent) { received.add(e) }
        @Subscribe fun on(e: RemoveBookingEvent) { received.add(e) }
        @Subscribe fun on(e: bg.UpdateDestinationEvent) { received.add(e) }
        @Subscribe fun on(e: bg.NewMessageEvent) { received.add(e) }
        @Subscribe fun on(e: events.TopUpEvent) { received.add(e) }
        @Subscribe fun on(e: ChangeDestinationEvent) { received.add(e) }
        // LostAndFoundDataModel is posted as it is, not wrapped in an event class.
        @Subscribe fun on(e: LostAndFoundDataModel) { received.add(e) }
    }

    @Before
    fun setUp() {
        // These lists are static and outlive a test; fresh empty lists let single() and the
        // five-entry cap start from nothing.
        DriverBaseActivity.bookingList = ArrayList()
        DriverBaseActivity.pendingBookingNotis = ArrayList()
        DriverBaseActivity.cancelledBookings = ArrayList()
        // Off by default, so only the test that turns flash alert on sees a vibration or a booking
        // notification.
        AppState.isFlashAlertEnabled = false
        qc.AppUtils.hasNewMessage = false
        // The recorder is registered after the reset, so nothing left from an earlier test reaches
        // received.
        EventBus.getDefault().register(screens)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(screens)
        // The passenger-join message is posted sticky. Without this step it would still be held
        // for the next test's getStickyEvent.
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun deliver(vararg data: Pair<String, String>) {
        // A new service is built for each message, so only the static lists and flags carry state
        // from one delivery to the next.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The message holds only a data map, built from the pairs as given; if a key is repeated,
        // the last value wins.
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    /**
     * Every notification still posted in this test, from all deliver calls so far.
     */
    private fun notifications(): List<Notification> =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Polls for at most five seconds: it idles the main looper, sleeps 20 ms and reads the states
     * again until all are finished. On timeout it returns the unfinished states, so the assertion
     * fails instead of hanging. With no work enqueued it returns the empty list at once, since any
     * on an empty list is false.
     */
    private fun workerStates(): List<WorkInfo.State> {
        val infos = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker::class.java.name)
        val deadline = System.currentTimeMillis() + 5000
        var states = infos.get().map { it.state }
        while (states.any { !it.isFinished } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            states = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker::class.java.name).get().map { it.state }
        }
        return states
    }

    /**
     * Two stops. The tests expect the first as start_location and the last as end_location, shown
     * as "From - Sule \nTo - Airport".
     */
    private val route = """[{"location":"Sule","latitude":16.77,"longitude":96.15},{"location":"Airport","latitude":16.9,"longitude":96.13}]"""

    @Test
    fun bookingOfferReachesTheHomeListAndWithFlashAlertRingsTheBookingNotification() {
        // Set before delivery, because the offer is handled inside deliver.
        AppState.isFlashAlertEnabled = true
        deliver("notiType" to "1", "bookingId" to "7", "destinations" to route)

        // notiType 1 with bookingId 7 gives one booking in the home list and one NotiBookingEvent.
        val booking = DriverBaseActivity.bookingList!!.single()
        assertEquals(7, booking.bookingId)
        assertEquals("Sule", booking.start_location)
        assertEquals("Airport", booking.end_location)
        assertTrue(received.single() is NotiBookingEvent)

        val notification = notifications().single()
        assertEquals("From - Sule \nTo - Airport", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // From Android O the notification's own vibration goes to its channel; the flash alert
        // shakes the device itself.
        assertEquals(500L, shadowOf(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
        // The channel's sound URI ends in a resource id, which is turned back into its resource
        // name for the comparison.
        assertEquals("loyar_notification", (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel("1009").sound.lastPathSegment.let { context.resources.getResourceEntryName(it!!.toInt()) })
        // Auto-cancel clears the notification on tap, and the tap opens MainActivity.
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // The delivery enqueued exactly one MyWorker job, and it ran to success.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), workerStates())
    }

    @Test
    fun aRepeatedOfferIsListedOnceAndTheListKeepsTheFiveNewest() {
        // Worked case: ids 1 to 6 would make six entries, so 1 is dropped, leaving 2 to 6; sending
        // 6 again changes nothing. With flash alert off, no offer posts a notification.
        for (id in 1..6) deliver("notiType" to "1", "bookingId" to "$id", "destinations" to route)
        deliver("notiType" to "1", "bookingId" to "6", "destinations" to route)

        assertEquals(listOf(2, 3, 4, 5, 6), DriverBaseActivity.bookingList!!.map { it.bookingId })
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun cancelledByThePassengerReachesTheTripAndHomeListsThenBothEvents() {
        // notiType 6 puts booking 9 in both cancelledBookings and pendingBookingNotis, then posts
        // CancelBookingEvent before RemoveBookingEvent.
        deliver("notiType" to "6", "bookingId" to "9", "destinations" to route)

        assertEquals(9, DriverBaseActivity.cancelledBookings!!.single().bookingId)
        // The pendingBookingNotis entry is cast to BookingModel to read its id.
        assertEquals(9, (DriverBaseActivity.pendingBookingNotis!!.single() as com.mm.mti.driver.model.BookingModel).bookingId)
        assertTrue(received[0] is CancelBookingEvent)
        assertTrue(received[1] is RemoveBookingEvent)
        // This notification carries the route in the big-text style, so it is read from
        // EXTRA_BIG_TEXT.
        assertEquals("From - Sule \nTo - Airport", notifications().single().extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun aNotificationOpensItsDetailScreen() {
        // notiType 9 shows notificationTitle as the title and opens NotificationDetailActivity
        // with notificationId as a long extra.
        deliver("notiType" to "9", "notificationId" to "41", "notificationTitle" to "Holiday", "notificationMessage" to "Office closed")

        val notification = notifications().single()
        assertEquals("Holiday", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationDetailActivity::class.java.name, intent.component!!.className)
        // The default 0 makes a missing or non-long extra fail the check.
        assertEquals(41L, intent.getLongExtra("NOTIFICATION", 0))
    }

    @Test
    fun aTapOnEachNoticeOpensItsScreenWithItsOwnExtras() {
        deliver("notiType" to "9", "notificationId" to "41", "notificationTitle" to "Holiday", "notificationMessage" to "Office closed")
        deliver("notiType" to "9", "notificationId" to "42", "notificationTitle" to "Fares", "notificationMessage" to "New fares")
        deliver("notiType" to "8", "title" to "Lost item", "body" to "A bag was reported")
        deliver("notiType" to "21", "title" to "Credit", "body" to "Credit is low", "notiTitle" to "", "notiSummary" to "")

        // Sends each notification's tap intent and keys the activity it starts by the
        // notification's text, so the texts must all differ. The two type 9 notices check that
        // each keeps its own id rather than both opening with one of them.
        val opened = notifications().associate { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() to
            it.contentIntent.send().let { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } }
        assertEquals(41L, opened.getValue("Office closed").getLongExtra("NOTIFICATION", 0))
        assertEquals(42L, opened.getValue("New fares").getLongExtra("NOTIFICATION", 0))
        // The lost-and-found tap carries notiType 8 onward, while the low-credit tap opens
        // MainActivity with no notiType.
        assertEquals("8", opened.getValue("A bag was reported").getStringExtra("notiType"))
        assertEquals(MainActivity::class.java.name, opened.getValue("Credit is low").component!!.className)
        assertNull(opened.getValue("Credit is low").getStringExtra("notiType"))
    }

    @Test
    fun destinationUpdateAndPassengerJoinReachTheTripScreen() {
        // notiType 11 posts one bg.UpdateDestinationEvent whose data holds the booking id and the
        // parsed route.
        deliver("notiType" to "11", "bookingId" to "3", "destinations" to route, "estimateDistance" to "12 km",
            "notiBody" to "New drop-off", "notiTitle" to "Destination", "tips" to "0", "totalCost" to "5000")
        // notiType 16 posts a sticky bg.PassengerJoinEvent, which the recorder does not subscribe
        // to. It is read from EventBus's sticky store, and received keeps just the update.
        deliver("notiType" to "16", "name" to "Aye Aye", "phoneno" to "0912345", "profilePhoto" to "a.png")

        val update = received.single() as bg.UpdateDestinationEvent
        assertEquals(3, update.data.bookingId)
        assertEquals("Airport", update.data.destinations[1].location)
        assertEquals("Aye Aye", EventBus.getDefault().getStickyEvent(bg.PassengerJoinEvent::class.java).passenger!!.name)
    }

    @Test
    fun topUpTellsTheHomeScreenTheNewCredit() {
        // notiType 22 posts events.TopUpEvent carrying newCreditText and shows the body as the
        // notification text.
        deliver("notiType" to "22", "title" to "Top up", "body" to "5,000 Ks added", "newCreditText" to "12,000 Ks")

        assertEquals("12,000 Ks", (received.single() as events.TopUpEvent).topUp.newCreditText)
        assertEquals("5,000 Ks added", notifications().single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun creditNoticesLostAndFoundAndAChangedDestinationShowTheirNotifications() {
        // Cleared first. Types 0 and 15 leave status.NotificationState.hasUnread false, and only
        // the type 21 notice sets it.
        status.NotificationState.hasUnread = false
        // Quotes in the body pass through to the notification text unchanged.
        deliver("notiType" to "0", "title" to "Credit", "body" to "500 Ks used on \"Sule\"", "bookingId" to "7", "message" to "")
        deliver("notiType" to "15", "title" to "Credit", "body" to "300 Ks used", "bookingId" to "8", "message" to "")
        assertFalse(status.NotificationState.hasUnread)
        deliver("notiType" to "21", "title" to "Credit", "body" to "Credit is low", "notiTitle" to "", "notiSummary" to "")
        assertTrue(status.NotificationState.hasUnread)
        deliver("notiType" to "8", "title" to "Lost item", "body" to "A bag was reported")
        // notiType 10 shows the route text and posts ChangeDestinationEvent.
        deliver("notiType" to "10", "bookingId" to "3", "destinations" to route)

        val shown = notifications().associateBy { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        // Five deliveries give five notifications, each keyed by its own text.
        assertEquals(setOf("500 Ks used on \"Sule\"", "300 Ks used", "Credit is low", "A bag was reported", "From - Sule \nTo - Airport"), shown.keys)
        // The credit notices post no events, so the lost-and-found event comes first, then the
        // destination change.
        assertTrue(received[0] is LostAndFoundDataModel)
        assertTrue(received[1] is ChangeDestinationEvent)
        // The lost-and-found notice opens the home screen, which goes on to the lost and found list.
        val intent = shadowOf(shown.getValue("A bag was reported").contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("8", intent.getStringExtra("notiType"))
    }

    @Test
    fun anUnknownTypeIsTakenAsAChatMessageAndShowsTheChatBadge() {
        // notiType 99 matches none of the types above and is handled as a chat message.
        deliver("notiType" to "99", "chat_sdk_push_body" to "I am at \"the gate\"", "chat_sdk_thread_entity_id" to "t1",
            "chat_sdk_user_entity_id" to "u1", "chat_sdk_push_title" to "Aye Aye")

        // The chat path sets qc.AppUtils.hasNewMessage and posts bg.NewMessageEvent but shows no
        // notification, and it still runs one MyWorker job.
        assertTrue(qc.AppUtils.hasNewMessage)
        assertTrue(received.single() is bg.NewMessageEvent)
        assertTrue(notifications().isEmpty())
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), workerStates())
    }

    @Test
    fun aMessageWithAChannelTypeIsNotDispatchedAndStartsNoWork() {
        // With channel_type present, even notiType 1 is not acted on: no booking, event,
        // notification, flag or work follows.
        deliver("channel_type" to "chat", "notiType" to "1", "bookingId" to "7", "destinations" to route)

        assertTrue(DriverBaseActivity.bookingList!!.isEmpty())
        assertTrue(received.isEmpty())
        assertTrue(notifications().isEmpty())
        assertFalse(qc.AppUtils.hasNewMessage)
        assertTrue(workerStates().isEmpty())
    }
}
