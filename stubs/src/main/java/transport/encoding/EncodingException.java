// Stand-in for firebase-encoders' EncodingException (not served here).
package transport.encoding;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
