/*
 * Turns Firebase Cloud Messaging data messages into driver-side app actions. onMessageReceived
 * reads the "notiType" data value, converts the data map to JSON with dataToJson and parses it
 * with JsonMapper into a model chosen by that type. Depending on the type, it then updates the
 * shared booking lists on DriverBaseActivity or the unread flag in NotificationState, posts an
 * event on the default EventBus and posts a system notification. Many branches post that
 * notification through showNotification, which also vibrates through vibrateDevice, while booking
 * requests, lost-and-found and plain notices build their own. Messages whose data has a
 * "channel_type" key skip the branches and also skip the MyWorker job enqueued after them.
 */
package com.mm.mti.driver.services

import compat.BigTextStyle
import compat.NotificationBuilder

import app.state.AppState

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import events.ChatEvent
import events.PassengerJoinEvent
import events.TopUpEvent
import events.UpdateDestinationEvent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mm.mti.driver.activity.MainActivity
import com.mm.mti.driver.activity.MapActivity
import com.mm.mti.driver.activity.NotificationDetailActivity
import com.mm.mti.driver.activity.DriverBaseActivity
import com.mm.mti.driver.data.eventbusevents.CancelBookingEvent
import com.mm.mti.driver.data.eventbusevents.ChangeDestinationEvent
import com.mm.mti.driver.data.eventbusevents.NotiBookingEvent
import com.mm.mti.driver.data.eventbusevents.RemoveBookingEvent
import com.mm.mti.driver.data.model.booking.UpdateDestinationModel
import com.mm.mti.driver.data.vos.CreditNotificationVO
import com.mm.mti.driver.data.vos.PassengerJoinLatter
import com.mm.mti.driver.model.BookingModel
import com.mm.mti.driver.model.ChangeDestinationModel
import com.mm.mti.driver.model.ChatMessageModel
import com.mm.mti.driver.model.LostAndFoundDataModel
import com.mm.mti.driver.model.NotificationModel
import com.mm.mti.driver.model.TopUpNotificationModel
import com.mm.mti.driver.model.UseCreditDataModel

import json.JsonMapper

import java.util.Collections

import com.mm.mti.driver.R

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

import status.NotificationState

