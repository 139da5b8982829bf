package app.grid;

/** Grid of byte cells stored row by row and addressed as (x, y). */
public final class ByteGrid {
    public final byte[][] cells;
    public final int width, height;

    public ByteGrid(int width, int height) {
        // Rows come first, so cells[y][x] holds point (x, y). A negative width or height throws
        // NegativeArraySizeException.
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.cells[y][x];
    }

    public final void set(int x, int y, int value) {
        // Only the low 8 bits are kept. For example, 300 is stored as 44 and 255 as -1.
        this.cells[y][x] = (byte) value;
    }

    /**
     * The argument order is (x, flag, y), which differs from set(x, y, value).
     */
    public final void setFlag(int x, boolean flag, int y) {
        this.cells[y][x] = (byte) (flag ? 1 : 0);
    }

    // One line per row; cells holding 0 or 1 print as digits, any other value as blanks.
    @Override
    public final String toString() {
        // Two chars per cell plus two extra. For 3x2 that is 14, which is the exact output length.
        // Larger grids grow the builder.
        var builder = new StringBuilder(this.width * 2 * this.height + 2);
        var heightIterator = 0;
        while (heightIterator < this.height) {
            var gridRow = this.cells[heightIterator];
            var widthIterator = 0;
            while (widthIterator < this.width) {
                var cellValue = gridRow[widthIterator];
                builder.append(cellValue == 0 ? " 0" : (cellValue == 1) ? " 1" : "  ");
                widthIterator++;
            }
            builder.append('\n');
            heightIterator++;
        }
        return builder.toString();
    }
}
