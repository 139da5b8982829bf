/*
 * Encodes text with ZXing's AztecWriter, renders it to pixels and reads it back with AztecReader.
 * The first test checks the text, the format and the four result points. The second checks that a
 * blank image raises NotFoundException.
 */
package app.aztec

import app.barcode.imageWithoutSymbol
import app.barcode.symbolImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.NotFoundException
import com.google.zxing.aztec.AztecWriter
import org.junit.Assert.assertEquals
import org.junit.Test

class AztecReaderTest {

    @Test
    fun decodesAnAztecSymbol() {
        // A width and height of 0 make the writer scale the symbol by 1, so the matrix holds one
        // bit per module.
        val bits = AztecWriter().encode("Booking 4711 / Sule Pagoda", BarcodeFormat.AZTEC, 0, 0)
        val result = AztecReader().decode(symbolImage(bits), null)
        assertEquals("Booking 4711 / Sule Pagoda", result.text)
        assertEquals(BarcodeFormat.AZTEC, result.barcodeFormat)
        assertEquals(4, result.resultPoints.size)
    }

    @Test(expected = NotFoundException::class)
    fun anImageWithoutASymbolIsNotFound() {
        AztecReader().decode(imageWithoutSymbol(), null)
    }
}
