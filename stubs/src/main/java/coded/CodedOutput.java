// Stand-in for protobuf's CodedOutputStream (not served here).
package coded;

public abstract class CodedOutput {

    /** Writes into a byte array; spaceLeft is what is still free. */
    public static final class ArrayOutput extends CodedOutput {
        /**
         * Writing past limit, unlike protobuf, raises no OutOfSpaceException.
         */
        public final byte[] buffer;
        public final int limit;
        public int position;

        public ArrayOutput(byte[] buffer, int limit) {
            this.buffer = buffer;
            this.limit = limit;
        }

        public void write(byte[] bytes) {
            System.arraycopy(bytes, 0, buffer, position, bytes.length);
            position += bytes.length;
        }

        public int spaceLeft() {
            return limit - position;
        }
    }
}
