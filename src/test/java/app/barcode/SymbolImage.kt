/*
 * Turns ZXing bit matrices, and images with no symbol, into BinaryBitmaps through HybridBinarizer,
 * so reader tests decode real pixels instead of raw bits.
 */
package app.barcode

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer

/** Draws a symbol's modules as black squares of `scale` pixels on white, with a white border. */
fun symbolImage(bits: BitMatrix, scale: Int = 4, border: Int = 16, quarterTurns: Int = 0): BinaryBitmap {
    // The canvas is square and fits the longer side of the matrix. A 15 x 15 matrix at scale 4
    // with a border of 16 gives 15*4 + 32 = 92 pixels a side.
    val side = maxOf(bits.width, bits.height) * scale + 2 * border
    val pixels = IntArray(side * side) { 0xFFFFFFFF.toInt() }
    for (y in 0 until bits.height) for (x in 0 until bits.width) {
        if (!bits.get(x, y)) continue
        for (dy in 0 until scale) for (dx in 0 until scale) {
            var px = border + x * scale + dx
            var py = border + y * scale + dy
            // Each quarter turn maps (px, py) to (side-1-py, px), a 90° turn about the square's
            // centre that keeps every pixel inside the square.
            repeat(quarterTurns) { val t = px; px = side - 1 - py; py = t }
            pixels[py * side + px] = 0xFF000000.toInt()
        }
    }
    return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(side, side, pixels)))
}

/** A white image with a few grey strokes and no symbol in it. */
fun imageWithoutSymbol(side: Int = 120): BinaryBitmap {
    // Rows whose index mod 30 is 5 are grey. On 120 pixels these are rows 5, 35, 65 and 95, each a
    // full-width stroke.
    val pixels = IntArray(side * side) { i -> if ((i / side) % 30 == 5) 0xFF808080.toInt() else 0xFFFFFFFF.toInt() }
    return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(side, side, pixels)))
}
