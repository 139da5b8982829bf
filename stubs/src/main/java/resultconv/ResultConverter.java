// Stand-in for Play services' PendingResultUtil converter (not served here): a status code 0 is
// success.
package resultconv;

public class ResultConverter {
    public Exception toException(int statusCode) {
        return statusCode == 0 ? null : new Exception("Status code " + statusCode);
    }
}
