/*
 * Samples a ZXing BitMatrix along a straight line between two points and counts how often the bit
 * value changes, returning the endpoints with that count as a TraceResult. The walk uses integer
 * Bresenham stepping over truncated coordinates. CrossingComparator sorts results by count,
 * ascending. The matrix is only read, through grid.get, in the shown methods.
 */
package app.pathing;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class LineTracer {
    public final BitMatrix grid;
    public final WhiteRectangleDetector sightIndex;

    /**
     * Counts occurrences per point: a missing key starts at 1 and an existing key is incremented
     * by one.
     */
    public static void increment(Map bucket, ResultPoint key) {
        Integer i = (Integer) bucket.get(key);
        bucket.put(key, i != null ? 1 + i : 1);
    }

    /**
     * Immutable record of one traced segment, where crossings is the number of value changes along
     * it.
     */
    public static final class TraceResult {
        public final ResultPoint start;
        public final ResultPoint end;
        public final int crossings;

        public TraceResult(ResultPoint start, ResultPoint end, int crossings) {
            this.start = start;
            this.end = end;
            this.crossings = crossings;
        }

        @Override
        public final String toString() {
            return this.start + "/" + this.end + "/" + this.crossings;
        }
    }

    // Checks the point against the grid's width and height.
    public final boolean isInBounds(ResultPoint point) {
        float x = point.getX();
        if (x >= (float)0 && x < (float)this.grid.getWidth()) {
            float y = point.getY();
            if (y > (float)0 && y < (float)this.grid.getHeight()) {
                return true;
            }
        }

        return false;
    }

    // Walks the cells on the line from start to end (Bresenham) and counts black/white transitions.
    public final TraceResult traceLine(ResultPoint start, ResultPoint end) {
        int x0 = (int)start.getX();
        int y0 = (int)start.getY();
        int x1 = (int)end.getX();
        int y1 = (int)end.getY();
        // For steep lines the axes are swapped so the loop always moves along the longer axis, one
        // cell per step; the grid reads below swap them back.
        boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        int swap;
        if (steep) {
            swap = x0;
            x0 = y0;
            y0 = swap;
            swap = x1;
            x1 = y1;
            y1 = swap;
        }

        int deltaX = Math.abs(x1 - x0);
        int deltaY = Math.abs(y1 - y0);
        // Bresenham error term, starting at minus half the long delta with integer division, so a
        // deltaX of 5 gives -2. This local named crossings is the error term, not the count that
        // is returned.
        int crossings = -1 * deltaX / 2;
        int yStepSize = y0 < y1 ? 1 : -1;
        int xStepSize = x0 < x1 ? 1 : -1;
        // Seeds the comparison with the start cell, so the first step compares that cell with
        // itself and adds nothing to the count.
        boolean isPreviousPointBlocked = (steep ? this.grid.get(y0, x0) : this.grid.get(x0, y0));
        int blockerCount = 0;

        // Worked example, (0,0) to (4,2): deltaX 4, deltaY 2, error starts at -2. At x=0 the error
        // is 0; at x=1 it is 2, so y becomes 1 and the error -2; at x=2 it is 0; at x=3 it is 2,
        // so y becomes 2. Cells x=0 to 3 are visited, and the end cell is never sampled.
        for(boolean isWalkable = false; x0 != x1; x0 += xStepSize) {
            isWalkable = steep ? this.grid.get(y0, x0) : this.grid.get(x0, y0);
            if (isWalkable != isPreviousPointBlocked) {
                isPreviousPointBlocked = isWalkable;
                ++blockerCount;
            }

            crossings += deltaY;
            if (crossings > 0) {
                // Stops early if the minor axis has already reached its end value when another
                // step on it is due.
                if (y0 == y1) {
                    break;
                }

                y0 += yStepSize;
                crossings -= deltaX;
            }
        }

        return new TraceResult(start, end, blockerCount);
    }

    /**
     * Building the WhiteRectangleDetector can throw NotFoundException, which passes out of this
     * constructor.
     */
    public LineTracer(BitMatrix grid) throws NotFoundException {
        this.grid = grid;
        this.sightIndex = new WhiteRectangleDetector(this.grid);
    }

    /**
     * Orders by ascending count; the subtraction cannot overflow, because counts are never
     * negative and never exceed the number of cells walked.
     */
    public static final class CrossingComparator implements Serializable, Comparator {
        @Override
        public final int compare(Object first, Object second) {
            TraceResult it1 = (TraceResult)first;
            TraceResult it2 = (TraceResult)second;
            return it1.crossings - it2.crossings;
        }
    }
}