/**
 * Runs as the app's Firebase messaging service, so the system calls onMessageReceived for each
 * incoming message. onNewToken has an empty body, so this class neither stores nor sends a
 * refreshed registration token.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    //region onNewToken method
    override fun onNewToken(p0: String) {}
    //endregion

    //region onMessageReceived method
    /**
     * Called when a new message is received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("MyFirebaseMsgService", "Message Notification Body: Reached")

        // A data message that carries "channel_type" goes through none of the branches below and
        // not through the worker enqueue; only the notification-payload log at the end applies to
        // it. getData() and data read the same map.
        if (remoteMessage.getData().get("channel_type") == null) {
            // getOrDefault returns null when the key is absent, and a null or unlisted type falls
            // through to the else branch, which treats the message as chat.
            val notiType = remoteMessage.data.getOrDefault("notiType", null) as String?
            when (notiType) {

                //region 0:use credit
                "0" -> {
                    // FCM data values are all strings, so an array arrives quoted. dataToJson turns
                    // a value that reads as a JSON array back into an array, which the mapper can
                    // read as a list, and keeps the escapes in text fields. Every branch below
                    // parses the same way.
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()

                    // Only the body reaches the notice; showNotification supplies the app name as
                    // the title and the booking_notification text as the summary.
                    var useCreditMsgData = jsonMapper.fromJson(UseCreditDataModel::class.java, jsonStr)
                    val title = useCreditMsgData.getTitle()
                    val body = useCreditMsgData.getBody()

                    showNotification(this,body)
                }//endregion

                "1" -> {// booking request
                    var msg = ""
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()
                    // BookingModel carries the bookingId, the destinations list and the
                    // start_location and end_location text that the loop below fills in.
                    var bookingList =
                        jsonMapper.fromJson(BookingModel::class.java, jsonStr)
                    // When the shared list is null, the booking is neither stored nor given a
                    // route text, so msg stays empty; the event and the flash alert below still
                    // run.
                    if (null != DriverBaseActivity.bookingNotiList) {

                        bookingList.destinations?.let {

                            // Each pass sets start_location to the first destination and, on the
                            // last index only, end_location to the last one. For destinations A,
                            // B, C the text becomes "From - A \nTo - C"; with one destination both
                            // ends are A. An empty list leaves both fields as parsed.
                            for (i in bookingList.destinations!!.indices){
                                bookingList.start_location=bookingList.destinations!![0].getLocation()
                                if ( bookingList.destinations!!.size-1==i)
                                    bookingList.end_location= bookingList.destinations!![i].getLocation()


                            }
                            msg = "From - " + bookingList.start_location + " \nTo - " +
                                    bookingList.end_location
                        }

                        val notiObjectList = DriverBaseActivity.bookingNotiList!!
                        // Duplicates are matched by bookingId alone; a repeated booking is not
                        // added again, but the event and the flash alert below still fire for it.
                        if (notiObjectList.size > 0) {
                            // add the booking only if it is not in the list yet
                            var isExist = false
                            for (i in notiObjectList.indices) {
                                if (bookingList.bookingId == notiObjectList[i].bookingId) {
                                    isExist = true
                                }
                            }
                            if (!isExist) DriverBaseActivity.bookingNotiList!!.add(bookingList)
                        } else {
                            DriverBaseActivity.bookingNotiList!!.add(bookingList)
                        }
                        // keep at most five pending bookings
                        if (6 == DriverBaseActivity.bookingNotiList!!.size) {
                            DriverBaseActivity.bookingNotiList!!.removeAt(0)
                        }
                    }

                    // Subscribers receive the parsed booking whether or not it was stored, with
                    // start_location and end_location already set when the shared list existed.
                    EventBus.getDefault()
                        .post(NotiBookingEvent(bookingList))

                    // The system notification for a booking request is posted only inside this
                    // block, so with flash alerts off the request reaches the driver only through
                    // the event above.
                    if (AppState.isFlashAlertEnabled) {

                        // Torch on-time in milliseconds for the CameraManager path; the legacy
                        // Camera path waits only 10 ms.
                        val noKillerTiming = 100L
                        vibrateDevice()
                        // Two flashes: each pass turns the torch on, sleeps, then turns it off.
                        // The sleeps run on the thread that called onMessageReceived, holding it
                        // about 200 ms on API 23 and up before the notice is posted.
                        repeat(2) {
                            var legacyCam: Camera? = null
                            // API 23 and up drive the torch through CameraManager.setTorchMode on
                            // the first listed camera id; older versions open the legacy Camera,
                            // set torch mode and start a preview. Errors are caught on both paths,
                            // so a device without a flash still gets the notice.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                //Acquire the CameraManager
                                val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
                                try {
                                    //Turn on the flash
                                    cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                try {
                                    val cam = Camera.open()
                                    // Kept outside the try so that the off step of the same pass
                                    // can reach the opened camera; it stays null when Camera.open
                                    // failed.
                                    legacyCam = cam
                                    var p = cam.getParameters()
                                    p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                                    cam.setParameters(p)
                                    cam.startPreview()
                                } catch (e: Exception) {
                                }
                            }

                            Thread.sleep(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) noKillerTiming else 10)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                //Acquire the CameraManager
                                val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
                                try {
                                    //Turn off the flash
                                    cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                try {

                                    // With no camera opened, return@repeat ends only this pass;
                                    // the finally block still runs but has nothing to release.
                                    val cam = legacyCam ?: return@repeat
                                    var p = cam.getParameters()
                                    p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                                    cam.setParameters(p)
                                    cam.stopPreview()
                                } catch (e: Exception) {
                                } finally {
                                    // Releasing in finally frees the camera at the end of each
                                    // pass, so the next pass can open it again.
                                    legacyCam?.release()
                                }
                            }

                        }


                        // A tap opens MainActivity with no extras.
                        val intent = Intent(this, MainActivity::class.java)
                        val title = getString(R.string.app_name)
                        val smsbody = getString(R.string.booking_notification)
                        // Below API 31, FLAG_ONE_SHOT lets this PendingIntent be sent only once;
                        // from API 31 on, FLAG_MUTABLE is passed instead.
                        val pendingIntent = PendingIntent.getActivity(
                            this, 0 /* Request code */, intent,
                            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_ONE_SHOT
                        )

                        // Raw resource addressed by package name; on API 26 and up the same sound
                        // is also set on the channel below.
                        val defaultMessageSoundUri: Uri =
                            Uri.parse("android.resource://com.mm.mti.driver/" + R.raw.loyar_notification)
                        // Channel "1009" is kept apart from showNotification's "1002", so booking
                        // requests carry their own channel sound and importance.
                        val channel_id = 1009

                        val notificationBuilder = NotificationBuilder(
                            this,
                            channel_id.toString()
                        )


                        notificationBuilder.setSmallIcon(R.drawable.ic_status)
                        notificationBuilder.setContentTitle(getString(R.string.app_name))

                        // The pattern starts with a wait: 1000 ms off, 1000 on, 1000 off, 1000 on,
                        // 1000 off.
                        notificationBuilder.notification.vibrate = longArrayOf(
                            1000L,
                            1000L,
                            1000L,
                            1000L,
                            1000L
                        )

                        notificationBuilder.setContentText(msg)
                            .setFlag(Notification.FLAG_AUTO_CANCEL, true)
                            .setColor(
                                ContextCompat.getColor(
                                    applicationContext, sdk.chat.firebase.ui.R.color.colorPrimary
                                )
                            )
                            .setPriority(Notification.PRIORITY_MAX)
                            .setFlag(Notification.FLAG_ONGOING_EVENT, false)
                            .setVisibility(2)
                        // The expanded view shows the app name as title, booking_notification as
                        // summary and the route text as body.
                        val bigTextStyle = BigTextStyle()
                        bigTextStyle.setBigContentTitle(title)
                        bigTextStyle.setSummaryText(smsbody)
                        bigTextStyle.bigText(msg)
                        notificationBuilder.setStyle(bigTextStyle)
                        notificationBuilder.setNumber(1)
                            .setContentIntent(pendingIntent).setSound(defaultMessageSoundUri)
                        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                        // Since android Oreo notification channel is needed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val audioAttributes = AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build()
                            // Creating a channel whose id already exists does not change its sound
                            // or importance, so new values for those take effect only under a new
                            // channel id or after the existing channel is deleted.
                            val channel = NotificationChannel(
                                channel_id.toString(),
                                "com.mm.mti.driver",
                                NotificationManager.IMPORTANCE_HIGH
                            )
                            channel.setSound(defaultMessageSoundUri, audioAttributes)
                            notificationManager.createNotificationChannel(channel)
                        }
                        // The fixed id makes each booking-request notice replace the previous one
                        // instead of stacking.
                        notificationManager.notify(2021, notificationBuilder.build())
                    }
                }

                //region 15:use credit
                "15" -> {
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()

                    var useCreditMsgData = jsonMapper.fromJson(UseCreditDataModel::class.java, jsonStr)
                    val title = useCreditMsgData.getTitle()
                    val body = useCreditMsgData.getBody()

                    showNotification(this,body)
                }//endregion

                "2" -> {
                    // Types "2", "4" and "5" only print a line to standard output; nothing is
                    // parsed, posted or shown.
                    System.out.println("Number too low")
                }

                "3" -> {// booking removed
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()
                    var bookingList =
                        jsonMapper.fromJson(BookingModel::class.java, jsonStr)

                    // The route is computed, and the booking stored, only when the shared list
                    // exists and destinations is not null. Unlike type "1", removed bookings are
                    // not checked for duplicates.
                    if (null != DriverBaseActivity.removedBookingList && bookingList.destinations != null) {

                        for (i in bookingList.destinations!!.indices){
                            bookingList.start_location=bookingList.destinations!![0].getLocation()
                            if ( bookingList.destinations!!.size-1==i)
                                bookingList.end_location= bookingList.destinations!![i].getLocation()
                        }

                        DriverBaseActivity.removedBookingList!!.add(bookingList)
                    }
                    // booking remove
                    EventBus.getDefault()
                        .post(RemoveBookingEvent(bookingList))

                    val title = getString(R.string.title_pushed)
                    val body=getString(R.string.to_changed_by_passenger)

                    // The notice shows the fixed to_changed_by_passenger text, not the booking's
                    // route.
                    showNotification(this,body)

                }

                "4" -> {
                    System.out.println("Number correct")
                }

                "5" -> {
                    System.out.println("Number too high, but acceptable")
                }

                "6" -> {// booking cancelled
                    var msg = ""
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()
                    var bookingList =
                        jsonMapper.fromJson(BookingModel::class.java, jsonStr)

                    // The same object goes into both shared lists, so the route set below is
                    // visible through cancelledBookingList as well. Neither list is checked for
                    // duplicates.
                    if (null != DriverBaseActivity.cancelledBookingList) {
                        DriverBaseActivity.cancelledBookingList!!.add(bookingList)
                    }

                    if (null != DriverBaseActivity.removedBookingList) {

                        bookingList.destinations?.let {

                            for (i in bookingList.destinations!!.indices){
                                bookingList.start_location=bookingList.destinations!![0].getLocation()
                                if ( bookingList.destinations!!.size-1==i)
                                    bookingList.end_location= bookingList.destinations!![i].getLocation()
                            }

                             msg = "From - " + bookingList.start_location + " \nTo - " +
                                    bookingList.end_location
                        }

                        DriverBaseActivity.removedBookingList!!.add(bookingList)
                    }
                    // Both events go out for a cancellation, so subscribers to removals also see
                    // cancelled bookings.
                    EventBus.getDefault()
                        .post(CancelBookingEvent(bookingList))

                    EventBus.getDefault()
                        .post(RemoveBookingEvent(bookingList))

                    // msg is empty when removedBookingList is null or the booking has no
                    // destinations; the fixed text is shown instead.
                    if (msg == "") msg = "Cancel By Passenger"

                    showNotification(this,msg)
                }


                "8" -> {
                    // lost and found notification
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()
                    var msgData = jsonMapper.fromJson(LostAndFoundDataModel::class.java, jsonStr)

                    // The model object itself is posted, not wrapped in an event class, so
                    // subscribers must take LostAndFoundDataModel as their parameter type.
                    EventBus.getDefault()
                        .post(msgData)
                    val title =msgData.getTitle()
                    val body = msgData.getBody()
                    val notitype = msgData.getNotiType().toString()

                    // toInt keeps the low 32 bits of the millisecond clock, so ids may be
                    // negative. Notices posted in different milliseconds stack, while two in the
                    // same millisecond share an id and the later replaces the earlier.
                    val m_notificationId = System.currentTimeMillis().toInt()

                    // Branches "8" and "9" share this channel id, so whichever branch creates the
                    // channel first fixes its settings.
                    val m_channelId =  getString(R.string.default_notification_channel_id)
                    val notificationBuilder = NotificationBuilder(this,  m_channelId)
                    notificationBuilder.setSmallIcon(R.drawable.ic_status)
                    notificationBuilder.setContentTitle(title)
                    notificationBuilder.notification.vibrate = longArrayOf(
                        1000L,
                        1000L,
                        1000L,
                        1000L,
                        1000L
                    )
                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    notificationBuilder.setContentText(body)
                        .setColor(
                            ContextCompat.getColor(
                                applicationContext, sdk.chat.firebase.ui.R.color.colorPrimary
                            )
                        )
                        .setFlag(Notification.FLAG_AUTO_CANCEL, true)
                        .setFlag(Notification.FLAG_ONGOING_EVENT, false)

                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("notiType",notitype)


                    // Extras don't count toward PendingIntent identity, so the notice's own id is
                    // its request code, and each notice opens with its own extras.
                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        m_notificationId,
                        intent,
                        if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    notificationBuilder.setContentIntent(pendingIntent)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelName= getString(R.string.default_notification_channel_id)
                        val importance = NotificationManager.IMPORTANCE_HIGH
                        val channel =
                            NotificationChannel(getString(R.string.default_notification_channel_id), "com.mm.mti.driver", importance)
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                        channel.setDescription(channelName)

                        val notificationManager4 =
                            getSystemService(NotificationManager::class.java)

                        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
                        notificationManager4?.createNotificationChannel(channel)
                    }


                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.notify(m_notificationId, notificationBuilder.build())
                }

                "9" -> {
                    //for normal notification
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()
                    var msgData = jsonMapper.fromJson(NotificationModel::class.java, jsonStr)

                    val title = msgData.getNotificationTitle()
                    val body = msgData.getNotificationMessage()
                    val notificationId = msgData.getNotificationId()

                    val m_notificationId = System.currentTimeMillis().toInt()
                    val m_channelId =  getString(R.string.default_notification_channel_id)
                    val notificationBuilder = NotificationBuilder(this,  m_channelId)
                    notificationBuilder.setSmallIcon(R.drawable.ic_status)
                    notificationBuilder.setContentTitle(title)
                    notificationBuilder.notification.vibrate = longArrayOf(
                        1000L,
                        1000L,
                        1000L,
                        1000L,
                        1000L
                    )
                    // The summary line and the expanded body both show the message body.
                    val bigTextStyle = BigTextStyle()
                    bigTextStyle.setBigContentTitle(title)
                    bigTextStyle.setSummaryText(body)
                    bigTextStyle.bigText(body)
                    notificationBuilder.setStyle(bigTextStyle)

                    notificationBuilder
                        .setColor(
                            ContextCompat.getColor(
                                applicationContext, sdk.chat.firebase.ui.R.color.colorPrimary
                            )
                        )
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentText(body)
                        .setFlag(Notification.FLAG_AUTO_CANCEL, true)
                        .setFlag(Notification.FLAG_ONGOING_EVENT, false)

                    val intent = Intent(this, NotificationDetailActivity::class.java)
                    // A tap opens NotificationDetailActivity with the notice's own id from the
                    // payload, not m_notificationId, which only keys the system notice and the
                    // PendingIntent.
                    intent.putExtra("NOTIFICATION", notificationId)

                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        m_notificationId,
                        intent,
                        if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    notificationBuilder.setContentIntent(pendingIntent)



                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelName= getString(R.string.default_notification_channel_id)
                        val importance = NotificationManager.IMPORTANCE_HIGH
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                        val channel =
                            NotificationChannel(getString(R.string.default_notification_channel_id), "com.mm.mti.driver", importance)
                        channel.setDescription(channelName)
                        // Hiding the badge takes effect only if this branch creates the shared
                        // channel before branch "8" does.
                        channel.setShowBadge(false)
                        val notificationManager4 =
                            getSystemService(NotificationManager::class.java)
                        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)


                        notificationManager4?.createNotificationChannel(channel)
                    }


                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                    notificationManager.notify(
                        m_notificationId/* ID of notification */,
                        notificationBuilder.build()
                    )
                }

                "10" -> {
                    var msg = ""
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()

                    var changeDestinationList = jsonMapper.fromJson(ChangeDestinationModel::class.java, jsonStr)

                    // The event carries the same object that the loop below changes, so what a
                    // subscriber reads for start_location and end_location depends on whether it
                    // runs before or after that loop.
                    EventBus.getDefault()
                        .post(ChangeDestinationEvent(changeDestinationList))
                    if(changeDestinationList.destinations!=null) {
                        for (i in changeDestinationList.destinations!!.indices) {
                            changeDestinationList.start_location =
                                changeDestinationList.destinations!![0].getLocation()
                            if (changeDestinationList.destinations!!.size - 1 == i)
                                changeDestinationList.end_location =
                                    changeDestinationList.destinations!![i].getLocation()
                        }

                        // With null destinations msg stays empty, and the notice has no route
                        // text.
                        msg =
                            "From - " + changeDestinationList.start_location + " \nTo - " +
                                    changeDestinationList.end_location
                    }

                    showNotification(this,msg)

                }

                "11" -> {
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()

                    var updateDestinationList = jsonMapper.fromJson(UpdateDestinationModel::class.java, jsonStr)

                    EventBus.getDefault()
                        .post(UpdateDestinationEvent(updateDestinationList))
                    // Only notiBody is shown; showNotification sets the title itself.
                    val title = updateDestinationList.notiTitle
                    val body = updateDestinationList.notiBody

                    showNotification(this,body)
                }

                "16" -> {// passenger join
                    val jsonStr = dataToJson(remoteMessage.data)
                    val passengerJoinObj =
                        JsonMapper().fromJson(PassengerJoinLatter::class.java, jsonStr)
                    // postSticky keeps this event in EventBus as the latest of its type, so a
                    // subscriber that registers for sticky events later still receives it. No
                    // system notice is posted for a passenger join.
                    EventBus.getDefault().postSticky(PassengerJoinEvent(passengerJoinObj))
                }

                "21" -> { // credit notification
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()

                    var creditNotification = jsonMapper.fromJson(CreditNotificationVO::class.java, jsonStr)
                    Log.d("MyFirebaseMsgService", jsonStr)

                    // The unread flag is set before the notice; no EventBus event is posted for a
                    // credit notification, unlike the top-up branch below.
                    NotificationState.hasUnread = true
                    val title = creditNotification.getTitle()
                    val body = creditNotification.getBody()

                    showNotification(this,body)

                }

                "22" -> {
                    // TopUp Notification
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()

                    var topUpData =
                        jsonMapper.fromJson(TopUpNotificationModel::class.java, jsonStr)
                    Log.d("MyFirebaseMsgService", jsonStr)

                    NotificationState.hasUnread = true

                    // Of the credit and top-up branches, only this one also posts an event,
                    // carrying the parsed model.
                    EventBus.getDefault().post(TopUpEvent(topUpData))

                    val title = topUpData.getTitle()
                    val body = topUpData.getBody()
                    showNotification(this,body)
                }


                else -> {//chat messages

                    // Any type not listed above, a missing one included, lands here. This branch
                    // marks unread and posts an empty ChatEvent, but it posts no system notice.
                    val jsonStr = dataToJson(remoteMessage.data)
                    val jsonMapper = JsonMapper()
                    var msgData = jsonMapper.fromJson(ChatMessageModel::class.java, jsonStr)
                    Log.d("MyFirebaseMsgService", jsonStr)

                    NotificationState.hasUnread=true
                    EventBus.getDefault().post(ChatEvent())



                }

            }

            // Runs after every branch of the notiType switch, the print-only ones included.
            val workRequest = OneTimeWorkRequest.Builder(MyWorker::class.java).build()

            // The no-argument getInstance uses the default WorkManager setup. Reading result only
            // fetches the operation's future; nothing waits on it, so onMessageReceived returns
            // without blocking on the enqueue.
            val workManager = WorkManager.getInstance()
            val workContinuation = workManager
                .enqueue(Collections.singletonList(workRequest))
            workContinuation.result
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            // Any notification payload is only logged; no notice is built from it here.
            Log.d("MyFirebaseMsgService", "Message Notification Body: ${it.body}")
        }

    }
    //endregion

    private fun dataToJson(data: Map<String, String>): String {
        // For example, the value "[1,2]" is stored as a two-element array, while "5" and "x]" stay
        // strings, so numbers also reach the mapper as text. A value that starts and ends with
        // brackets but fails to parse stays a string. An empty map yields "{}".
        val obj = JSONObject()
        for ((key, value) in data) {
            obj.put(key, if (value.startsWith("[") && value.endsWith("]")) try { JSONArray(value) } catch (e: Exception) { value } else value)
        }
        return obj.toString()
    }

    /**
     * Gives one 500 ms pulse at the default amplitude: API 26 and up use VibrationEffect, older
     * versions the plain duration overload. Both the booking flash alert and showNotification call
     * it.
     */
    fun vibrateDevice(){
        val v: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 500 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(500)
        }
    }
    /**
     * showNotification takes the service itself instead of a plain Context because it calls
     * vibrateDevice on it.
     */
    companion object{
        fun showNotification(
            context: MyFirebaseMessagingService,
            msg :String?){

context.vibrateDevice()
            val msgData = ""

            // Title and summary for the expanded style; the collapsed title is always the app
            // name.
            var smstile = context.getString(R.string.app_name)
            var smsbody = context.getString(R.string.booking_notification)

            val resultIntent = Intent(context, MainActivity::class.java)

            if (msgData.isNotEmpty()) {
                resultIntent.putExtra("THREAD_ID", msgData);
                smsbody = context.getString(R.string.chat_notification)
                if (MapActivity.passengerName.isNotEmpty()) {
                    smstile = MapActivity.passengerName
                }
            }
            val pendingIntent = PendingIntent.getActivity(
                context, 0, resultIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_ONE_SHOT
            )
            val defaultMessageSoundUri: Uri? =
                Uri.parse("android.resource://com.mm.mti.driver/" + R.raw.loyar_notification)
            // Channel "1002" is shared by every notice posted here, so on API 26 and up all of
            // them use the sound and importance set when that channel was first created.
            val channel_id = 1002

            val notificationBuilder = NotificationBuilder(
                context,
                channel_id.toString()
            )

            notificationBuilder.setSmallIcon(R.drawable.ic_status)
            notificationBuilder.setContentTitle(context.getString(R.string.app_name))
            notificationBuilder.notification.vibrate = longArrayOf(
                1000L,
                1000L,
                1000L,
                1000L,
                1000L
            )
            notificationBuilder.setContentText(msg)
            notificationBuilder.setColor(
                ContextCompat.getColor(context.applicationContext, sdk.chat.firebase.ui.R.color.colorPrimary)
            )
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            notificationBuilder.setPriority(Notification.PRIORITY_MAX)
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false)

            notificationBuilder.setVisibility(2)
            val bigTextStyle = BigTextStyle()
            bigTextStyle.setBigContentTitle(smstile)
            bigTextStyle.setSummaryText(smsbody)
            bigTextStyle.bigText(msg)
            notificationBuilder.setStyle(bigTextStyle)
            notificationBuilder.setNumber(1)
            notificationBuilder.setContentIntent(pendingIntent)
            // Unlike the booking-request notice, this one uses the system default notification
            // sound.
            notificationBuilder.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            );
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
// Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                val channel = NotificationChannel(
                    channel_id.toString(),
                    "com.mm.mti.driver",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);


                notificationManager.createNotificationChannel(channel)
            }

            // A time-based id, as in branches "8" and "9", so these notices stack rather than
            // replace one another.
            notificationManager.notify(
                System.currentTimeMillis().toInt() /* Notification id */,
                notificationBuilder.build()
            )
        }
    }

}
