/*
 * Holds a process-wide unread-message flag and turns drawables into Google Maps marker icons by
 * rendering them onto a bitmap.
 */
package qc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object AppUtils {
    /** A chat message came in that the driver has not opened yet. */
    @JvmStatic
    var hasNewMessage = false

    /** A drawable (vector or not) as a map marker icon; null when the id names none. */
    @JvmStatic
    fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
        // Drawables without an intrinsic size report -1; clamping to 1 stops createBitmap, which
        // rejects sizes that are not positive, from throwing.
        val width = maxOf(drawable.intrinsicWidth, 1)
        val height = maxOf(drawable.intrinsicHeight, 1)
        // draw paints into the drawable's bounds, so they must match the bitmap.
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
