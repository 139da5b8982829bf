/*
 * Translates small integer codes into other values: ordinals, scaled numbers, enum-style names and
 * message texts. It also holds a few string-building helpers and a booking destination lookup. The
 * lookups are independent, except that getAttributeKey rejects 6 and then delegates to toOrdinal.
 * The numeric and message lookups use throw null, so an unmapped input raises a
 * NullPointerException, while the name lookups return the text "null" instead.
 */
package app.core;

import com.mm.mti.driver.activity.MapActivity;
import com.mm.mti.driver.model.BookingAcceptDataModel;
import com.mm.mti.driver.model.DestinationModel;

import java.util.List;

import sdk.chat.core.interfaces.LocalNotificationHandler;
import sdk.chat.ui.fragments.PrivateThreadsFragment;

public final class CodeMapper implements Runnable, LocalNotificationHandler {

    @Override
    public void run() {
        int value = PrivateThreadsFragment.N0;
    }

    @Override
    public boolean showLocalNotification(sdk.chat.core.dao.Thread thread) {
        String passengerName = MapActivity.passengerName;
        return true;
    }

    /**
     * The list goes through Checks.checkNotNull before List.get, and an index outside 0 to size
     * minus one fails in List.get.
     */
    public static DestinationModel getBookingDestination(BookingAcceptDataModel data, int index) {
        List<DestinationModel> bookingDestinationList = data.getBookingDestinationList();
        util.Checks.checkNotNull(bookingDestinationList);
        return bookingDestinationList.get(index);
    }

    public static String concatStringInt(String key, int value) {
        return key + value;
    }

    public static String concatTwoPairs(String key1, int value1, String key2, int value2) {
        return key1 + value1 + key2 + value2;
    }

    /**
     * Changes the caller's builder and returns all of its text, not just the appended part; a
     * builder holding "a" with str "b" and c ';' gives "ab;".
     */
    public static String appendToBuilder(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder buildString(String prefix, int id, String suffix, int count, String extra) {
        return new StringBuilder().append(prefix).append(id).append(suffix).append(count).append(extra);
    }

    /**
     * True only for states 6 and 4; every other value gives false.
     */
    public static final boolean getERROR_DOMAIN(int state) {
        return state == 6 || state == 4;
    }

    /**
     * State 6 is rejected here even though toOrdinal maps it to -1; states 1 to 5 give 0 to 4 (3
     * gives 2), and other values reach toOrdinal's throw null.
     */
    public static final int getAttributeKey(int state) {
        if (state == 6) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return toOrdinal(state);
    }

    // Maps 0..4 to 1..5; anything else gives 0.
    public static int getCode(int state) {
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        return state != 4 ? 0 : 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Scales 1 to 7 by a hundred, so 4 gives 400; any other number throws a NullPointerException.
     */
    public static int getState(int num) {
        if (num == 1) return 100;
        if (num == 2) return 200;
        if (num == 3) return 300;
        if (num == 4) return 400;
        if (num == 5) return 500;
        if (num == 6) return 600;
        if (num == 7) return 700;
        throw null;
    }

    /**
     * Several templates contain %s placeholders for String.format, and number 9 needs two
     * arguments.
     */
    public static String getMessage(int num) {
        if (num == 1) return "No member resolution should be done on captured type, it used only during constraint system resolution";
        if (num == 2) return "Scope for integer literal type (%s)";
        if (num == 3) return "Error scope for erased receiver type";
        if (num == 4) return "Scope for abbreviation %s";
        if (num == 5) return "Scope for stub type %s";
        if (num == 6) return "A scope for common supertype which is not a normal classifier";
        if (num == 7) return "Scope for error type %s";
        if (num == 8) return "Scope for unsupported type %s";
        if (num == 9) return "Error scope for class %s with arguments: %s";
        if (num == 10) return "Error resolution candidate for call %s";
        throw null;
    }

    public static String getErrorMessage(int num) {
        if (num == 1) return "A request failed due to a network error";
        if (num == 2) return "Server generated an error";
        if (num == 3) return "The request timed out";
        if (num == 4) return "An internal consistency error has occurred";
        if (num == 5) return "Initialization error";
        if (num == 6) return "Invalid argument provided";
        if (num == 7) return "The update request timed out";
        throw null;
    }

    /**
     * Maps 6 to -1 instead of continuing the shift by one.
     */
    public static int toOrdinal(int num) {
        if (num == 1) return 0;
        if (num == 2) return 1;
        if (num == 3) return 2;
        if (num == 4) return 3;
        if (num == 5) return 4;
        if (num == 6) return -1;
        throw null;
    }

    /**
     * Unknown states give the literal text "null", not a null reference, so a null check cannot
     * detect them; the name lookups below behave the same way.
     */
    public static String getStateName(int state) {
        if (state == 1) return "NONE";
        if (state == 2) return "ADDING";
        if (state == 3) return "REMOVING";
        return "null";
    }

    public static String getErrorReason(int error) {
        if (error == 1) return "NETWORK_CONNECTION_ERROR";
        if (error == 2) return "SERVER_ERROR";
        if (error == 3) return "LOGIN_INVALIDATED";
        if (error == 4) return "INTERNAL_ERROR";
        if (error == 5) return "INITIALIZATION_ERROR";
        if (error == 6) return "ARGUMENT_ERROR";
        if (error == 7) return "UPDATE_INVALIDATED";
        return "null";
    }

    public static String getBackoffCriteria(int state) {
        if (state == 1) return "EXPONENTIAL";
        if (state == 2) return "LINEAR";
        return "null";
    }

    public static String getWorkRequestAction(int action) {
        if (action == 1) return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        if (action == 2) return "DROP_WORK_REQUEST";
        return "null";
    }

    public static String getResultStatus(int status) {
        if (status == 1) return "SUCCESS";
        if (status == 2) return "FAILURE";
        if (status == 3) return "LOADING";
        return "null";
    }
}
