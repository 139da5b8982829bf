/*
 * Encodes a fixed text with ZXing's DataMatrixWriter, draws it into images with symbolImage, and
 * reads it back with DataMatrixReader. It is read through corner detection in all four
 * orientations, and also with the PURE_BARCODE hint, which skips detection.
 */
package datamatrix

import app.barcode.imageWithoutSymbol
import app.barcode.symbolImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.datamatrix.DataMatrixWriter
import org.junit.Assert.assertEquals
import org.junit.Test

class DataMatrixReaderTest {

    private val text = "Driver 0912345678"
    private val bits = DataMatrixWriter().encode(text, BarcodeFormat.DATA_MATRIX, 0, 0)

    @Test
    fun decodesADataMatrixSymbolFoundByTheDetector() {
        val result = DataMatrixReader().decode(symbolImage(bits), null)
        assertEquals(text, result.text)
        assertEquals(BarcodeFormat.DATA_MATRIX, result.barcodeFormat)
        // The detector reports the symbol's four corners as result points; the pure path below
        // reports none.
        assertEquals(4, result.resultPoints.size)
    }

    @Test
    fun findsTheCornersOfATurnedSymbol() {
        for (turns in 1..3) {
            assertEquals(text, DataMatrixReader().decode(symbolImage(bits, quarterTurns = turns), null).text)
        }
    }

    @Test
    fun readsAPureSymbolWithoutCornerDetection() {
        val result = DataMatrixReader().decode(symbolImage(bits), mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals(text, result.text)
        assertEquals(0, result.resultPoints.size)
    }

    @Test(expected = NotFoundException::class)
    fun anImageWithoutASymbolIsNotFound() {
        // An image with no symbol makes decode throw NotFoundException rather than return a
        // result.
        DataMatrixReader().decode(imageWithoutSymbol(), null)
    }
}
