/*
 * An in-memory HTTP server that answers the driver app's POST driver/<name> calls from state built
 * out of a seed JSON. The constructor loads the seed into maps keyed by id, fills the endpoint
 * table in routes() and starts the server with dispatch as its handler. dispatch and every public
 * hook are synchronized on the instance, so requests and test hooks change the maps one at a time.
 * Each handler gets the signed-in Driver and the parsed body and builds its answer with ok, reply
 * or fail. Every id the server makes (drivers, vehicles, bookings, destinations, pictures, notes,
 * transactions) comes from the one nextId counter. A booking's status runs 1 requested, 2
 * accepted, 3 on trip, 4 dropped off, 5 completed, 6 cancelled, the order the STATUS table names.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static backend.Json.array;
import static backend.Json.km;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

/**
 * Stands in for the app's backend: the server behind app.network.api.DriverApi, every
 * POST driver/... endpoint, on loopback. It keeps its own state (drivers and their sessions, the
 * OTP codes it issues, bookings and their states, credit, wallet, history, notifications,
 * emergency contacts, lost and found), starting from a seed file of settings, passengers and
 * bookings (stubs/backend-seed.json). The SMS it would send goes to its log. A signed-in request
 * carries the driverId and sessionId headers; replies use code 1 for success, 1000 with an error
 * list for a refusal (field code 1001: the session is not valid), 9000 for a passenger's change,
 * 6 for the pick-up of a booking the passenger cancelled, 4 for a drop-off already made.
 * It serves the pictures the forms send, and each driver's QR image, at GET pictures/... .
 * Tests start it with DriverBackend.start(seed) and point the app's api_base_url at baseUrl();
 * a run starts main(seed, port).
 */
public final class DriverBackend implements AutoCloseable {

    /**
     * One route. The driver is null for the names in open and otherwise is the driver whose
     * headers passed dispatch's session check; the returned object goes back through dispatch,
     * after errorsAsText.
     */
    interface Endpoint {
        JsonObject handle(Driver driver, JsonObject request);
    }

    /**
     * Set by requireUpdate. While updateUrl is non-null, every credit call answers code 5000
     * instead of the driver's credit. No code here clears it, so it holds for the rest of the
     * server's life.
     */
    private String updateUrl, updateMessage;

    // State, loaded from the seed and changed by the requests.
    public static final class Driver {
        /**
         * Key of the drivers map and the value the driverId header must carry.
         */
        long driverId;
        String phoneNo = "", androidId = "", chatUserId = "", name = "", email = "", nrc = "", address = "";
        /**
         * sessionId stays null until register and becomes null again on logout; dispatch compares
         * it with the sessionId header.
         */
        String profilePhoto = "", drivingLicenseFront = "", drivingLicenseBack = "", sessionId, deviceToken = "";
        /**
         * offlineStatus 1 is online and 2 offline; approveStatus 2 is approved; activateStatus 1
         * is active. A driver made by register therefore starts offline, active and unapproved.
         */
        int ownerType, shiftType, registrationStep, approveStatus, activateStatus = 1, offlineStatus = 2, deviceType;
        /**
         * remainingCredit is what end-job's commission comes out of and what the going-online and
         * accept checks compare with minCredit. walletAmount is the money that can be turned into
         * credit or cashed out. rating() divides ratingSum by ratingCount.
         */
        double lat, lng, rotation, remainingCredit, income, walletAmount, ratingSum;
        int ratingCount, completedTrips;
        String createdTime, updatedTime;
        Vehicle vehicle;
        /**
         * Question id to answer id, in the order the app sent them; answerTnc replaces the whole
         * map at once.
         */
        Map<Integer, Integer> tncAnswers = new LinkedHashMap<>();
        List<Contact> contacts = new ArrayList<>();
        List<Note> notes = new ArrayList<>();
        /**
         * These lists are kept oldest first; the listing endpoints reverse copies through
         * newestFirst.
         */
        List<Txn> walletTxns = new ArrayList<>();
        List<JsonObject> topups = new ArrayList<>();
        List<JsonObject> payments = new ArrayList<>();
        List<JsonObject> cashOuts = new ArrayList<>();
    }

    /**
     * A driverId of 0 marks a seeded vehicle no driver has claimed yet; check-vehicle and
     * save-vehicle-info let any driver take such a vehicle.
     */
    static final class Vehicle {
        long vehicleId, driverId;
        int vehicleTypeId;
        String vehicleNoPreFix = "", vehicleNo = "", vehicleModel = "", licensePlate = "", wheelTax = "", wheelTaxBack = "";
        String vehiclePictureFront = "", vehiclePictureBack = "", createdTime = "", updatedTime = "";
    }

    static final class Passenger {
        long passengerId;
        String name = "", phoneNo = "", profilePhoto = "", chatUserId = "";
        double averageRating, lat, lng;
        int ratingCount;
        /**
         * Passed to the app unchanged in offline-calculation-preload.
         */
        JsonArray rewards = new JsonArray();
    }

    /**
     * The first entry is treated as the pick-up point and the last as the drop-off; dropOff sets
     * every entry's status to 1.
     */
    static final class Dest {
        long bookingDestinationId;
        double latitude, longitude;
        String location = "";
        int sequenceNo, status;
    }

    /**
     * bookingType is 1 for app bookings, 2 for walk-in ones and 3 for delivery; driverId 0 means
     * no driver has taken the booking; status indexes STATUS and STATUS_COLOR.
     */
    static final class Booking {
        long bookingId, passengerId, driverId;
        /**
         * bookingTime is parsed with TIME by history and the lost-and-found list, so seeded
         * bookings must keep it in that form.
         */
        String bookingNo = "", noteToDriver = "", bookingTime, acceptTime = "", startTime = "", endTime = "";
        int bookingType = 1, tripType = 1, bookingTagId, status = 1, promoCodeId, estimateDuration;
        List<Dest> destinations = new ArrayList<>();
        double estimateDistance, estimateAmount, tipAmount, pickupLatitude, pickupLongitude, finalLatitude, finalLongitude;
        double actualDistance, actualAmount, offlineAmount, promoCodeAmount, peakLocationAmount, rewardAmount;
        double driverIncome, travelledDistance;
        long actualDuration;
        /**
         * Flags the passenger hooks raise and the driver's polling endpoints read.
         * destinationChanged is cleared when check-booking-changed-destination or cancel-booking
         * reports it, so each change shows once; cancelledByPassenger is never cleared.
         */
        boolean cancelledByPassenger, destinationChanged;
        JsonArray costHistory = new JsonArray();
        int ratingToPassenger;
        String commentToPassenger = "";
    }

    /**
     * status indexes LOST_STATUS (1 lost, 2 found, 3 returned); reportedByDriver decides whether
     * get-lost-and-found lists the item under selfCreatedList or otherList.
     */
    static final class LostItem {
        long lostAndFoundId, bookingId, reporterId;
        boolean reportedByDriver;
        String itemName = "", itemDescription = "", reportedTime, itemOwnerName = "", itemOwnerPhoneNo = "";
        String foundPersonName = "", foundPersonPhone = "", foundTime = "";
        int status = 1;
    }

    static final class Contact {
        long emergencyId;
        String name, phoneNo;
    }

    static final class Note {
        long notificationId;
        int notiType;
        String title, message, createdTime;
    }

    static final class Txn {
        long id;
        double amount, before, after;
        int txnType;
        String txnTime;
    }

    /**
     * The shape Gson fills from the seed JSON, matching fields by name. Drivers may carry their
     * vehicle inline, which the constructor also adds to the vehicle list.
     */
    static final class Seed {
        JsonObject settings = new JsonObject();
        List<Passenger> passengers = new ArrayList<>();
        List<Driver> drivers = new ArrayList<>();
        List<Vehicle> vehicles = new ArrayList<>();
        List<Booking> bookings = new ArrayList<>();
        List<LostItem> lostItems = new ArrayList<>();
    }

    /**
     * Every timestamp the server writes and every one its filters parse uses this 12-hour form
     * with minutes and AM/PM; the fixed English locale keeps AM/PM the same on any machine.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
    /**
     * Both tables are indexed by Booking.status, 1 Requested through 6 Cancelled; index 0 is only
     * a blank.
     */
    private static final String[] STATUS = {"", "Requested", "Accepted", "On Trip", "Dropped Off", "Completed", "Cancelled"};
    private static final String[] STATUS_COLOR = {"", "#2196F3", "#2196F3", "#FF9800", "#FF9800", "#4CAF50", "#F44336"};
    /**
     * Indexed by LostItem.status.
     */
    private static final String[] LOST_STATUS = {"", "Lost", "Found", "Returned"};
    /**
     * Indexed by Txn.txnType; walletTxn adds type 1 to the wallet and takes types 2 and 3 from it.
     */
    private static final String[] TXN_TYPE = {"", "Top-up", "Credit purchase", "Cash-out"};

    /**
     * The seed's settings object, read live by the endpoints. Those that loop over bookingRates,
     * bookingTags, tripTypes, paymentTypes or tncQuestions expect those arrays to be present.
     */
    private final JsonObject settings;
    private final Map<Long, Driver> drivers = new LinkedHashMap<>();
    private final Map<Long, Passenger> passengers = new LinkedHashMap<>();
    private final Map<Long, Booking> bookings = new LinkedHashMap<>();
    private final List<Vehicle> vehicles = new ArrayList<>();
    private final List<LostItem> lostItems = new ArrayList<>();
    /**
     * phoneKey form of a phone to the last six-digit code sent to it; a new request replaces the
     * code and a correct verify removes it.
     */
    private final Map<String, String> otps = new HashMap<>();
    /**
     * Phones, in phoneKey form, whose code was verified. register removes the entry, so each
     * verification allows one sign-in.
     */
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /**
     * Endpoints served without session headers; dispatch passes them a null driver.
     */
    private final Set<String> open = Set.of("request-otp", "verify-otp", "register", "driver_register_preload");
    /**
     * A synchronized list because log() reads it without holding the server's lock while say()
     * adds to it from synchronized endpoints.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /**
     * Path under the server root, such as "pictures/1005.jpg", to the bytes; filled by picture()
     * and qrImage() and read by servePicture.
     */
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * One counter for every id the server makes; new ids start at 1001, so seed ids above 1000 can
     * collide with them.
     */
    private long nextId = 1000;
    private final HttpServer server;

    private DriverBackend(Seed seed, int port) throws IOException {
        settings = seed.settings;
        for (Passenger p : seed.passengers) passengers.put(p.passengerId, p);
        for (Driver d : seed.drivers) drivers.put(d.driverId, d);
        for (Booking b : seed.bookings) bookings.put(b.bookingId, b);
        vehicles.addAll(seed.vehicles);
        // Drivers' inline vehicles join after the seed's own list, so findVehicle sees both and
        // finds seeded vehicles first.
        for (Driver d : seed.drivers) if (d.vehicle != null) vehicles.add(d.vehicle);
        lostItems.addAll(seed.lostItems);
        // The endpoint table is filled before the server starts, so no request can find it empty.
        routes();
        // Requests under /pictures/ go to servePicture through the more specific context,
        // HttpServer choosing the longest matching path, so picture GETs bypass dispatch's
        // POST-only rule.
        server = Json.serve(port, this::dispatch);
        server.createContext("/pictures/", this::servePicture);
    }

