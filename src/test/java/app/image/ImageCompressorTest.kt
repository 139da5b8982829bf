/*
 * Checks ImageCompressor.compressToFile against real JPEG encoding under Robolectric's native
 * graphics. Each test writes a solid-colour photo of a known size to filesDir, compresses it, and
 * reads only the output's dimensions from its header. Because the pixels are uniform, only the
 * size and the EXIF orientation affect the result.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Bitmap.compress and BitmapFactory produce and parse real image bytes
 * and headers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressorTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun photo(name: String, width: Int, height: Int): File {
        val file = File(context.filesDir, name)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(200, 120, 40))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    private fun sizeOf(file: File): Pair<Int, Int> {
        // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        return options.outWidth to options.outHeight
    }

    @Test
    fun compressesAPhotoDownToTheBoundsItsCallerAsksForIntoTheCacheFolder() {
        // 2448 x 3264 halved twice is exactly 612 x 816.
        val result = ImageCompressor(context).compressToFile(photo("big.jpg", 2448, 3264))
        // The output goes to cacheDir/images and keeps the source's file name.
        assertEquals(File(context.cacheDir, "images/big.jpg").path, result.path)
        // Halved while both sides stay at or above 612 x 816.
        assertEquals(612 to 816, sizeOf(result))
    }

    @Test
    fun turnsAPhotoUprightByItsExifOrientation() {
        val source = photo("turned.jpg", 1632, 1224)
        // Saving ROTATE_90 into the file's EXIF means the compressor must swap the sides: a 1632 x
        // 1224 photo comes out as 1224 x 1632.
        ExifInterface(source.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        assertEquals(1224 to 1632, sizeOf(ImageCompressor(context).compressToFile(source)))
    }
}
