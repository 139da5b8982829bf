/*
 * Pins HistogramBase's finder-pattern balance check and its count-correction helpers with small
 * arrays whose results are worked out by hand.
 */
package app.stats

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HistogramBaseTest {

    @Test
    fun finderPatternNeedsItsFirstPairShareInRangeAndNoTenfoldSpread() {
        assertTrue(HistogramBase.isBalanced(intArrayOf(5, 5, 1, 1)))   // 10 of 12
        assertFalse(HistogramBase.isBalanced(intArrayOf(3, 3, 2, 2)))  // 6 of 10: too small a share
        assertFalse(HistogramBase.isBalanced(intArrayOf(9, 9, 1, 1)))  // 18 of 20: too large a share
        assertFalse(HistogramBase.isBalanced(intArrayOf(10, 1, 1, 1))) // widest is ten times the narrowest
    }

    @Test
    fun errorsMoveTheCountWithTheLargestOrSmallestScore() {
        val counts = intArrayOf(4, 4, 4)
        // incrementMax adds one at the highest score (0.7 at index 1) and decrementMin takes one
        // at the lowest (-0.3 at index 2), so 4,4,4 becomes 4,5,3.
        HistogramBase.incrementMax(floatArrayOf(0.1f, 0.7f, 0.3f), counts)
        HistogramBase.decrementMin(floatArrayOf(0.5f, 0.7f, -0.3f), counts)
        assertArrayEquals(intArrayOf(4, 5, 3), counts)
    }
}
