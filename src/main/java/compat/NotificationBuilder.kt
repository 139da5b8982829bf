/*
 * Extends NotificationCompat.Builder with flags and a vibration pattern held apart from the
 * builder. Callers set the pattern on the Notification from getNotification and toggle flags
 * through setFlag; build() copies the pattern in, lets the parent build, then forces the chosen
 * flag bits.
 */
package compat

import android.app.Notification
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder under the names the messaging service calls: the flag setter, the
 * notification being built (whose vibration pattern build() takes), and setters that keep the type.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    private val pending = Notification()
    private var flagsOn = 0
    private var flagsOff = 0

    @Deprecated("The notification being built", ReplaceWith("build()"))
    override fun getNotification(): Notification = pending

    /**
     * The last call for a bit wins: setFlag(0x10, true) then setFlag(0x10, false) leaves flagsOn 0
     * and flagsOff 0x10, so build() clears that bit.
     */
    fun setFlag(mask: Int, value: Boolean): NotificationBuilder = apply {
        if (value) {
            flagsOn = flagsOn or mask; flagsOff = flagsOff and mask.inv()
        } else {
            flagsOff = flagsOff or mask; flagsOn = flagsOn and mask.inv()
        }
    }

    override fun setContentText(text: CharSequence?): NotificationBuilder = apply { super.setContentText(text) }

    override fun setColor(argb: Int): NotificationBuilder = apply { super.setColor(argb) }

    override fun setPriority(pri: Int): NotificationBuilder = apply { super.setPriority(pri) }

    override fun setSound(sound: Uri?): NotificationBuilder = apply { super.setSound(sound) }

    override fun build(): Notification {
        pending.vibrate?.let { setVibrate(it) }
        // Flags are applied after the parent build, so they override any the builder set.
        return super.build().apply { flags = (flags or flagsOn) and flagsOff.inv() }
    }
}

typealias BigTextStyle = NotificationCompat.BigTextStyle