    /** Starts a replacement with the given seed on a free loopback port. */
    public static DriverBackend start(Path seed) throws IOException {
        // Port 0 lets the system pick a free port; baseUrl() reports the one it chose.
        return start(seed, 0);
    }

    public static DriverBackend start(Path seed, int port) throws IOException {
        // Gson uses each class's no-argument constructor, so fields the seed leaves out keep their
        // initial values here, such as empty strings, status 1 and activateStatus 1.
        return new DriverBackend(Json.GSON.fromJson(Files.readString(seed, StandardCharsets.UTF_8), Seed.class), port);
    }

    /** For a run: java backend.DriverBackend stubs/backend-seed.json 8080 */
    public static void main(String[] args) throws IOException {
        // Without arguments it uses the default seed path and port 8080.
        DriverBackend backend = start(Paths.get(args.length > 0 ? args[0] : "stubs/backend-seed.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("driver backend at " + backend.baseUrl());
    }

    public String baseUrl() {
        // Built from the bound port, so it is right also when start asked for port 0; picture()
        // and qrImage() put it before the paths they store.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** What the server logged: the SMS it would have sent and what it did. */
    public List<String> log() {
        // Copying under the list's own monitor keeps say() from adding to it during the copy, and
        // callers get a snapshot they may keep.
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    /** The office's side: a driver's approval (2 approved), as the office sets it. */
    public synchronized void setApproveStatus(String phone, int approveStatus) {
        // Compares phoneKey forms on both sides, so any accepted form of the number finds the
        // driver; every driver with that number is changed.
        drivers.values().stream().filter(x -> phoneKey(x.phoneNo).equals(phoneKey(phone))).forEach(x -> x.approveStatus = approveStatus);
    }

    /**
     * One phone in the forms the app sends it: the login screen sends the code's requests with
     * "+959" before the typed number less its leading 0, and registers the number as typed.
     */
    private static String phoneKey(String phone) {
        // E.g. a typed "0912345" is sent as "+959912345" for the code and registered as "0912345";
        // both give "912345", so otps, verifiedPhones and the driver lookup all meet on one key.
        if (phone.startsWith("+959")) return phone.substring(4);
        if (phone.startsWith("0")) return phone.substring(1);
        return phone;
    }

    // The passenger's side, which the passenger app would send.

    public synchronized void passengerCancels(long bookingId) {
        // Only a booking still requested or accepted (status 1 or 2) is cancelled; once the trip
        // has started the call does nothing. The bookingId must exist.
        Booking b = bookings.get(bookingId);
        if (b.status < 3) {
            b.status = 6;
            b.cancelledByPassenger = true;
            // check-cancelled-by-passenger and pickup-booking report the flag set here.
            say("passenger cancelled booking " + bookingId);
        }
    }

    public synchronized void passengerChangesDestination(long bookingId, double lat, double lng, String location) {
        Booking b = bookings.get(bookingId);
        // With a drop-off point already present, the last entry is replaced and keeps its place as
        // sequence number size; with only the pick-up a new entry gets sequence 2. E.g. three
        // destinations: the third is replaced with sequenceNo 3. The estimate is not recomputed.
        if (b.destinations.size() > 1) b.destinations.set(b.destinations.size() - 1, dest(b.destinations.size(), lat, lng, location));
        else b.destinations.add(dest(b.destinations.size() + 1, lat, lng, location));
        // Raised for the driver's polling; check-booking-changed-destination or cancel-booking
        // clears it.
        b.destinationChanged = true;
        say("passenger changed the destination of booking " + bookingId + " to " + location);
    }

    /** A passenger joins a driver's walk-in (Lattar) trip and gives where to go. */
    public synchronized void passengerJoinsLattar(long bookingId, long passengerId, double lat, double lng, String location) {
        Booking b = bookings.get(bookingId);
        // The walk-in booking gains the passenger and a second destination after its pick-up
        // point. check-latttar-booking-destination then answers 9000, because the booking now has
        // more than one destination.
        b.passengerId = passengerId;
        b.destinations.add(dest(2, lat, lng, location));
        // The estimate runs from the pick-up point to the new destination, its distance rounded to
        // 0.1 km and priced by fare().
        b.estimateDistance = round1(km(b.pickupLatitude, b.pickupLongitude, lat, lng));
        b.estimateAmount = fare(b.estimateDistance);
        say("passenger " + passengerId + " joined walk-in booking " + bookingId);
    }

    /** Where the driver last told the server it was: latitude, longitude. */
    public synchronized double[] location(long driverId) {
        Driver d = drivers.get(driverId);
        return new double[]{d.lat, d.lng};
    }

    /** The messaging token the driver's phone last sent. */
    public synchronized String deviceToken(long driverId) {
        return drivers.get(driverId).deviceToken;
    }

    /** The operator asks for a newer app: the credit answer then says so (code 5000) with the store page. */
    public synchronized void requireUpdate(String url, String message) {
        updateUrl = url;
        updateMessage = message;
    }

    // Routing.

    /** GET pictures/...: the bytes of a picture the server keeps. */
    private void servePicture(HttpExchange exchange) throws IOException {
        // Read under the server's lock because picture() and qrImage() write the map from
        // synchronized endpoints.
        byte[] bytes;
        synchronized (this) {
            // The key drops the leading slash, so "/pictures/1005.jpg" finds the entry picture()
            // stored as "pictures/1005.jpg".
            bytes = pictures.get(exchange.getRequestURI().getPath().substring(1));
        }
        // A length of -1 means no body, which the 404 for an unknown picture needs.
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        // Closing the body stream ends the exchange, also for the 404.
        try (OutputStream os = exchange.getResponseBody()) {
            if (bytes != null) os.write(bytes);
        }
    }

    private synchronized JsonElement dispatch(HttpExchange exchange) {
        // Leading slashes are stripped, so "/driver/credit" and "//driver/credit" both give
        // "driver/credit".
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        // Anything other than POST driver/... gets a refusal whose field code is "404", built like
        // any other fail reply.
        if (!path.startsWith("driver/") || !"POST".equals(exchange.getRequestMethod())) {
            return fail("404", "No such endpoint: " + path);
        }
        String name = path.substring("driver/".length());
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) return fail("404", "No such endpoint: " + path);
        String raw = Json.body(exchange);
        // An empty body becomes an empty object, so handlers read their defaults; a body that is
        // not a JSON object throws from getAsJsonObject.
        JsonObject request = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
        Driver driver = null;
        // Open endpoints skip the check. All others need a numeric driverId header naming a known
        // driver whose sessionId equals the sessionId header. A logged-out driver has a null
        // sessionId, so every later call gets 1001 until register issues a new one.
        if (!open.contains(name)) {
            String id = exchange.getRequestHeaders().getFirst("driverId");
            String session = exchange.getRequestHeaders().getFirst("sessionId");
            driver = id == null || !id.matches("\\d+") ? null : drivers.get(Long.parseLong(id));
            if (driver == null || driver.sessionId == null || !driver.sessionId.equals(session)) {
                return errorsAsText(name, fail("1001", "Your session has ended. Please log in again."));
            }
        }
        // errorsAsText also reshapes the session refusal above when the name is the cost-history
        // sync.
        return errorsAsText(name, endpoint.handle(driver, request));
    }

    /** The app reads the cost-history sync's error entries as plain text: there each entry is its message. */
    private static JsonObject errorsAsText(String name, JsonObject reply) {
        // Only the cost-history sync is rewritten. Each error object becomes its errorMessage
        // alone, e.g. [{"fieldErrorCode":"1010","errorMessage":"No such booking."}] becomes ["No
        // such booking."]; a success reply's empty array stays empty.
        if (!name.equals("save-calculate-cost-history")) return reply;
        JsonArray text = new JsonArray();
        reply.getAsJsonArray("error").forEach(e -> text.add(e.getAsJsonObject().get("errorMessage")));
        reply.add("error", text);
        return reply;
    }

    /**
     * Keys are the path after driver/, and must match the app's paths exactly, including the
     * spelling "latttar" and the slash in "emergency-contact/list".
     */
    private void routes() {
        // Sign-up and profile.
        endpoints.put("request-otp", (d, r) -> requestOtp(str(r, "phoneNo", "")));
        endpoints.put("verify-otp", (d, r) -> verifyOtp(str(r, "phoneNo", ""), str(r, "otp", "")));
        endpoints.put("register", (d, r) -> register(r));
        // The settings arrays go out as they are in the seed, under the names the app reads.
        endpoints.put("driver_register_preload", (d, r) -> ok(obj("shiftTypeList", settings.get("shiftTypes"),
                "ownerTypeList", settings.get("ownerTypes"), "vehicleTypeList", settings.get("vehicleTypes"),
                "tnclist", settings.get("tncQuestions"), "vehicleNoPrefixList", settings.get("vehicleNoPrefixes"))));
        endpoints.put("save-driver-info", this::saveDriverInfo);
        endpoints.put("save-vehicle-info", this::saveVehicleInfo);
        endpoints.put("check-vehicle", (d, r) -> {
            // Looked up case-insensitively by prefix and number. A vehicle owned by another driver
            // is refused; an unknown number gives vehicleInfo from vehicleView(null), and an
            // unowned or own vehicle gives its view.
            Vehicle v = findVehicle(str(r, "vehicleNoPreFix", ""), str(r, "vehicleNo", ""));
            if (v != null && v.driverId != 0 && v.driverId != d.driverId) return fail("1008", "This vehicle is registered to another driver.");
            return ok(obj("vehicleInfo", vehicleView(v)));
        });
        endpoints.put("answer-tnc-question", this::answerTnc);
        endpoints.put("save-device-token", (d, r) -> {
            d.deviceToken = str(r, "deviceToken", "");
            // deviceType is 1 when the app sends none.
            d.deviceType = (int) num(r, "deviceType", 1);
            return ok(null);
        });
        endpoints.put("driver-info", (d, r) -> ok(driverView(d)));
        endpoints.put("logout", (d, r) -> {
            // With the session gone dispatch refuses this driver's calls with 1001; the driver is
            // also set offline, so no offers come until they go online again.
            d.sessionId = null;
            d.offlineStatus = 2;
            say("driver " + d.driverId + " logged out");
            return ok(null);
        });
        // Location and status.
        endpoints.put("update-current-location", (d, r) -> {
            // Missing coordinates keep the last known ones, but a missing rotation resets to 0.
            d.lat = num(r, "currentLatitude", d.lat);
            d.lng = num(r, "currentLongitude", d.lng);
            d.rotation = num(r, "rotationDegree", 0);
            return ok(null);
        });
        endpoints.put("find-near-by-driver", this::nearBy);
        endpoints.put("change-offline-status", this::changeOfflineStatus);
        endpoints.put("get-all-timer-setting", (d, r) -> ok(settings.get("timers")));
        endpoints.put("peak-location-list", (d, r) -> ok(obj("peakLocationList", settings.get("peakLocations"))));
        endpoints.put("help-center", (d, r) -> ok(obj("value", str(settings, "helpCenterUrl", ""))));
        endpoints.put("credit", this::credit);
        // Bookings.
        endpoints.put("get-booking-noti-list", this::offers);
        endpoints.put("accept-booking", this::accept);
        endpoints.put("check-current-booking", (d, r) -> {
            // The driver's booking in status 2 to 4, or null data when there is none.
            Booking b = current(d);
            return ok(b == null ? null : statusView(b));
        });
        endpoints.put("cancel-booking", this::cancel);
        endpoints.put("check-cancelled-by-passenger", (d, r) -> {
            Booking b = own(d, r);
            if (b == null) return fail("1010", "No such booking.");
            // The flag is never cleared, so every poll after the passenger's cancellation answers
            // 9000 again.
            return b.cancelledByPassenger ? reply(9000, "The passenger cancelled the booking.", obj("bookingId", b.bookingId)) : ok(null);
        });
        endpoints.put("check-booking-changed-destination", (d, r) -> {
            Booking b = own(d, r);
            if (b == null) return fail("1010", "No such booking.");
            if (!b.destinationChanged) return ok(null);
            // Cleared before the reply, so the change is reported once; the reply carries the
            // status view with the new destinations.
            b.destinationChanged = false;
            return reply(9000, "The passenger changed the destination.", statusView(b));
        });
        endpoints.put("pickup-booking", this::pickup);
        endpoints.put("calculate-travelled-cost-with-history", this::travelledCost);
        endpoints.put("save-calculate-cost-history", (d, r) -> {
            Booking b = own(d, r);
            if (b == null) return fail("1010", "No such booking.");
            // The calculateCostHistoryDtoList array is required. Every entry sent is appended, so
            // entries sent twice count twice; the data is the new total as a string.
            r.getAsJsonArray("calculateCostHistoryDtoList").forEach(b.costHistory::add);
            return ok(String.valueOf(b.costHistory.size()));
        });
        endpoints.put("offline-calculation-preload", this::offlinePreload);
        // The third argument is the bookingType the booking must have: 1 here and in end-job, 2
        // for the latttar routes, so each route answers 1010 for the other kind.
        endpoints.put("dropoff-booking", (d, r) -> dropOff(d, r, 1));
        endpoints.put("end-job", (d, r) -> endJob(d, r, 1));
        endpoints.put("start-latttar-booking", this::startLattar);
        endpoints.put("check-latttar-booking-destination", (d, r) -> {
            // A walk-in booking starts with only its pick-up point; passengerJoinsLattar adds the
            // second, which turns this reply from code 1 to 9000 on every later poll.
            Booking b = own(d, r);
            if (b == null) return fail("1010", "No such booking.");
            // A walk-in passenger who has given where to go is a passenger's change.
            return b.bookingType == 2 && b.destinations.size() > 1
                    ? reply(9000, "The passenger gave the destination.", statusView(b)) : ok(statusView(b));
        });
        endpoints.put("dropoff-latttar-booking", (d, r) -> dropOff(d, r, 2));
        endpoints.put("endjob-latttar-booking", (d, r) -> endJob(d, r, 2));
        endpoints.put("rating-passenger", this::ratePassenger);
        endpoints.put("booking-history", this::history);
        endpoints.put("booking-history-detail", (d, r) -> {
            Booking b = own(d, r);
            return b == null ? fail("1010", "No such booking.") : ok(historyDetailView(b));
        });
        // Notifications and contacts.
        endpoints.put("notification", (d, r) -> {
            // Ten notes a page, newest first, since note() adds them oldest first.
            List<Note> notes = new ArrayList<>(d.notes);
            Collections.reverse(notes);
            return ok(array(page(notes, (int) num(r, "pageNo", 1)), this::noteView));
        });
        endpoints.put("notification-detail", (d, r) -> {
            // Only the asking driver's notes are searched, so another driver's note id gives 1020.
            long id = (long) num(r, "notificationId", 0);
            return d.notes.stream().filter(n -> n.notificationId == id).findFirst()
                    .map(n -> ok(noteView(n))).orElseGet(() -> fail("1020", "No such notification."));
        });
        endpoints.put("emergency-contact", this::saveContact);
        // Ids go out as strings; delete and edit compare against String.valueOf of the stored id.
        endpoints.put("emergency-contact/list", (d, r) -> ok(array(d.contacts, c -> obj("emergencyId", String.valueOf(c.emergencyId), "name", c.name, "phoneNo", c.phoneNo))));
        endpoints.put("emergency-contact/delete", (d, r) -> {
            String id = str(r, "emergencyId", "");
            // removeIf tells whether a contact matched, so an unknown id gives 1030.
            return d.contacts.removeIf(c -> String.valueOf(c.emergencyId).equals(id)) ? ok(null) : fail("1030", "No such contact.");
        });
        // Money.
        endpoints.put("topup-payment-type", (d, r) -> ok(obj("paymentTypeList", settings.get("paymentTypes"))));
        endpoints.put("topup-credit", this::topUpWallet);
        endpoints.put("topup-credit-from-wallet", this::buyCredit);
        // The wallet history and the top-up list are filtered by the date field, then paged ten at
        // a time, newest first.
        endpoints.put("wallet-history", (d, r) -> ok(obj("history", array(page(byDate(newestFirst(d.walletTxns), t -> t.txnTime, str(r, "date", "")), (int) num(r, "pageNo", 1)), this::txnView))));
        endpoints.put("wallet-topup-credit-list", (d, r) -> ok(obj("topupList", array(page(byDate(newestFirst(d.topups), t -> t.get("topupTime").getAsString(), str(r, "date", "")), (int) num(r, "pageNo", 1)), t -> t))));
        // The payment history (filtered by txnDate) and the cash-out list (by date) return every
        // match without paging.
        endpoints.put("payment-history", (d, r) -> ok(obj("paymentList", array(byDate(newestFirst(d.payments), p -> p.get("txnTime").getAsString(), str(r, "txnDate", "")), p -> p))));
        endpoints.put("cashout-request", this::cashOut);
        endpoints.put("cashout-list", (d, r) -> ok(obj("requestList", array(byDate(newestFirst(d.cashOuts), c -> c.get("requestedTime").getAsString(), str(r, "date", "")), c -> c))));
        // Lost and found.
        endpoints.put("booking-list-lost-and-found", this::lostAndFoundBookings);
        endpoints.put("manage-lost-and-found", this::reportLostItem);
        endpoints.put("get-lost-and-found", this::lostItems);
        endpoints.put("lost-and-found-found-by-driver", this::foundByDriver);
        endpoints.put("lost-and-found-received-by-driver", this::receivedByDriver);
    }

    // Replies.

    private static JsonObject reply(int code, String message, Object data) {
        // Every reply carries these four fields. The error array is empty for anything built here,
        // which errorsAsText relies on.
        return obj("responseCode", code, "responseMessage", message, "data", data, "error", new JsonArray());
    }

    private static JsonObject ok(Object data) {
        // Code 1 with the message "Success" is what the app treats as success.
        return reply(1, "Success", data);
    }

    private static JsonObject fail(String fieldCode, String message) {
        // A refusal is always code 1000 with one error entry; its field code, such as "1013",
        // tells the app which check failed, and the message fills both responseMessage and
        // errorMessage.
        JsonObject o = obj("responseCode", 1000, "responseMessage", message);
        JsonArray errors = new JsonArray();
        errors.add(obj("fieldErrorCode", fieldCode, "errorMessage", message));
        o.add("error", errors);
        return o;
    }

    private void say(String line) {
        // Adds to the synchronized log that log() copies.
        log.add(line);
    }

    // Sign-up and profile.

    private JsonObject requestOtp(String phone) {
        // An optional plus and 6 to 15 digits, so "+959912345" passes and "12345" does not.
        if (!phone.matches("\\+?\\d{6,15}")) return fail("1002", "Enter a valid phone number.");
        // Zero-padded to six digits, so 42 becomes "000042".
        String code = String.format("%06d", random.nextInt(1_000_000));
        // Stored under phoneKey, so verify-otp may send the number in any accepted form; a new
        // request replaces the earlier code.
        otps.put(phoneKey(phone), code);
        // The code goes only to the log, where tests read it.
        say("SMS to " + phone + ": Your verification code is " + code);
        return ok(null);
    }

    private JsonObject verifyOtp(String phone, String code) {
        // A phone with no pending code compares against null and fails. A match removes the code,
        // so each code works once.
        if (!code.equals(otps.get(phoneKey(phone)))) return fail("1003", "The verification code is wrong.");
        otps.remove(phoneKey(phone));
        // register removes this entry when it signs the phone in.
        verifiedPhones.add(phoneKey(phone));
        return ok(null);
    }

    private JsonObject register(JsonObject r) {
        String phone = str(r, "phoneNo", "");
        // openPhones is matched against the array's JSON text with quotes added, so the phone must
        // equal one entry exactly: "0912345" matches ["0912345"], but its "+959" form does not. An
        // open phone signs in without a code.
        boolean openPhone = settings.has("openPhones") && settings.getAsJsonArray("openPhones").toString().contains("\"" + phone + "\"");
        // A phone not verified yet starts the sign-in: the app asks for its code next.
        if (!verifiedPhones.remove(phoneKey(phone)) && !openPhone) return ok(null);
        // The first driver whose phone matches in any accepted form; when there is none a new
        // driver is made below.
        Driver d = drivers.values().stream().filter(x -> phoneKey(x.phoneNo).equals(phoneKey(phone))).findFirst().orElse(null);
        // A driver at step 3 or later (terms answered) but not approved (2) is refused. A driver
        // at an earlier step may sign in to finish the forms.
        if (d != null && d.registrationStep >= 3 && d.approveStatus != 2) {
            return fail("1077", "Your account is waiting for approval.");
        }
        if (d == null) {
            d = new Driver();
            d.driverId = ++nextId;
            d.phoneNo = phone;
            // startingCredit from settings, or 0 when the setting is absent.
            d.remainingCredit = num(settings, "startingCredit", 0);
            d.createdTime = now();
            drivers.put(d.driverId, d);
            say("new driver " + d.driverId + " for " + phone);
        }
        d.androidId = str(r, "androidId", "");
        d.chatUserId = str(r, "chatUserId", "");
        // A fresh session at each sign-in, which ends any earlier one for this driver.
        d.sessionId = UUID.randomUUID().toString();
        d.updatedTime = now();
        // driverView already holds the session and a numeric credit and income; these lines add
        // the offline flag and rating and replace credit and income with whole-number strings,
        // e.g. 1500.7 credit becomes "1500".
        JsonObject user = driverView(d);
        user.addProperty("sessionId", d.sessionId);
        user.addProperty("isOffline", d.offlineStatus);
        user.addProperty("averageRating", String.valueOf(rating(d)));
        user.addProperty("remainingCredit", String.valueOf((long) d.remainingCredit));
        user.addProperty("income", String.valueOf((long) d.income));
        return ok(user);
    }

    private JsonObject saveDriverInfo(Driver d, JsonObject r) {
        // The name is trimmed before its check; nrc is checked only for blankness and stored
        // untrimmed.
        String name = str(r, "name", "").trim();
        if (name.isEmpty()) return fail("1005", "Enter your name.");
        if (str(r, "nrc", "").isBlank()) return fail("1006", "Enter your NRC number.");
        d.name = name;
        d.email = str(r, "email", "");
        d.nrc = str(r, "nrc", "");
        d.address = str(r, "address", "");
        d.ownerType = (int) num(r, "ownerType", 0);
        d.shiftType = (int) num(r, "shiftType", 0);
        // An empty picture field keeps the address already held.
        d.profilePhoto = picture(r, "profilePhoto", d.profilePhoto);
        d.drivingLicenseFront = picture(r, "drivingLicenseFront", d.drivingLicenseFront);
        d.drivingLicenseBack = picture(r, "drivingLicenseBack", d.drivingLicenseBack);
        // Math.max keeps the step from going back when a form is saved again: saving step 1 while
        // at step 3 stays 3. The step is 1 when the app sends none.
        d.registrationStep = Math.max(d.registrationStep, (int) num(r, "registrationStep", 1));
        d.updatedTime = now();
        return ok(driverView(d));
    }

    private JsonObject saveVehicleInfo(Driver d, JsonObject r) {
        String prefix = str(r, "vehicleNoPreFix", ""), no = str(r, "vehicleNo", "");
        if (no.isBlank()) return fail("1007", "Enter the vehicle number.");
        Vehicle taken = findVehicle(prefix, no);
        // A vehicle held by another driver is refused; one that is unowned or already this
        // driver's can be taken.
        if (taken != null && taken.driverId != 0 && taken.driverId != d.driverId) {
            return fail("1008", "This vehicle is registered to another driver.");
        }
        // A driver who has a vehicle updates it even when the number changes; one without takes
        // over a matching unowned vehicle, or else a new one is made.
        Vehicle v = d.vehicle != null ? d.vehicle : taken != null ? taken : new Vehicle();
        // vehicleId 0 marks a new Vehicle, which gets an id and joins the list; seeded vehicles
        // keep their ids.
        if (v.vehicleId == 0) {
            v.vehicleId = ++nextId;
            v.createdTime = now();
            vehicles.add(v);
        }
        v.driverId = d.driverId;
        v.vehicleNoPreFix = prefix;
        v.vehicleNo = no;
        v.vehicleTypeId = (int) num(r, "vehicleTypeId", 0);
        v.vehicleModel = str(r, "vehicleModel", "");
        v.licensePlate = picture(r, "licensePlate", v.licensePlate);
        v.wheelTax = picture(r, "wheelTax", v.wheelTax);
        v.wheelTaxBack = picture(r, "wheelTaxBack", v.wheelTaxBack);
        v.vehiclePictureFront = picture(r, "vehiclePictureFront", v.vehiclePictureFront);
        v.vehiclePictureBack = picture(r, "vehiclePictureBack", v.vehiclePictureBack);
        v.updatedTime = now();
        d.vehicle = v;
        // The step is 2 when the app sends none, and never goes back.
        d.registrationStep = Math.max(d.registrationStep, (int) num(r, "registrationStep", 2));
        return ok(driverView(d));
    }

    /**
     * A picture of a form: one sent (a Base64 JPEG) is kept and answered by its address, where the
     * server serves it; an empty one (the app blanks a picture the server already holds) keeps the held one.
     */
    private String picture(JsonObject r, String name, String held) {
        String sent = str(r, name, "");
        // An empty field keeps the held address.
        if (sent.isEmpty()) return held;
        String path = "pictures/" + (++nextId) + ".jpg";
        // The MIME decoder skips line breaks in the Base64 text; text that is not Base64 throws.
        // Each picture sent gets a new id and entry, and the entry it replaces stays in the map.
        pictures.put(path, Base64.getMimeDecoder().decode(sent));
        // The stored address, e.g. baseUrl() followed by "pictures/1005.jpg", is what servePicture
        // answers for.
        return baseUrl() + path;
    }

    private Vehicle findVehicle(String prefix, String no) {
        // Both parts compare case-insensitively; the first match wins, seeded vehicles before
        // those added later.
        return vehicles.stream().filter(v -> v.vehicleNoPreFix.equalsIgnoreCase(prefix) && v.vehicleNo.equalsIgnoreCase(no)).findFirst().orElse(null);
    }

    private JsonObject answerTnc(Driver d, JsonObject r) {
        JsonArray questions = settings.getAsJsonArray("tncQuestions");
        // A missing or non-array answer list counts as no answers, so the check below refuses it
        // when any question exists.
        JsonArray answers = r.has("tncAnswerList") && r.get("tncAnswerList").isJsonArray() ? r.getAsJsonArray("tncAnswerList") : new JsonArray();
        Map<Integer, Integer> given = new LinkedHashMap<>();
        for (JsonElement a : answers) {
            // A question answered twice keeps its last answer; answers to unknown questions are
            // kept too.
            given.put(a.getAsJsonObject().get("questionId").getAsInt(), a.getAsJsonObject().get("answerId").getAsInt());
        }
        for (JsonElement q : questions) {
            int id = q.getAsJsonObject().get("questionId").getAsInt();
            Integer answer = given.get(id);
            // Validity is a text match on the question's answerList JSON for "answerId":<n>
            // followed by a comma, so answerId must not be the last property of its answer object.
            // The opening quote keeps 2 from matching an answerId of 12.
            boolean valid = answer != null && q.getAsJsonObject().getAsJsonArray("answerList").toString().contains("\"answerId\":" + answer + ",");
            if (!valid) return fail("1009", "Answer every question.");
        }
        d.tncAnswers = given;
        d.registrationStep = Math.max(d.registrationStep, (int) num(r, "registrationStep", 3));
        // With autoApprove set in the settings, answering the terms also approves the driver.
        if (settings.has("autoApprove") && settings.get("autoApprove").getAsBoolean()) d.approveStatus = 2;
        return ok(driverView(d));
    }

    // Location, status and credit.

    private JsonObject nearBy(Driver d, JsonObject r) {
        // Uses the position sent, or the driver's stored one, without storing it.
        double lat = num(r, "currentLatitude", d.lat), lng = num(r, "currentLongitude", d.lng);
        double radius = num(settings, "nearbyKm", 5);
        // Other drivers who are online and within nearbyKm (default 5) of that position; status is
        // 2 for one with a booking in progress and 1 for a free one.
        return ok(array(drivers.values().stream()
                .filter(o -> o != d && o.offlineStatus == 1 && km(lat, lng, o.lat, o.lng) <= radius)
                .collect(Collectors.toList()),
                o -> obj("currentLatitude", o.lat, "currentLongitude", o.lng, "rotationDegree", (int) o.rotation,
                        "status", current(o) == null ? 1 : 2)));
    }

    private JsonObject changeOfflineStatus(Driver d, JsonObject r) {
        int status = (int) num(r, "offlineStatus", 0);
        // Only 1 (online) and 2 (offline) are accepted; going offline needs no further checks.
        if (status != 1 && status != 2) return fail("1011", "Unknown status.");
        if (status == 1) {
            // Going online needs approval 2, activate status 1 and credit of at least minCredit:
            // with minCredit 1000, a driver at 999 is refused.
            if (d.approveStatus != 2 || d.activateStatus != 1) return fail("1012", "Your account is not approved yet.");
            if (d.remainingCredit < num(settings, "minCredit", 0)) return fail("1013", "Your credit is too low to go online.");
        }
        d.offlineStatus = status;
        return ok(null);
    }

    private JsonObject credit(Driver d, JsonObject r) {
        // While an update is required this reply replaces the whole credit answer.
        if (updateUrl != null) {
            JsonObject update = reply(5000, updateMessage, null);
            update.addProperty("updateUrl", updateUrl);
            return update;
        }
        double min = num(settings, "minCredit", 0);
        // The push topics the driver is to be subscribed to: all drivers, and those whose credit is low.
        List<String> topics = new ArrayList<>(List.of("drivers"));
        // Low credit is under twice minCredit: with minCredit 1000 the topic is added below 2000.
        if (d.remainingCredit < min * 2) topics.add("low-credit");
        // The background location interval is 60000 when the settings give none.
        JsonObject data = obj("driverId", d.driverId, "remainingCredit", d.remainingCredit,
                "minRemainingCreditText", "Keep at least " + mmk(min) + " of credit.", "income", d.income,
                "walletAmount", d.walletAmount, "driverNoti", topics, "incomeText", mmk(d.income),
                "walletAmountText", mmk(d.walletAmount),
                "backgroundLocationUpdateIntervalControl", num(settings, "backgroundLocationUpdateIntervalControl", 60000));
        JsonObject reply = ok(data);
        // updateUrl is always present, blank on the normal reply.
        reply.addProperty("updateUrl", "");
        return reply;
    }

    // Bookings.

    private Booking current(Driver d) {
        // accept and startLattar refuse a driver who already has a booking in status 2 to 4; if
        // more than one exists, the first in insertion order is returned.
        return bookings.values().stream().filter(b -> b.driverId == d.driverId && b.status >= 2 && b.status <= 4).findFirst().orElse(null);
    }

    private Booking own(Driver d, JsonObject r) {
        // A booking held by another driver is treated as missing, so callers answer 1010 either
        // way.
        Booking b = bookings.get((long) num(r, "bookingId", 0));
        return b != null && b.driverId == d.driverId ? b : null;
    }

    private List<Booking> offerable(Driver d) {
        // Offline or busy drivers are offered nothing.
        if (d.offlineStatus != 1 || current(d) != null) return List.of();
        double radius = num(settings, "offerKm", 10);
        // Open bookings (status 1, no driver) whose first destination is within offerKm (default
        // 10) of the driver's stored position; bookings without destinations are left out, since
        // offers read the first and last.
        return bookings.values().stream().filter(b -> b.status == 1 && b.driverId == 0 && !b.destinations.isEmpty()
                && km(d.lat, d.lng, b.destinations.get(0).latitude, b.destinations.get(0).longitude) <= radius)
                .collect(Collectors.toList());
    }

    private JsonObject offers(Driver d, JsonObject r) {
        // totalCost and tips go out as MMK text; end_location is the last destination, which is
        // the start again when there is only one.
        return ok(array(offerable(d), b -> obj("bookingId", b.bookingId, "destinations", dests(b), "notiType", 1,
                "bookingType", b.bookingType, "tripType", b.tripType, "totalCost", mmk(b.estimateAmount),
                "tips", mmk(b.tipAmount), "bookingTypeDesc", bookingTypeDesc(b), "tripTypeDesc", tripTypeDesc(b),
                "start_location", b.destinations.get(0).location, "end_location", last(b).location,
                "estimateDistance", b.estimateDistance + " km")));
    }

    private JsonObject accept(Driver d, JsonObject r) {
        Booking b = bookings.get((long) num(r, "bookingId", 0));
        // The checks run in this order, so an offline driver is told to go online even for a
        // booking that is gone.
        if (d.offlineStatus != 1) return fail("1014", "Go online to take bookings.");
        if (current(d) != null) return fail("1015", "Finish your current trip first.");
        if (d.remainingCredit < num(settings, "minCredit", 0)) return fail("1013", "Your credit is too low to take bookings.");
        if (b == null || b.status != 1 || b.driverId != 0) return fail("1016", "This booking is no longer available.");
        // The claim runs inside synchronized dispatch, so of two drivers accepting one booking,
        // one succeeds and the other gets 1016.
        b.driverId = d.driverId;
        b.status = 2;
        b.acceptTime = now();
        say("driver " + d.driverId + " accepted booking " + b.bookingId);
        // The booking's passenger must be in the passengers map, since the reply reads its fields.
        Passenger p = passengers.get(b.passengerId);
        JsonObject data = obj("bookingDestinationList", dests(b), "bookingId", b.bookingId, "bookingTagId", b.bookingTagId,
                "passengerId", String.valueOf(b.passengerId), "passengerName", p.name, "passengerRating", String.valueOf(p.averageRating),
                "passengerPhone", p.phoneNo, "passengerImage", p.profilePhoto, "estimateDistance", String.valueOf(b.estimateDistance),
                "estimateDistanceText", b.estimateDistance + " km", "estimateAmountText", mmk(b.estimateAmount),
                "passengerCurrentLatitude", String.valueOf(p.lat), "passengerCurrentLongitude", String.valueOf(p.lng),
                "noteToDriver", b.noteToDriver, "bookingType", b.bookingType, "bookingTypeDesc", bookingTypeDesc(b),
                "bookingTagName", tagName(b), "tripTypeDesc", tripTypeDesc(b), "chatUserId", p.chatUserId);
        JsonObject reply = ok(data);
        // The first and last destinations' texts also go at the top level of the reply, next to
        // data.
        reply.addProperty("start_location", b.destinations.get(0).location);
        reply.addProperty("end_location", last(b).location);
        return reply;
    }

    private JsonObject cancel(Driver d, JsonObject r) {
        Booking b = own(d, r);
        if (b == null) return fail("1010", "No such booking.");
        if (b.destinationChanged) {
            // The driver is to see the passenger's change before cancelling.
            b.destinationChanged = false;
            return reply(9000, "The passenger changed the destination.", null);
        }
        // Only an accepted booking not yet picked up (status 2) can be cancelled. The flag check
        // above comes first, so a pending change answers 9000 whatever the status.
        if (b.status != 2) return fail("1017", "Only a booking not yet picked up can be cancelled.");
        b.status = 6;
        b.endTime = now();
        say("driver " + d.driverId + " cancelled booking " + b.bookingId);
        return ok(null);
    }

    private JsonObject pickup(Driver d, JsonObject r) {
        Booking b = own(d, r);
        if (b == null) return fail("1010", "No such booking.");
        // Checked before the status: the passenger's cancellation sets status 6, so the other
        // order would give 1018 instead of the code 6 the app acts on.
        if (b.cancelledByPassenger) return reply(6, "The passenger cancelled the booking.", null);
        if (b.status != 2) return fail("1018", "This booking is not waiting for pick-up.");
        b.status = 3;
        b.startTime = now();
        // The pick-up point comes from the request, and is 0 when absent.
        b.pickupLatitude = num(r, "pickupLatitude", 0);
        b.pickupLongitude = num(r, "pickupLongitude", 0);
        JsonObject promo = promo(b);
        // totalDestination leaves out the pick-up point, so three destinations give "2"; promoCode
        // and promoAmount are blank and "0" when the booking has no promo.
        return ok(obj("bookingId", b.bookingId, "promoCode", promo == null ? "" : promo.get("promoCode").getAsString(),
                "promoAmount", promo == null ? "0" : promo.get("discountAmount").getAsString(), "tipAmount", String.valueOf((long) b.tipAmount),
                "totalDestination", String.valueOf(b.destinations.size() - 1), "estimateDistance", String.valueOf(b.estimateDistance),
                "estimateAmount", String.valueOf((long) b.estimateAmount)));
    }

    /** The metered fare of a distance: each rate band's per-km rate over the km inside it. */
    private double fare(double distanceKm) {
        double cost = 0;
        for (JsonElement e : settings.getAsJsonArray("bookingRates")) {
            JsonObject band = e.getAsJsonObject();
            double from = band.get("fromKm").getAsDouble(), to = band.get("toKm").getAsDouble();
            // Each band adds its rate times the part of the distance between fromKm and toKm, so
            // bands need not be ordered. E.g. bands 0–2 km at 500 and 2–100 km at 300 over 5.1 km:
            // 2 × 500 + 3.1 × 300 = 1930.
            if (distanceKm > from) cost += (Math.min(distanceKm, to) - from) * band.get("rate").getAsDouble();
        }
        double round = num(settings, "roundAmount", 100);
        // Rounded up to a multiple of roundAmount (default 100): 1930 becomes 2000, 1900 stays
        // 1900, and 0 km costs 0.
        return Math.ceil(cost / round) * round;
    }

    private JsonObject travelledCost(Driver d, JsonObject r) {
        Booking b = own(d, r);
        if (b == null) return fail("1010", "No such booking.");
        // Only a trip in progress (status 3) is priced.
        if (b.status != 3) return fail("1019", "The trip has not started.");
        b.travelledDistance = num(r, "travelledDistance", 0) / 1000; // the app sends metres
        // A whole number as a string: 2500 m over one band at 300 is 750, rounded up to 800.
        return ok(obj("travelledCost", String.valueOf((long) fare(b.travelledDistance))));
    }

    private JsonObject offlinePreload(Driver d, JsonObject r) {
        // Works on the driver's current booking, not on a bookingId from the request.
        Booking b = current(d);
        if (b == null) return fail("1010", "No trip in progress.");
        // A walk-in booking no passenger has joined has passengerId 0, so p is null and the reward
        // list goes out empty.
        Passenger p = passengers.get(b.passengerId);
        JsonArray promos = new JsonArray();
        JsonObject promo = promo(b);
        if (promo != null) promos.add(promo);
        JsonArray rates = new JsonArray();
        for (JsonElement e : settings.getAsJsonArray("bookingRates")) {
            // A copy, so the blank timestamps are not added to the settings' own bands.
            JsonObject band = e.getAsJsonObject().deepCopy();
            band.addProperty("createdTime", "");
            band.addProperty("updatedTime", "");
            rates.add(band);
        }
        return ok(obj("passengerId", b.passengerId, "bookingId", String.valueOf(b.bookingId), "bookingNo", b.bookingNo,
                "completedJobCount", String.valueOf(d.completedTrips), "tipAmount", String.valueOf((long) b.tipAmount),
                "roundAmount", str(settings, "roundAmount", "100"),
                "minDistanceToRejectPromoAndReward", str(settings, "minDistanceToRejectPromoAndReward", "0"),
                "promoCodeList", promos, "paymentTypeList", settings.get("paymentTypes"), "bookingTagList", settings.get("bookingTags"),
                "tripTypeList", settings.get("tripTypes"), "rewardList", p == null ? new JsonArray() : p.rewards,
                "bookingRateList", rates, "peakLocationList", settings.get("peakLocations"), "peakHourList", settings.get("peakHours")));
    }

    private JsonObject dropOff(Driver d, JsonObject r, int type) {
        Booking b = own(d, r);
        // The booking must be this driver's and of the route's type.
        if (b == null || b.bookingType != type) return fail("1010", "No such booking.");
        // Sent again (its reply lost, or the end of the job failed): the app ends the job on this message.
        if (b.status == 4) return reply(4, "Booking is already dropped off.", null);
        // Only a trip in progress (status 3) can be dropped off.
        if (b.status != 3) return fail("1019", "The trip has not started.");
        b.status = 4;
        b.endTime = now();
        // Walk-in drop-offs send their end point as endLatitude, endLongitude and endLocation; app
        // bookings as finalLatitude, finalLongitude and dropOffLocationAddress.
        b.finalLatitude = num(r, type == 1 ? "finalLatitude" : "endLatitude", 0);
        b.finalLongitude = num(r, type == 1 ? "finalLongitude" : "endLongitude", 0);
        String endLocation = str(r, type == 1 ? "dropOffLocationAddress" : "endLocation", "");
        // With only the pick-up point, as in a walk-in no passenger gave a destination for, the
        // end point becomes destination 2; otherwise a sent address replaces the last
        // destination's text but not its coordinates.
        if (b.destinations.size() < 2) b.destinations.add(dest(2, b.finalLatitude, b.finalLongitude, endLocation));
        else if (!endLocation.isEmpty()) last(b).location = endLocation;
        b.actualDistance = num(r, "actualDistance", 0) / 1000; // the app sends metres
        b.actualDuration = (long) num(r, "actualDuration", 0);
        // The amounts are taken as the app computed them; the server prices nothing here. The tip
        // keeps the booking's own value when none is sent.
        b.actualAmount = num(r, "actualAmount", 0);
        b.offlineAmount = num(r, "offlineAmount", 0);
        b.promoCodeAmount = num(r, "promoCodeAmount", 0);
        b.peakLocationAmount = num(r, "peakLocationAmount", 0);
        b.rewardAmount = num(r, "rewardAmount", 0);
        b.tipAmount = num(r, "tipAmount", b.tipAmount);
        // The driver's income is the fare plus the tip, e.g. 2000 and 500 give 2500; end-job takes
        // its commission from actualAmount alone.
        b.driverIncome = b.actualAmount + b.tipAmount;
        for (Dest x : b.destinations) x.status = 1;
        say("booking " + b.bookingId + " dropped off, fare " + mmk(b.offlineAmount));
        // totalTripComplete counts this trip ahead of end-job, where completedTrips goes up. The
        // duration is taken as seconds and shown as whole minutes, e.g. 650 gives "10 min".
        return ok(obj("bookingDestination", dests(b), "bookingId", b.bookingId, "passengerId", b.passengerId,
                "peakLocationCharges", b.peakLocationAmount, "bookingNo", b.bookingNo, "totalTripComplete", String.valueOf(d.completedTrips + 1),
                "actualTotalAmount", String.valueOf((long) b.offlineAmount), "actualTotalAmountText", mmk(b.offlineAmount),
                "promotionAmount", String.valueOf((long) b.promoCodeAmount), "promotionAmountText", mmk(b.promoCodeAmount),
                "rewardAmountText", mmk(b.rewardAmount), "tipAmount", String.valueOf((long) b.tipAmount), "tipAmountText", mmk(b.tipAmount),
                "actualAmount", String.valueOf((long) b.actualAmount), "actualAmountText", mmk(b.actualAmount),
                "tripCompleteDate", b.endTime, "driverIncome", String.valueOf((long) b.driverIncome), "driverIncomeText", mmk(b.driverIncome),
                "startTime", b.startTime, "endTime", b.endTime, "actualDistanceText", round1(b.actualDistance) + " km",
                "actualDurationText", (b.actualDuration / 60) + " min", "bookingType", b.bookingType,
                "peakLocationChargesText", mmk(b.peakLocationAmount)));
    }

    private JsonObject endJob(Driver d, JsonObject r, int type) {
        Booking b = own(d, r);
        if (b == null || b.bookingType != type) return fail("1010", "No such booking.");
        // Only a dropped-off booking (status 4) can end, so a second end-job for the same booking
        // gets 1020.
        if (b.status != 4) return fail("1020", "Drop the passenger off first.");
        b.status = 5;
        // Commission is commissionPercent of actualAmount, rounded to a whole number: 2150 at 10
        // gives 215. It comes off remainingCredit, which nothing here keeps above zero.
        double commission = Math.round(b.actualAmount * num(settings, "commissionPercent", 0) / 100);
        d.remainingCredit -= commission;
        d.income += b.driverIncome;
        d.completedTrips++;
        // Type 2 shows as a trip note in noteView.
        note(d, 2, "Trip completed", "Booking " + b.bookingNo + " is complete. You earned " + mmk(b.driverIncome)
                + "; " + mmk(commission) + " of credit was used.");
        Passenger p = passengers.get(b.passengerId);
        // The profile is blank when the booking has no passenger in the map.
        return ok(obj("passengerProfile", p == null ? "" : p.profilePhoto));
    }

    private JsonObject startLattar(Driver d, JsonObject r) {
        if (d.offlineStatus != 1) return fail("1014", "Go online to take bookings.");
        if (current(d) != null) return fail("1015", "Finish your current trip first.");
        Booking b = new Booking();
        b.bookingId = ++nextId;
        // Walk-in numbers are "L-" and the id, e.g. "L-1012".
        b.bookingNo = "L-" + b.bookingId;
        b.bookingType = 2;
        b.driverId = d.driverId;
        // It starts on trip (status 3) with no accept or pick-up step, its pick-up point as
        // destination 1, and passengerId 0 until a passenger joins.
        b.status = 3;
        b.bookingTime = b.acceptTime = b.startTime = now();
        b.pickupLatitude = num(r, "startLatitude", 0);
        b.pickupLongitude = num(r, "startLongitude", 0);
        b.destinations.add(dest(1, b.pickupLatitude, b.pickupLongitude, str(r, "startLocation", "")));
        bookings.put(b.bookingId, b);
        say("driver " + d.driverId + " started walk-in booking " + b.bookingId);
        return ok(statusView(b));
    }

    private JsonObject ratePassenger(Driver d, JsonObject r) {
        Booking b = own(d, r);
        int stars = (int) num(r, "ratingToPassenger", 0);
        // passengerId must match the booking's; its default of -1 refuses a request without it.
        if (b == null || b.passengerId != (long) num(r, "passengerId", -1)) return fail("1010", "No such booking.");
        // Only after drop-off (4) or completion (5), never for a cancelled booking.
        if (b.status < 4 || b.status == 6) return fail("1021", "Rate the passenger after the trip.");
        if (stars < 1 || stars > 5) return fail("1022", "Give one to five stars.");
        // Each booking can be rated once.
        if (b.ratingToPassenger != 0) return fail("1023", "This passenger is already rated for this trip.");
        b.ratingToPassenger = stars;
        b.commentToPassenger = str(r, "commentToPassenger", "");
        Passenger p = passengers.get(b.passengerId);
        // A running average rounded to one decimal: 4.5 over 2 ratings plus a 3 gives (9 + 3) / 3
        // = 4.0.
        p.averageRating = round1((p.averageRating * p.ratingCount + stars) / (p.ratingCount + 1));
        p.ratingCount++;
        return ok(null);
    }

    private JsonObject history(Driver d, JsonObject r) {
        // The driver's completed or cancelled bookings (status 5 or above), highest id first, kept
        // to one day or month when bookingTime is given as a filter.
        List<Booking> done = byDate(bookings.values().stream().filter(b -> b.driverId == d.driverId && b.status >= 5)
                .sorted(Comparator.comparingLong((Booking b) -> b.bookingId).reversed()).collect(Collectors.toList()),
                b -> b.bookingTime, str(r, "bookingTime", ""));
        List<Booking> shown = page(done, (int) num(r, "pageNo", 1));
        // The page of ten is split by bookingType after paging, so its entries may spread over the
        // three lists.
        return ok(obj("normalBookingList", historyList(shown, 1), "lattTarBookingList", historyList(shown, 2),
                "deliveryOrderBookingList", historyList(shown, 3)));
    }

    private JsonArray historyList(List<Booking> list, int type) {
        return array(list.stream().filter(b -> b.bookingType == type).collect(Collectors.toList()), b -> obj(
                "bookingDestination", dests(b), "bookingId", b.bookingId, "bookingStatus", b.status, "bookingType", b.bookingType,
                "peakLocationCharge", b.peakLocationAmount, "tripType", b.tripType, "bookingNo", b.bookingNo, "bookingTime", b.bookingTime,
                "actualTotalAmountText", mmk(b.offlineAmount), "rewardAmountText", mmk(b.rewardAmount), "actualAmountText", mmk(b.actualAmount),
                "bookingStatusDesc", STATUS[b.status], "startTime", b.startTime, "endTime", b.endTime, "bookingStatusColor", STATUS_COLOR[b.status],
                "actualDistanceText", round1(b.actualDistance) + " km", "peakLocationChargesText", mmk(b.peakLocationAmount),
                "paymentType", "Cash", "tripTypeDesc", tripTypeDesc(b), "bookingTypeDesc", bookingTypeDesc(b)));
    }

    private JsonObject historyDetailView(Booking b) {
        return obj("bookingId", b.bookingId, "bookingNo", b.bookingNo, "passengerDto", passengerView(passengers.get(b.passengerId)),
                "actualDistanceText", round1(b.actualDistance) + " km", "actualTotalAmountText", mmk(b.offlineAmount),
                "peakLocationChargesText", mmk(b.peakLocationAmount), "promoCodeAmountText", mmk(b.promoCodeAmount),
                "tipAmountText", mmk(b.tipAmount), "actualAmountText", mmk(b.actualAmount), "rewardAmountText", mmk(b.rewardAmount),
                "bookingStatus", b.status, "bookingStatusDesc", STATUS[b.status], "bookingDestination", dests(b),
                "finalLatitude", b.finalLatitude, "finalLongitude", b.finalLongitude, "pickupLatitude", b.pickupLatitude,
                "pickupLongitude", b.pickupLongitude, "startTime", b.startTime, "endTime", b.endTime,
                "bookingStatusColor", STATUS_COLOR[b.status], "driverIncomeText", mmk(b.driverIncome), "tripType", b.tripType,
                "tripTypeDesc", tripTypeDesc(b), "bookingType", b.bookingType, "bookingTypeDesc", bookingTypeDesc(b), "paymentType", "Cash");
    }

    // Notifications and contacts.

    private void note(Driver d, int type, String title, String message) {
        Note n = new Note();
        // Notes take their ids from the shared counter; type 2 shows as a trip note and 3 as a
        // wallet note.
        n.notificationId = ++nextId;
        n.notiType = type;
        n.title = title;
        n.message = message;
        n.createdTime = now();
        d.notes.add(n);
    }

    private JsonObject noteView(Note n) {
        // Messages over 60 characters are cut to the first 60 plus "...", so a 75-character
        // message gives a 63-character summary.
        return obj("notiType", n.notiType, "notificationId", n.notificationId, "notificationTitle", n.title,
                "notificationMessage", n.message, "notificationSummary", n.message.length() > 60 ? n.message.substring(0, 60) + "..." : n.message,
                "body", n.message, "notiTypeDesc", n.notiType == 2 ? "Trip" : n.notiType == 3 ? "Wallet" : "General", "createdTime", n.createdTime);
    }

    private JsonObject saveContact(Driver d, JsonObject r) {
        String name = str(r, "name", "").trim(), phone = str(r, "phoneNo", "").trim();
        if (name.isEmpty()) return fail("1030", "Enter the contact's name.");
        // The same phone rule as the code request: an optional plus and 6 to 15 digits.
        if (!phone.matches("\\+?\\d{6,15}")) return fail("1031", "Enter a valid phone number.");
        String id = str(r, "emergencyId", "");
        Contact c;
        // No emergencyId adds a contact, up to maxEmergencyContacts (default 5); an id edits the
        // driver's contact whose id matches as text.
        if (id.isEmpty()) {
            if (d.contacts.size() >= (int) num(settings, "maxEmergencyContacts", 5)) return fail("1032", "You have the most contacts allowed.");
            c = new Contact();
            c.emergencyId = ++nextId;
            d.contacts.add(c);
        } else {
            c = d.contacts.stream().filter(x -> String.valueOf(x.emergencyId).equals(id)).findFirst().orElse(null);
            if (c == null) return fail("1033", "No such contact.");
        }
        c.name = name;
        c.phoneNo = phone;
        return ok(obj("emergencyId", c.emergencyId, "name", c.name, "phoneNo", c.phoneNo, "driverId", String.valueOf(d.driverId)));
    }

    // Money.

    private void walletTxn(Driver d, int type, double amount) {
        Txn t = new Txn();
        t.id = ++nextId;
        t.txnType = type;
        t.amount = amount;
        // before and after record the balance around the change: 5000 with a 2000 cash-out gives
        // before 5000 and after 3000. Callers check the balance first.
        t.before = d.walletAmount;
        d.walletAmount += type == 1 ? amount : -amount;
        t.after = d.walletAmount;
        t.txnTime = now();
        d.walletTxns.add(t);
    }

    private JsonObject txnView(Txn t) {
        // Top-ups show with "+" and in green, credit purchases and cash-outs with "-" and in red.
        return obj("id", t.id, "txnAmount", (long) t.amount, "txnAmountText", (t.txnType == 1 ? "+" : "-") + mmk(t.amount),
                "beforeAmountText", mmk(t.before), "afterAmountText", mmk(t.after), "txnTime", t.txnTime, "txnType", t.txnType,
                "txnTypeColorCode", t.txnType == 1 ? "#4CAF50" : "#F44336", "txnTypeDesc", TXN_TYPE[t.txnType]);
    }

    private JsonObject topUpWallet(Driver d, JsonObject r) {
        // The amount is cut to a whole number.
        long amount = (long) num(r, "amount", 0);
        int type = (int) num(r, "paymentTypeId", 0);
        JsonObject payment = null;
        // The last payment type with the id wins; an unknown id gives 1040 before the amount is
        // checked.
        for (JsonElement e : settings.getAsJsonArray("paymentTypes")) {
            if (e.getAsJsonObject().get("paymentTypeId").getAsInt() == type) payment = e.getAsJsonObject();
        }
        if (payment == null) return fail("1040", "Choose a way to pay.");
        // minTopUp is 1 when unset, so an amount of 0 is always refused.
        if (amount < num(settings, "minTopUp", 1)) return fail("1041", "The amount is below the smallest top-up.");
        walletTxn(d, 1, amount);
        // Arguments run left to right, so txnRefNo uses the id just taken: id 1020 gives "TX1020".
        d.payments.add(obj("amount", amount, "amountText", mmk(amount), "colorCode", "#4CAF50", "id", ++nextId,
                "paymentName", payment.get("paymentTypeName").getAsString(), "remark", str(r, "remark", ""), "status", 1,
                "statusDesc", "Success", "txnRefNo", "TX" + nextId, "txnTime", now(), "txnType", 1, "txnTypeDesc", "Top-up"));
        note(d, 3, "Wallet topped up", mmk(amount) + " was added to your wallet.");
        // The wallet is credited at once, with no payment step, so the deep link is null.
        return ok(obj("cbPayDeepLink", null, "message", mmk(amount) + " was added to your wallet.", "success", true));
    }

    private JsonObject buyCredit(Driver d, JsonObject r) {
        long amount = (long) num(r, "topupAmount", 0);
        if (amount <= 0) return fail("1042", "Enter an amount.");
        // The amount must be positive and within the wallet balance.
        if (amount > d.walletAmount) return fail("1043", "Your wallet does not hold that much.");
        // The rate is 1 when unset.
        long rate = (long) num(settings, "pointIntoMMKRate", 1);
        double before = d.remainingCredit;
        walletTxn(d, 2, amount);
        // The wallet loses the full amount and the credit gains it divided by the rate: 5005 at
        // rate 10 adds 500.5 credit, while creditPointAmount below, a whole-number division, shows
        // 500.
        d.remainingCredit += amount / (double) rate;
        long id = ++nextId;
        String time = now();
        d.topups.add(obj("afterTopup", (long) d.remainingCredit, "afterTopupText", mmk(d.remainingCredit), "beforeTopup", (long) before,
                "beforeTopupText", mmk(before), "creditPointAmount", amount / rate,
                "driver", obj("driverId", d.driverId, "name", d.name, "phoneNo", d.phoneNo), "id", id, "pointIntoMMKRate", rate,
                "topupAmount", amount, "topupAmountText", mmk(amount), "topupTime", time));
        note(d, 3, "Credit bought", mmk(amount) + " from your wallet became credit.");
        return ok(obj("topupAmount", amount, "topupAmountText", mmk(amount), "topupId", id, "topupTime", time));
    }

    private JsonObject cashOut(Driver d, JsonObject r) {
        long amount = (long) num(r, "requestedAmount", 0);
        // The account fields are checked before the amount.
        if (str(r, "accountNumber", "").isBlank() || str(r, "accountHolderName", "").isBlank()) return fail("1044", "Enter the account details.");
        if (amount <= 0) return fail("1042", "Enter an amount.");
        if (amount > d.walletAmount) return fail("1043", "Your wallet does not hold that much.");
        // The wallet is debited when the request is made; the request stays Pending (status 1),
        // since nothing here approves it.
        walletTxn(d, 3, amount);
        long id = ++nextId;
        d.cashOuts.add(obj("accountNumber", str(r, "accountNumber", ""), "accountHolderName", str(r, "accountHolderName", ""), "id", id,
                "paymentType", str(r, "paymentType", ""), "requestNumber", "CO" + id, "requestedAmount", amount,
                "requestedAmountText", mmk(amount), "requestedRemark", str(r, "requestedRemark", ""), "requestedTime", now(),
                "responsedTime", "", "status", 1, "statusColorCode", "#FF9800", "statusDesc", "Pending"));
        return reply(1, "Your cash-out request is sent.", null);
    }

    // Lost and found.

    private JsonObject lostAndFoundBookings(Driver d, JsonObject r) {
        // day() gives the start of startDate and the last second of endDate, or null when blank or
        // unreadable, which leaves that side open.
        LocalDateTime from = day(str(r, "startDate", ""), false), to = day(str(r, "endDate", ""), true);
        // Only the driver's completed trips that have a passenger.
        List<Booking> list = bookings.values().stream().filter(b -> b.driverId == d.driverId && b.status == 5 && b.passengerId != 0)
                .filter(b -> {
                    LocalDateTime t = LocalDateTime.parse(b.bookingTime, TIME);
                    return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
                }).collect(Collectors.toList());
        return ok(array(list, b -> {
            Passenger p = passengers.get(b.passengerId);
            return obj("bookingId", b.bookingId, "bookingNo", b.bookingNo, "passengerId", b.passengerId, "driverId", d.driverId,
                    "passengerName", p.name, "driverName", d.name, "bookingTag", tagName(b), "promoCode", "", "bookingTime", b.bookingTime,
                    "actualTotalAmount", b.offlineAmount, "promoCodeAmount", b.promoCodeAmount, "tipAmount", b.tipAmount,
                    "actualAmount", b.actualAmount, "bookingStatusDesc", STATUS[b.status],
                    "bookingDestination", array(b.destinations, x -> obj("bookingDestinationId", x.bookingDestinationId, "savedPlaceDto", null,
                            "location", x.location, "sequenceNo", x.sequenceNo, "status", x.status)),
                    "startTime", b.startTime, "endTime", b.endTime);
        }));
    }

    private JsonObject reportLostItem(Driver d, JsonObject r) {
        String name = str(r, "itemName", "").trim();
        if (name.isEmpty()) return fail("1050", "Enter what was found.");
        JsonArray ids = r.has("bookingIdList") ? r.getAsJsonArray("bookingIdList") : new JsonArray();
        // At least one booking id is required.
        if (ids.isEmpty()) return fail("1051", "Choose the trip the item was found in.");
        // Every id is checked before any item is made, so one bad id adds nothing.
        for (JsonElement id : ids) {
            Booking b = bookings.get(id.getAsLong());
            if (b == null || b.driverId != d.driverId) return fail("1010", "No such booking.");
        }
        // One item per booking, each recorded as already found (status 2) by the reporting driver,
        // with the booking's passenger as owner when there is one.
        for (JsonElement id : ids) {
            LostItem item = new LostItem();
            item.lostAndFoundId = ++nextId;
            item.bookingId = id.getAsLong();
            item.reportedByDriver = true;
            item.reporterId = d.driverId;
            item.itemName = name;
            item.itemDescription = str(r, "itemDescription", "");
            item.reportedTime = item.foundTime = now();
            item.status = 2;
            item.foundPersonName = d.name;
            item.foundPersonPhone = d.phoneNo;
            Passenger p = passengers.get(bookings.get(item.bookingId).passengerId);
            if (p != null) {
                item.itemOwnerName = p.name;
                item.itemOwnerPhoneNo = p.phoneNo;
            }
            lostItems.add(item);
        }
        return ok(null);
    }

    private boolean mine(Driver d, LostItem item) {
        // Ownership comes from the item's booking, not from reporterId, so items others reported
        // about this driver's trips count too.
        Booking b = bookings.get(item.bookingId);
        return b != null && b.driverId == d.driverId;
    }

    private JsonObject lostItems(Driver d, JsonObject r) {
        // isFound defaults to 1, which keeps found and returned items as well; any other value
        // keeps only lost ones (status 1).
        boolean withFound = num(r, "isFound", 1) == 1;
        // The search is case-insensitive over the name and description together.
        String search = str(r, "search", "").toLowerCase(Locale.ROOT);
        LocalDateTime from = day(str(r, "fromDate", ""), false), to = day(str(r, "toDate", ""), true);
        List<LostItem> list = lostItems.stream().filter(i -> mine(d, i) && (withFound || i.status == 1))
                .filter(i -> search.isEmpty() || (i.itemName + " " + i.itemDescription).toLowerCase(Locale.ROOT).contains(search))
                .filter(i -> {
                    // reportedTime must be in TIME's form, as the items this server makes are.
                    LocalDateTime t = LocalDateTime.parse(i.reportedTime, TIME);
                    return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
                }).collect(Collectors.toList());
        return ok(obj("selfCreatedList", array(list.stream().filter(i -> i.reportedByDriver).collect(Collectors.toList()), this::lostView),
                "otherList", array(list.stream().filter(i -> !i.reportedByDriver).collect(Collectors.toList()), this::lostView)));
    }

    private JsonObject lostView(LostItem i) {
        // The buttons follow the status: a lost item shows the driver's found button, a found one
        // the received button; the passenger's button is always off.
        return obj("lostAndFoundId", i.lostAndFoundId, "reportedTime", i.reportedTime, "itemName", i.itemName,
                "itemDescription", i.itemDescription, "lostAndFoundStatus", i.status, "lostAndFoundStatusText", LOST_STATUS[i.status],
                "lostAndFoundStatusColor", i.status == 3 ? "#4CAF50" : "#FF9800", "showPassengerFoundButton", false,
                "showDriverFoundButton", i.status == 1, "showDriverReceivedButton", i.status == 2,
                "itemOwnerName", i.itemOwnerName, "itemOwnerPhoneNo", i.itemOwnerPhoneNo, "foundPersonName", i.foundPersonName,
                "foundPersonPhone", i.foundPersonPhone, "foundTime", i.foundTime);
    }

    private LostItem lostItem(Driver d, JsonObject r) {
        long id = (long) num(r, "lostAndFoundId", 0);
        // Only items on the driver's own bookings are found; any other id gives 1052.
        return lostItems.stream().filter(i -> i.lostAndFoundId == id && mine(d, i)).findFirst().orElse(null);
    }

    private JsonObject foundByDriver(Driver d, JsonObject r) {
        LostItem i = lostItem(d, r);
        if (i == null) return fail("1052", "No such item.");
        // Only a lost item (status 1) can be marked found.
        if (i.status != 1) return fail("1053", "This item is already found.");
        i.status = 2;
        i.foundTime = now();
        i.foundPersonName = d.name;
        i.foundPersonPhone = d.phoneNo;
        // lostView supplies the status text and colour so they match the list's.
        JsonObject view = lostView(i);
        return ok(obj("lostAndFoundId", i.lostAndFoundId, "lostAndFoundStatus", i.status, "itemOwnerName", i.itemOwnerName,
                "itemOwnerPhoneNo", i.itemOwnerPhoneNo, "lostAndFoundStatusText", view.get("lostAndFoundStatusText"),
                "lostAndFoundStatusColor", view.get("lostAndFoundStatusColor"), "showPassengerFoundButton", false,
                "showDriverFoundButton", false, "showDriverReceivedButton", true));
    }

    private JsonObject receivedByDriver(Driver d, JsonObject r) {
        LostItem i = lostItem(d, r);
        if (i == null) return fail("1052", "No such item.");
        // Only a found item (status 2) can be handed over.
        if (i.status != 2) return fail("1054", "Mark the item found first.");
        String owner = str(r, "customerName", "").trim(), phone = str(r, "customerPhoneNumber", "").trim();
        if (owner.isEmpty() || phone.isEmpty()) return fail("1055", "Enter who received the item.");
        i.status = 3;
        // The receiver's name and phone replace the owner fields.
        i.itemOwnerName = owner;
        i.itemOwnerPhoneNo = phone;
        return ok(obj("lostAndFoundId", i.lostAndFoundId, "lostAndFoundStatus", i.status, "lostAndFoundStatusText", LOST_STATUS[3],
                "lostAndFoundStatusColor", "#4CAF50", "showPassengerFoundButton", false, "showDriverFoundButton", false,
                "showDriverReceivedButton", false));
    }

    // Views.

    private JsonObject driverView(Driver d) {
        JsonArray answers = new JsonArray();
        // One entry per stored answer, each carrying the driver's id and name.
        for (Map.Entry<Integer, Integer> a : d.tncAnswers.entrySet()) {
            answers.add(obj("answerId", a.getValue(), "driverId", d.driverId, "questionId", a.getKey(), "driverName", d.name));
        }
        // remainingCredit goes out as a number and income cut to a whole number; desc finds the
        // owner and shift type names by code. Building the view also makes the driver's QR picture
        // on first use.
        return obj("activateStatus", d.activateStatus, "approveStatus", d.approveStatus, "averageRating", rating(d),
                "driverId", d.driverId, "income", (long) d.income, "ownerType", d.ownerType, "remainingCredit", d.remainingCredit,
                "shiftType", d.shiftType, "tncDriverAnswerList", answers, "tncList", settings.get("tncQuestions"), "updatedUser", 0,
                "vehicle", vehicleView(d.vehicle), "name", d.name, "phoneNo", d.phoneNo, "email", d.email, "nrc", d.nrc,
                "address", d.address, "profilePhoto", d.profilePhoto, "preferredLanguageText", "English",
                "currentLatitude", String.valueOf(d.lat), "currentLongitude", String.valueOf(d.lng), "createdTime", d.createdTime,
                "updatedTime", d.updatedTime, "deviceToken", d.deviceToken, "ownerTypeDesc", desc("ownerTypes", d.ownerType),
                "shiftTypeDesc", desc("shiftTypes", d.shiftType), "drivingLicenseFront", d.drivingLicenseFront,
                "drivingLicenseBack", d.drivingLicenseBack, "approveStatusDesc", d.approveStatus == 2 ? "Approved" : "Pending",
                "activateStatusDesc", d.activateStatus == 1 ? "Active" : "Inactive", "registrationStep", String.valueOf(d.registrationStep),
                "driverQRImage", qrImage(d), "driverQR", "D" + d.driverId, "sessionId", d.sessionId);
    }

    /** The driver's QR image (its driverQR text as a PNG), made once and served with the pictures: its address. */
    private String qrImage(Driver d) {
        // Made once per driver and then served from pictures like the form pictures.
        String path = "pictures/qr-" + d.driverId + ".png";
        if (!pictures.containsKey(path)) {
            try {
                // A QR code of the same "D" + driverId text as driverQR, asked for at 256 by 256.
                BitMatrix matrix = new QRCodeWriter().encode("D" + d.driverId, BarcodeFormat.QR_CODE, 256, 256);
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // Dark modules black, the rest white.
                    for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                pictures.put(path, png.toByteArray());
            } catch (WriterException | IOException e) {
                // Rethrown unchecked because Endpoint.handle declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
        return baseUrl() + path;
    }

    private JsonObject vehicleView(Vehicle v) {
        if (v == null) return null;
        // driverName is blank for an unowned vehicle.
        Driver owner = drivers.get(v.driverId);
        return obj("driverId", v.driverId, "noOfPassenger", 4, "vehicleId", v.vehicleId, "vehicleTypeId", v.vehicleTypeId,
                "vehicleNo", v.vehicleNo, "vehicleNoPreFix", v.vehicleNoPreFix, "vehicleModel", v.vehicleModel, "licensePlate", v.licensePlate,
                "createdTime", v.createdTime, "updatedTime", v.updatedTime, "driverName", owner == null ? "" : owner.name,
                "wheelTaxBack", v.wheelTaxBack, "wheelTax", v.wheelTax, "vehiclePictureFront", v.vehiclePictureFront,
                "vehiclePictureBack", v.vehiclePictureBack);
    }

    private JsonObject passengerView(Passenger p) {
        if (p == null) return null;
        return obj("averageRating", p.averageRating, "passengerId", p.passengerId, "name", p.name, "phoneNo", p.phoneNo,
                "profilePhoto", p.profilePhoto, "currentLatitude", String.valueOf(p.lat), "currentLongitude", String.valueOf(p.lng));
    }

    private JsonObject statusView(Booking b) {
        Passenger p = passengers.get(b.passengerId);
        Driver d = drivers.get(b.driverId);
        JsonObject tag = null;
        for (JsonElement e : settings.getAsJsonArray("bookingTags")) {
            if (e.getAsJsonObject().get("bookingTagId").getAsInt() == b.bookingTagId) tag = e.getAsJsonObject();
        }
        // bookingTag is the last tag with the booking's id, or null; promoCode is the whole promo
        // object from settings, or null.
        return obj("actualTotalAmount", b.offlineAmount, "bookingDestination", dests(b), "bookingId", b.bookingId,
                "bookingStatus", b.status, "bookingType", b.bookingType, "driverIncome", b.driverIncome,
                "estimateDistance", b.estimateDistance, "estimateDuration", b.estimateDuration, "passengerId", b.passengerId,
                "peakLocationCharges", b.peakLocationAmount, "promoCodeAmount", (long) b.promoCodeAmount, "tipAmount", (long) b.tipAmount,
                "totalTripComplete", d == null ? 0 : d.completedTrips, "bookingNo", b.bookingNo,
                "estimateDistanceText", b.estimateDistance + " km", "estimateAmount", String.valueOf((long) b.estimateAmount),
                "estimateAmountText", mmk(b.estimateAmount), "actualTotalAmountText", mmk(b.offlineAmount),
                "peakLocationChargesText", mmk(b.peakLocationAmount), "actualAmount", b.actualAmount, "actualAmountText", mmk(b.actualAmount),
                "promoCodeAmountText", mmk(b.promoCodeAmount), "rewardAmountText", mmk(b.rewardAmount), "tipAmountText", mmk(b.tipAmount),
                "bookingStatusDesc", STATUS[b.status], "driverIncomeText", mmk(b.driverIncome), "tripCompleteDate", b.endTime,
                "promotionAmount", String.valueOf((long) b.promoCodeAmount), "promoCode", promo(b),
                "chatUserId", p == null ? "" : p.chatUserId, "passengerDto", passengerView(p), "bookingTypeDesc", bookingTypeDesc(b),
                "bookingTag", tag, "tripTypeCode", b.tripType, "tripTypeDesc", tripTypeDesc(b), "startTime", b.startTime);
    }

    private JsonArray dests(Booking b) {
        return array(b.destinations, x -> obj("latitude", x.latitude, "longitude", x.longitude, "location", x.location,
                "sequenceNo", x.sequenceNo, "status", x.status, "bookingDestinationId", x.bookingDestinationId, "savedPlaceDto", null));
    }

    private Dest dest(int sequence, double lat, double lng, String location) {
        Dest x = new Dest();
        // Each destination takes an id from the shared counter.
        x.bookingDestinationId = ++nextId;
        x.sequenceNo = sequence;
        x.latitude = lat;
        x.longitude = lng;
        x.location = location;
        return x;
    }

    private static Dest last(Booking b) {
        // The list must not be empty.
        return b.destinations.get(b.destinations.size() - 1);
    }

    private JsonObject promo(Booking b) {
        // No promo when promoCodeId is 0 or the settings have no promoCodes; otherwise the first
        // entry whose id matches, or null.
        if (b.promoCodeId == 0 || !settings.has("promoCodes")) return null;
        for (JsonElement e : settings.getAsJsonArray("promoCodes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == b.promoCodeId) return e.getAsJsonObject();
        }
        return null;
    }

    private String desc(String list, int code) {
        // Blank when no entry has the code; the list must be present in settings.
        for (JsonElement e : settings.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("code").getAsInt() == code) return e.getAsJsonObject().get("desc").getAsString();
        }
        return "";
    }

    private String tagName(Booking b) {
        for (JsonElement e : settings.getAsJsonArray("bookingTags")) {
            if (e.getAsJsonObject().get("bookingTagId").getAsInt() == b.bookingTagId) return e.getAsJsonObject().get("bookingTagName").getAsString();
        }
        return "";
    }

    private String tripTypeDesc(Booking b) {
        for (JsonElement e : settings.getAsJsonArray("tripTypes")) {
            // Codes are compared as text, so a code stored as 1 or as "1" both match trip type 1.
            if (e.getAsJsonObject().get("code").getAsString().equals(String.valueOf(b.tripType))) return e.getAsJsonObject().get("desc").getAsString();
        }
        return "";
    }

    private static String bookingTypeDesc(Booking b) {
        // Type 1 and any unknown type read as an app booking.
        return b.bookingType == 2 ? "Walk-in" : b.bookingType == 3 ? "Delivery" : "App booking";
    }

    private static double rating(Driver d) {
        // 0 when unrated, otherwise one decimal: 14 over 3 ratings gives 4.7.
        return d.ratingCount == 0 ? 0 : round1(d.ratingSum / d.ratingCount);
    }

    // Small helpers.

    private static String now() {
        // The machine's local time, in TIME's form.
        return LocalDateTime.now().format(TIME);
    }

    private static double round1(double v) {
        // To one decimal: 3.16 gives 3.2.
        return Math.round(v * 10) / 10.0;
    }

    private static String mmk(double amount) {
        // Whole amounts with thousands separators: 12345.6 gives "12,346 MMK".
        return String.format(Locale.US, "%,.0f MMK", amount);
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static <T> List<T> page(List<T> list, int pageNo) {
        // Pages hold ten entries, page 1 first; a page number below 1 reads as page 1 and one past
        // the end is empty. With 25 entries, page 3 gives entries 21 to 25.
        int size = 10, from = Math.max(0, pageNo - 1) * size;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** Keeps the entries whose time falls on the day (dd/MM/yyyy) or in the month (MM/yyyy) given; blank keeps all. */
    private static <T> List<T> byDate(List<T> list, java.util.function.Function<T, String> time, String filter) {
        if (filter.isBlank()) return list;
        return list.stream().filter(t -> {
            // Each entry's time must be in TIME's form.
            LocalDateTime at = LocalDateTime.parse(time.apply(t), TIME);
            // Two digits, a slash and four digits make a month; anything else is read as a day by
            // day(), and an unreadable day keeps no entries.
            if (filter.matches("\\d{2}/\\d{4}")) return YearMonth.from(at).equals(YearMonth.parse(filter, DateTimeFormatter.ofPattern("MM/yyyy")));
            LocalDateTime from = day(filter, false);
            return from != null && at.toLocalDate().equals(from.toLocalDate());
        }).collect(Collectors.toList());
    }

    /** The start (or end) of a day written dd/MM/yyyy or yyyy-MM-dd; null when blank or unreadable. */
    private static LocalDateTime day(String text, boolean end) {
        // Tries dd/MM/yyyy, yyyy-MM-dd and dd-MM-yyyy in that order and takes the first that
        // parses; blank text fails all three and gives null.
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy"}) {
            try {
                java.time.LocalDate date = java.time.LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern));
                // The end is 23:59:59, and since TIME keeps only minutes, every time on that day
                // falls at or before it.
                return end ? date.atTime(23, 59, 59) : date.atStartOfDay();
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        return null;
    }
}
