/*
 * Holds mutable static fields that screens, services and the request interceptor read and write
 * with no locking, so each value is simply the last one written. It also offers listOf and
 * throwOnFailure for Java callers.
 */
package app.state;

import java.util.Arrays;
import java.util.List;

/**
 * The process-wide state the screens share: the signed-in driver's session, the device token,
 * the timer periods the server sends, and the flags that carry a screen's state to the next.
 * Static fields, with static setters for the callers that use the setter form.
 */
public final class AppState {
    /**
     * driverId and sessionId go out as request headers while they are non-null; setting them to
     * null stops the headers.
     */
    public static String driverId;
    public static String sessionId;
    public static String deviceToken;
    public static String savedPhone;

    // Periods in ms; the server's timer settings replace them (TimerPreloadHandler).
    public static long refreshInterval = 10000L;
    public static long statusInterval = 10000L;
    public static long locationInterval = 10000L;
    public static long routeInterval = 10000L;
    public static long bookingNotiListTimer = 10000L;
    public static long checkCancelByPassengerTimer = 10000L;
    public static long checkChangeDestinationTimer = 10000L;
    public static long checkLattTarDestinationTimer = 10000L;
    public static long updateLocationForeground = 10000L;
    /**
     * 60000 ms is one minute, six times the 10-second default of the other periods.
     */
    public static long updateLocationBackground = 60000L;

    /**
     * 0 means enough credit; DriverBaseActivity.updateCreditStatus writes it.
     */
    public static int creditStatus;
    public static boolean refreshRequested;
    public static boolean refreshRequired;
    public static boolean mainScreenStarted;
    public static boolean isFlashAlertEnabled;
    public static boolean isRideStarted;
    public static boolean isMapClosed;
    public static boolean openedFromRegister;
    public static boolean vehicleInfoPending;
    public static boolean termsPending;

    // Profile and registration screens: which tab is open and whether the forms can be edited.
    public static boolean isProfileTab = true;
    public static boolean isLicenseTab;
    public static boolean isRoomTab;
    // Whether the driver and commitment forms (and the registration's terms) take input: on at a
    // new start, off as the profile's pager creates those tabs, then the profile's edit mode.
    public static boolean formEnabled = true;
    public static boolean editEnabled;

    private AppState() {
    }

    public static void setDriverId(String id) {
        driverId = id;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    /** The trip screen is open: it is not closed, and its ride has not started yet. */
    public static void onMapOpened() {
        isMapClosed = false;
        isRideStarted = false;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    /** Kotlin's Result check, under the name the coroutine bodies call it by. */
    public static void throwOnFailure(Object result) {
        // Throws the failure's exception when result is a failed Kotlin Result, and returns
        // normally for any other value.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
