// Stand-in for the app's backend: the HTTP server behind api/ApiService, answering from State.
package stubs.backend;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend. It answers every path of ApiService that the app calls, in the
 * envelope its models read ({"status":"200","error":null,"data":…}; errors as
 * {"status":"4xx","error":{"message":…}}), from in-memory {@link State} and the reference data in
 * stubs/backend/data.json (system property backend.data). It listens on this machine's loopback
 * address only.
 *
 * <p>What comes from outside the app has an operator entry, as HTTP (GET or POST) and as the
 * public methods of the same names: /operator/approve?mobile=…, /operator/ban?mobile=…,
 * /operator/book-trip?driver_id=…&lat=…&lng=…, /operator/cancel-trip?trip_id=…. The login code
 * that an SMS would carry is printed to standard output, and so is each push it sends through
 * {@link #phone}.
 *
 * <p>Start: the README's start command starts it beside the app, which shares its live database;
 * alone, {@code java -cp <the test class path> stubs.backend.BackendServer}. Port from
 * -Dbackend.port or the environment variable BACKEND_PORT (default 8080).
 */
public class BackendServer {

    private static final String DAY = "yyyy-MM-dd", SHOWN = "dd MMM yyyy, hh:mm a",
            EXPIRY = "yyyy-MM-dd HH:mm:ss";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** What the requests changed so far; tests may read it. */
    public final State state = new State();
    private final JsonObject data;
    private final HttpServer server;
    private final Random random = new Random();
    /** Language code of the request being answered: its language_id, else its driver's. */
    private String lang;
    /** Firebase Cloud Messaging, which hands a push to the phone holding the token; null: only logged. */
    public Push phone;
    /** Paths refused in a 200 reply, whose body status is this one instead of "200"; tests set them. */
    public final Map<String, String> refusals = new ConcurrentHashMap<>();

    /** What Firebase Cloud Messaging does with a data message sent to a device token. */
    public interface Push {
        void send(String deviceToken, Map<String, String> data);
    }

    public BackendServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(
                Path.of(System.getProperty("backend.data", "stubs/backend/data.json")))).getAsJsonObject();
        lang = data.getAsJsonArray("languages").get(0).getAsJsonObject().get("code").getAsString();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        String port = System.getProperty("backend.port", System.getenv().getOrDefault("BACKEND_PORT", "8080"));
        BackendServer backend = new BackendServer(Integer.parseInt(port));
        System.out.println("Backend stand-in listening on " + backend.getBaseUrl());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/ */
    public String getBaseUrl() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- Operator entry ----

    public synchronized void approve(String mobile) {
        driverByMobile(mobile).status = "approved";
        System.out.println("Operator: driver " + mobile + " approved");
    }

    public synchronized void ban(String mobile) {
        State.Driver d = driverByMobile(mobile);
        d.status = "banned";
        d.onlineStatus = "Off";
        userData(d);
        System.out.println("Operator: driver " + mobile + " banned");
    }

    /**
     * Books a trip for the driver as a customer's app would: the pickup is the given point, named
     * after the nearest known place, the drop-off the next place in the list. The driver's default
     * vehicle sets the rates. The trip is offered to the driver (status NEW).
     *
     * @return the trip id
     */
    public synchronized String bookTrip(String driverId, double lat, double lng) {
        State.Driver d = driver(driverId);
        JsonArray places = data.getAsJsonArray("places");
        int nearest = 0;
        for (int i = 1; i < places.size(); i++) {
            if (metres(lat, lng, places.get(i)) < metres(lat, lng, places.get(nearest))) nearest = i;
        }
        JsonObject drop = places.get((nearest + 1) % places.size()).getAsJsonObject();
        JsonArray customers = data.getAsJsonArray("customers");
        JsonObject customer = customers.get(state.trips.size() % customers.size()).getAsJsonObject();
        State.Vehicle v = defaultVehicle(d);
        JsonObject type = vehicleType(v != null ? v.typeId : null);

        State.Trip t = new State.Trip();
        t.id = state.newId();
        t.driverId = d.id;
        t.vehicleTypeId = type.get("_id").getAsString();
        t.vehicleNumber = v != null ? v.number : "";
        t.consumerName = customer.get("name").getAsString();
        t.consumerPhoto = customer.get("photo").getAsString();
        t.startAddress = places.get(nearest).getAsJsonObject().get("address").getAsString();
        t.pickupLat = lat;
        t.pickupLng = lng;
        t.finishAddress = drop.get("address").getAsString();
        t.dropLat = drop.get("lat").getAsDouble();
        t.dropLng = drop.get("lng").getAsDouble();
        t.baseFare = type.get("base_fare").getAsDouble();
        t.perKmFare = type.get("per_km_fare").getAsDouble();
        t.minimumFare = type.get("minimum_fare").getAsDouble();
        state.trips.put(t.id, t);
        notice(d, "LBL_NEW_RIDE", "YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT", null);
        System.out.println("Operator: trip " + t.id + " booked for driver " + d.id + " (" + d.mobile + "): "
                + t.consumerName + ", " + t.startAddress + " -> " + t.finishAddress);
        announce(d, t, "new", "new_ride", "YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT");
        return t.id;
    }

    /** Cancels a trip that is not finished, as the customer's app does. */
    public synchronized void cancelTrip(String tripId) {
        State.Trip t = trip(tripId);
        move(t, "CANCEL", "NEW", "ACCEPTED", "PICKUP", "INPROGRESS");
        System.out.println("Operator: trip " + t.id + " cancelled by the customer");
        announce(driver(t.driverId), t, "cancel", "cancel_trip", "MSG_TRIP_CANCELLED_SUCCESSFULLY");
    }

    /**
     * Tells the driver's phone of the trip: in the live database it listens to, under
     * assigntrip/<driver>, and by a push in the driver's language.
     */
    private void announce(State.Driver d, State.Trip t, String status, String pushType, String messageKey) {
        Map<String, String> assigned = new HashMap<>();
        assigned.put("status", status);
        assigned.put("trip_id", t.id);
        FirebaseDatabase.getInstance().getReference("assigntrip/" + d.id).setValue(assigned);
        lang = languageOf(Map.of("driver_id", d.id));
        Map<String, String> push = Map.of("data", GSON.toJson(obj("type", pushType, "message", text(messageKey))));
        System.out.println("Push to driver " + d.id + ": " + push.get("data"));
        if (phone != null && d.deviceToken != null) phone.send(d.deviceToken, push);
    }

    /** The account as the phone watches it in the live database: the device logged in last, and its status. */
    private void userData(State.Driver d) {
        Map<String, String> user = new HashMap<>();
        user.put("user_deviceID", d.deviceId);
        user.put("status", d.status);
        FirebaseDatabase.getInstance().getReference("userdata/" + d.id).setValue(user);
    }

    // ---- HTTP ----

    /** A non-200 answer: its HTTP code and the message shown to the driver. */
    private static class Answer extends RuntimeException {
        final int code;

        Answer(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int code = 200;
        String type = "application/json; charset=utf-8";
        JsonObject body = new JsonObject();
        byte[] out;
        try {
            synchronized (this) {
                State.Upload file = path.startsWith("uploads/") ? state.uploads.get(path.substring(8)) : null;
                if (file != null) {
                    type = file.contentType;
                    out = file.bytes;
                } else {
                    Map<String, String> p = new HashMap<>();
                    Map<String, State.Upload> files = new HashMap<>();
                    read(ex, p, files);
                    lang = languageOf(p);
                    JsonElement answer = refusals.containsKey(path) ? JsonNull.INSTANCE : route(path, p, files, host(ex));
                    body.addProperty("status", refusals.getOrDefault(path, "200"));
                    body.add("error", JsonNull.INSTANCE);
                    body.add("data", answer);
                    out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Answer a) {
            code = a.code;
            out = error(code, a.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = error(code, String.valueOf(e));
        }
        System.out.println(ex.getRequestMethod() + " /" + path + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("status", String.valueOf(code));
        body.add("error", error);
        body.add("data", JsonNull.INSTANCE);
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    /** The address the client used, so that file URLs point where it can reach them. */
    private String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? "http://" + host + "/" : getBaseUrl();
    }

    /** Query and body parameters: url-encoded form fields, or multipart text parts and files. */
    private static void read(HttpExchange ex, Map<String, String> p, Map<String, State.Upload> files) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) decodeForm(query, p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (contentType.startsWith("multipart/") && boundary.find()) {
            readMultipart(body, boundary.group(1), p, files);
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), p);
        }
    }

    private static void decodeForm(String form, Map<String, String> p) throws UnsupportedEncodingException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void readMultipart(byte[] body, String boundary, Map<String, String> p, Map<String, State.Upload> files) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with the delimiter without its CRLF.
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) - 2;
        while (at >= -2) {
            int start = at + delimiter.length;
            if (start + 2 > body.length || body[start] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            int end = indexOf(body, delimiter, headersEnd + 4);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    State.Upload file = new State.Upload();
                    // The app sends the part's type as multipart/form-data; the name tells more.
                    String guess = URLConnection.guessContentTypeFromName(filename.group(1));
                    file.contentType = guess != null ? guess : "application/octet-stream";
                    file.fileName = filename.group(1);
                    file.bytes = content;
                    files.put(name.group(1), file);
                } else {
                    p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = end;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private JsonElement route(String path, Map<String, String> p, Map<String, State.Upload> files, String host) {
        switch (path) {
            case "language/get-language": return languages();
            case "language/get-label": return labels(p);
            case "setting/get-setting": return settings();
            case "vehicle/get-vehicle-type-driver": return vehicleTypes();
            case "common/upload-image":
                return new JsonPrimitive(store(files.isEmpty() ? null : files.values().iterator().next(), "photo", host));
            case "driver/driver-register": return register(p);
            case "driver/driver-authentication": return login(p);
            case "driver/otp-verification": return verifyOtp(p);
            case "driver/resend-otp": return resendOtp(p);
            case "driver/get-driver-profile":
            case "driver/get-wallet": return profile(driver(need(p, "driver_id")));
            case "driver/update-driver-profile": return updateProfile(p);
            case "driver/profile-upload": return profileUpload(p, files.get("profile_picture"), host);
            case "driver/get-driver-last-status": return lastStatus(driver(need(p, "driver_id")));
            case "driver/notification-status": return notificationStatus(p);
            case "driver/vehicle/add": return saveVehicle(driver(need(p, "driver_id")), p, new State.Vehicle());
            case "driver/vehicle/update": return saveVehicle(driver(need(p, "driver_id")), p, vehicle(p));
            case "driver/vehicle/get": return vehicles(driver(need(p, "driver_id")));
            case "driver/vehicle/set-default": return setDefaultVehicle(p);
            case "driver/vehicle/delete": return deleteVehicle(p);
            case "driver/wallet-history": return walletHistory(p);
            case "driver/add-wallet": return addWallet(p);
            case "common/get-suggestion-amount-list": return data.get("suggested_amounts");
            case "common/package": return packages();
            case "driver/buy-package": return buyPackage(p);
            case "driver/package-history": return packageHistory(p);
            case "common/notification": return notifications(p);
            case "common/contact-us": return contactUs(p);
            case "common/logout": return logout(p);
            case "trip/get-new-trip-driver": return newTrip(p);
            case "trip/accept-trip": return step(p, "ACCEPTED", "LBL_TRIP_ACCEPTED_SUCCESSFULLY", "NEW");
            case "trip/cancel-driver-trip": return step(p, "CANCEL", "MSG_TRIP_CANCELLED_SUCCESSFULLY", "NEW", "ACCEPTED", "PICKUP");
            case "trip/pickup-driver": return step(p, "PICKUP", "LBL_SUCCESSFULLY_PICKED_UP", "ACCEPTED");
            case "trip/start-trip": return startTrip(p);
            case "trip/finish-trip": return finishTrip(p);
            case "trip/trip-start-or-not": return currentTrip(p);
            case "trip/get-trip-details": return tripJson(trip(need(p, "trip_id")));
            case "trip/get-driver-trips": return driverTrips(p);
            case "trip/rating-trip": return rateTrip(p);
            case "common/get-additional-charge-type": return data.get("charge_types");
            case "trip/add-additional-charge": return addCharge(p);
            case "operator/approve": approve(need(p, "mobile")); return new JsonPrimitive("approved");
            case "operator/ban": ban(need(p, "mobile")); return new JsonPrimitive("banned");
            case "operator/book-trip":
                return new JsonPrimitive(bookTrip(need(p, "driver_id"), number(p, "lat"), number(p, "lng")));
            case "operator/cancel-trip": cancelTrip(need(p, "trip_id")); return new JsonPrimitive("cancelled");
            default: throw new Answer(404, text("MSG_NOT_FOUND") + ": /" + path);
        }
    }

    // ---- Helpers ----

    private String need(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) throw new Answer(400, text("MSG_PARAMETER_MISSING") + ": " + name);
        return value.trim();
    }

    private double number(Map<String, String> p, String name) {
        try {
            return Double.parseDouble(need(p, name));
        } catch (NumberFormatException e) {
            throw new Answer(400, text("MSG_PARAMETER_MISSING") + ": " + name);
        }
    }

    private State.Driver driver(String id) {
        State.Driver d = state.drivers.get(id);
        if (d == null) throw new Answer(404, text("MSG_USER_NOT_EXISTS"));
        return d;
    }

    private State.Driver driverByMobile(String mobile) {
        State.Driver d = state.driverByMobile(mobile);
        if (d == null) throw new Answer(404, text("MSG_USER_NOT_EXISTS"));
        return d;
    }

    private State.Trip trip(String id) {
        State.Trip t = state.trips.get(id);
        if (t == null) throw new Answer(404, text("MSG_TRIP_NOT_EXISTS"));
        return t;
    }

    /** The language entry whose _id or code is given, or null. */
    private JsonObject language(String id) {
        for (JsonElement l : data.getAsJsonArray("languages")) {
            JsonObject o = l.getAsJsonObject();
            if (o.get("_id").getAsString().equalsIgnoreCase(id) || o.get("code").getAsString().equalsIgnoreCase(id)) return o;
        }
        return null;
    }

    private String languageOf(Map<String, String> p) {
        JsonObject l = language(p.get("language_id"));
        if (l == null) {
            State.Driver d = state.drivers.get(p.getOrDefault("driver_id", p.get("user_id")));
            if (d == null && p.containsKey("mobile")) d = state.driverByMobile(p.get("mobile"));
            l = language(d != null ? d.languageId : null);
        }
        return (l != null ? l : data.getAsJsonArray("languages").get(0).getAsJsonObject()).get("code").getAsString();
    }

    /** The label's text in the request's language. */
    private String text(String key) {
        JsonElement t = data.getAsJsonObject("labels").getAsJsonObject(lang).get(key);
        return t != null ? t.getAsString() : key;
    }

    /** A reference-data field, either plain or given per language code. */
    private String local(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v.isJsonObject() ? v.getAsJsonObject().get(lang).getAsString() : v.getAsString();
    }

    private static JsonObject find(JsonArray list, String idField, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(idField).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The vehicle type with this id, or the first one when it is unknown. */
    private JsonObject vehicleType(String id) {
        JsonObject type = find(data.getAsJsonArray("vehicle_types"), "_id", String.valueOf(id));
        return type != null ? type : data.getAsJsonArray("vehicle_types").get(0).getAsJsonObject();
    }

    private String currency() {
        return data.getAsJsonObject("settings").get("currency").getAsString();
    }

    private static String amount(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private String money(double value) {
        return currency() + " " + amount(value);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static double metres(double lat, double lng, JsonElement place) {
        JsonObject o = place.getAsJsonObject();
        return metres(lat, lng, o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
    }

    /** Great-circle distance. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private void notice(State.Driver d, String typeKey, String messageKey, String detail) {
        State.Notice n = new State.Notice();
        n.typeKey = typeKey;
        n.messageKey = messageKey;
        n.detail = detail;
        d.notifications.add(0, n);
    }

    private void wallet(State.Driver d, String description, double amount) {
        State.WalletEntry e = new State.WalletEntry();
        e.description = description;
        e.amount = amount;
        d.wallet.add(0, e);
        d.balance += amount;
    }

    private void newOtp(State.Driver d) {
        d.otp = String.format("%04d", random.nextInt(10000));
        System.out.println("OTP for " + d.mobile + ": " + d.otp);
    }

    // ---- Reference data ----

    private JsonElement languages() {
        JsonArray list = new JsonArray();
        for (JsonElement l : data.getAsJsonArray("languages")) {
            JsonObject o = l.getAsJsonObject();
            list.add(obj("_id", o.get("_id"), "code", o.get("code"), "name", o.get("name")));
        }
        return list;
    }

    private JsonElement labels(Map<String, String> p) {
        JsonObject l = language(need(p, "language_id"));
        if (l == null) throw new Answer(404, text("MSG_NOT_FOUND") + ": language_id");
        if (p.containsKey("driver_id")) driver(p.get("driver_id")).languageId = l.get("_id").getAsString();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("labels").getAsJsonObject(l.get("code").getAsString()).entrySet()) {
            list.add(obj("code", e.getKey(), "value", e.getValue()));
        }
        return list;
    }

    private JsonElement settings() {
        JsonArray list = new JsonArray();
        list.add(data.get("settings"));
        return list;
    }

    private JsonElement vehicleTypes() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("vehicle_types")) {
            JsonObject t = e.getAsJsonObject();
            list.add(obj("_id", t.get("_id"), "name", local(t, "name"), "vehicle_type_id", t.get("_id")));
        }
        return list;
    }

    private JsonElement packages() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("packages")) {
            JsonObject k = e.getAsJsonObject();
            list.add(obj("package_id", k.get("package_id"), "title", local(k, "title"), "description", local(k, "description"),
                    "currency", currency(), "amount", amount(k.get("amount").getAsDouble()),
                    "package_value", k.get("package_value"), "package_type", local(k, "package_type")));
        }
        return list;
    }

    // ---- Files ----

    /** Keeps the file and answers the URL it is served under. */
    private String store(State.Upload file, String part, String host) {
        if (file == null) throw new Answer(400, text("MSG_PARAMETER_MISSING") + ": " + part);
        // The app names the file after its full path on the device.
        String name = state.newId() + "-" + file.fileName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        state.uploads.put(name, file);
        return host + "uploads/" + name;
    }

    private JsonElement profileUpload(Map<String, String> p, State.Upload file, String host) {
        State.Driver d = driver(need(p, "driver_id"));
        d.profilePicture = store(file, "profile_picture", host);
        return new JsonPrimitive(d.profilePicture);
    }

    // ---- Drivers ----

    private void checkUnique(State.Driver self, String mobile, String email) {
        for (State.Driver d : state.drivers.values()) {
            if (d != self && (d.mobile.equals(mobile) || d.email.equalsIgnoreCase(email))) {
                throw new Answer(409, text("LBL_DUPLICATE_USER_IN_DATABASE"));
            }
        }
    }

    private JsonElement register(Map<String, String> p) {
        State.Driver d = new State.Driver();
        d.firstName = need(p, "first_name");
        d.lastName = need(p, "last_name");
        d.mobile = need(p, "mobile");
        d.mobileCountryCode = need(p, "mobile_country_code");
        d.email = need(p, "email");
        vehicleTypeId(p);
        need(p, "vehicle_number");
        checkUnique(null, d.mobile, d.email);
        d.profilePicture = p.get("profile_picture");
        d.driverLicense = p.get("driver_license");
        d.driverLicenseBack = p.get("driver_license_back");
        d.nricFront = p.get("nric_front");
        d.nricBack = p.get("nric_back");
        d.languageId = p.get("language_id");
        device(d, p);
        d.id = state.newId();
        state.drivers.put(d.id, d);
        saveVehicle(d, p, new State.Vehicle());
        System.out.println("Registered driver " + d.id + " (" + d.mobile + "), waiting for approval");
        return new JsonPrimitive(text("LBL_REGISTERED_SUCCESSFULLY"));
    }

    private static void device(State.Driver d, Map<String, String> p) {
        d.deviceId = p.get("device_id");
        d.deviceType = p.get("device_type");
        d.deviceToken = p.get("device_token");
        d.deviceName = p.get("device_name");
    }

    private JsonElement login(Map<String, String> p) {
        State.Driver d = driverByMobile(need(p, "mobile"));
        if (d.status.equals("pending")) throw new Answer(201, text("LBL_ACCOUNT_PENDING_MESSAGE"));
        if (d.status.equals("banned")) throw new Answer(203, text("LBL_ACCOUNT_BANNED_MESSAGE"));
        device(d, p);
        userData(d);
        newOtp(d);
        return obj("driver_id", d.id, "mobile", d.mobile, "first_name", d.firstName, "last_name", d.lastName,
                "mobile_country_code", d.mobileCountryCode, "profile_picture", d.profilePicture,
                "rating", d.rating, "earned", money(earned(d)));
    }

    private JsonElement verifyOtp(Map<String, String> p) {
        State.Driver d = driverByMobile(need(p, "mobile"));
        if (d.otp == null || !d.otp.equals(need(p, "otp"))) throw new Answer(400, text("MSG_OTP_DOSE_NOT_MATCH"));
        d.otp = null;
        return new JsonPrimitive(text("LBL_OTP_VERIFIED_SUCCESSFULLY"));
    }

    private JsonElement resendOtp(Map<String, String> p) {
        newOtp(driver(need(p, "driver_id")));
        return new JsonPrimitive(text("LBL_OTP_RESEND_SUCCESSFULLY"));
    }

    private JsonElement logout(Map<String, String> p) {
        State.Driver d = driver(need(p, "user_id"));
        d.onlineStatus = "Off";
        d.deviceToken = null;
        return new JsonPrimitive(text("MSG_LOGOUT_SUCCESSFULLY"));
    }

    private double earned(State.Driver d) {
        double earned = 0;
        for (State.Trip t : state.trips.values()) {
            if (t.driverId.equals(d.id) && t.status.equals("COMPLETE")) earned += t.total();
        }
        return earned;
    }

    private JsonElement profile(State.Driver d) {
        return obj("driver_id", d.id, "first_name", d.firstName, "last_name", d.lastName, "email", d.email,
                "mobile", d.mobile, "profile_picture", d.profilePicture, "earned", money(earned(d)), "driver_rating", d.rating,
                "driver_license", d.driverLicense, "driver_license_back", d.driverLicenseBack,
                "nric_front", d.nricFront, "nric_back", d.nricBack, "current_balance", money(d.balance));
    }

    private JsonElement updateProfile(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        String first = need(p, "first_name"), last = need(p, "last_name"), email = need(p, "email"),
                mobile = need(p, "mobile"), code = need(p, "mobile_country_code");
        checkUnique(d, mobile, email);
        d.firstName = first;
        d.lastName = last;
        d.email = email;
        d.mobile = mobile;
        d.mobileCountryCode = code;
        return profile(d);
    }

    private JsonObject onlineData(State.Driver d) {
        return obj("online_status", d.onlineStatus, "notification", d.notification,
                "rating", String.format(Locale.ROOT, "%.1f", d.rating), "earned", money(earned(d)));
    }

    private JsonElement lastStatus(State.Driver d) {
        JsonObject o = onlineData(d);
        o.addProperty("display_date", format(EXPIRY, d.packageExpiry));
        return o;
    }

    /** Type "notification" switches push notifications; any other type the online status. */
    private JsonElement notificationStatus(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        String status = need(p, "status");
        if (need(p, "type").equals("notification")) d.notification = status;
        else d.onlineStatus = status;
        return onlineData(d);
    }

    // ---- Vehicles ----

    private State.Vehicle defaultVehicle(State.Driver d) {
        for (State.Vehicle v : d.vehicles) {
            if (v.id.equals(d.defaultVehicleId)) return v;
        }
        return null;
    }

    /** The driver's vehicle named by vehicle_id. */
    private State.Vehicle vehicle(Map<String, String> p) {
        String id = need(p, "vehicle_id");
        for (State.Vehicle v : driver(need(p, "driver_id")).vehicles) {
            if (v.id.equals(id)) return v;
        }
        throw new Answer(404, text("MSG_NOT_FOUND") + ": vehicle_id");
    }

    private JsonElement vehicles(State.Driver d) {
        JsonArray list = new JsonArray();
        for (State.Vehicle v : d.vehicles) {
            list.add(obj("name", local(vehicleType(v.typeId), "name"), "vehicle_id", v.id, "vehicle_type_id", v.typeId,
                    "vehicle_number", v.number, "road_tax", v.roadTax, "insurance_photo", v.insurancePhoto,
                    "vehicle_photo_front", v.front, "vehicle_photo_rear", v.rear, "vehicle_photo_right", v.right,
                    "vehicle_photo_left", v.left, "status", "active", "is_default", v.id.equals(d.defaultVehicleId)));
        }
        return obj("vehicles", list);
    }

    private String vehicleTypeId(Map<String, String> p) {
        String id = need(p, "vehicle_type_id");
        if (find(data.getAsJsonArray("vehicle_types"), "_id", id) == null) {
            throw new Answer(400, text("LBL_PLEASE_SELECT_VEHICLE_TYPE"));
        }
        return id;
    }

    /** Adds the vehicle (a new one has no id yet) or updates it from the posted fields. */
    private JsonElement saveVehicle(State.Driver d, Map<String, String> p, State.Vehicle v) {
        v.typeId = vehicleTypeId(p);
        v.number = need(p, "vehicle_number");
        v.roadTax = p.get("road_tax");
        v.insurancePhoto = p.get("insurance_photo");
        v.front = p.get("vehicle_photo_front");
        v.rear = p.get("vehicle_photo_rear");
        v.right = p.get("vehicle_photo_right");
        v.left = p.get("vehicle_photo_left");
        if (v.id == null) {
            v.id = state.newId();
            d.vehicles.add(v);
            if (d.defaultVehicleId == null) d.defaultVehicleId = v.id;
        }
        return vehicles(d);
    }

    private JsonElement setDefaultVehicle(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        d.defaultVehicleId = vehicle(p).id;
        return vehicles(d);
    }

    /** Deleting the default vehicle makes the first one left the default. */
    private JsonElement deleteVehicle(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        d.vehicles.remove(vehicle(p));
        if (defaultVehicle(d) == null) d.defaultVehicleId = d.vehicles.isEmpty() ? null : d.vehicles.get(0).id;
        return vehicles(d);
    }

    // ---- Wallet and packages ----

    private JsonElement walletHistory(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        String day = need(p, "date");
        JsonArray list = new JsonArray();
        for (State.WalletEntry e : d.wallet) {
            if (format(DAY, e.date).equals(day)) {
                list.add(obj("description", e.description, "amount", (e.amount < 0 ? "- " : "+ ") + money(Math.abs(e.amount)),
                        "display_date", format(SHOWN, e.date)));
            }
        }
        return list;
    }

    private JsonElement addWallet(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        double amount = number(p, "amount");
        need(p, "transaction_id");
        if (amount <= 0) throw new Answer(400, text("LBL_PLEASE_SELECT_AMOUNT"));
        wallet(d, "ADDED_BY_YOU", amount);
        notice(d, "LBL_WALLET", "ADDED_BY_YOU", money(amount));
        return new JsonPrimitive(money(d.balance));
    }

    /**
     * Buys a package at its listed price: from the wallet (payment type "wallet"), else paid
     * outside with the given transaction id. The package time is added to what is left.
     */
    private JsonElement buyPackage(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        JsonObject k = find(data.getAsJsonArray("packages"), "package_id", need(p, "package_id"));
        if (k == null) throw new Answer(404, text("MSG_NOT_FOUND") + ": package_id");
        String paymentType = need(p, "payment_type");
        double price = k.get("amount").getAsDouble();
        if (paymentType.equals("wallet")) {
            if (d.balance < price) throw new Answer(400, text("MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE"));
            wallet(d, "DEDUCT_BY_WALLET_FOR_PACKAGE", -price);
        } else {
            need(p, "transaction_id");
        }
        State.BoughtPackage b = new State.BoughtPackage();
        b.packageId = k.get("package_id").getAsString();
        b.paymentType = paymentType;
        b.transactionId = p.get("transaction_id");
        b.amount = price;
        d.packages.add(0, b);
        long from = Math.max(System.currentTimeMillis(), d.packageExpiry.getTime());
        d.packageExpiry = new Date(from + k.get("days").getAsLong() * 24 * 3600 * 1000);
        return obj("display_date", format(EXPIRY, d.packageExpiry));
    }

    private JsonElement packageHistory(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        JsonArray list = new JsonArray();
        for (State.BoughtPackage b : d.packages) {
            JsonObject k = find(data.getAsJsonArray("packages"), "package_id", b.packageId);
            list.add(obj("package_id", b.packageId, "title", local(k, "title"), "amount", money(b.amount),
                    "buy_date", format(SHOWN, b.date), "package_value", k.get("package_value"),
                    "package_type", local(k, "package_type")));
        }
        long left = d.packageExpiry.getTime() - System.currentTimeMillis();
        return obj("remain_day", Math.max(0, (int) Math.ceil(left / (24 * 3600 * 1000.0))), "data", list);
    }

    // ---- Notifications and contact ----

    /** Type "get" lists the driver's notifications, newest first; "delete" removes them all. */
    private JsonElement notifications(Map<String, String> p) {
        State.Driver d = driver(need(p, "user_id"));
        String type = need(p, "type");
        if (type.equals("delete")) d.notifications.clear();
        else if (!type.equals("get")) throw new Answer(400, text("MSG_PARAMETER_MISSING") + ": type");
        JsonArray list = new JsonArray();
        for (State.Notice n : d.notifications) {
            list.add(obj("type", text(n.typeKey), "message", text(n.messageKey) + (n.detail != null ? " " + n.detail : "")));
        }
        return list;
    }

    private JsonElement contactUs(Map<String, String> p) {
        State.ContactMessage m = new State.ContactMessage();
        m.userId = driver(need(p, "user_id")).id;
        m.userType = need(p, "user_type");
        m.question = need(p, "question");
        state.contactMessages.add(m);
        System.out.println("Contact message from driver " + m.userId + ": " + m.question);
        return new JsonPrimitive(text("LBL_YOUR_MESSAGE_SUBMITTED_SUCCESSFULLY"));
    }

    // ---- Trips ----

    private State.Trip driverTrip(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        State.Trip t = trip(need(p, "trip_id"));
        if (!t.driverId.equals(d.id)) throw new Answer(404, text("MSG_TRIP_NOT_EXISTS"));
        return t;
    }

    /** The refusal of a step that the trip's status does not allow. */
    private Answer wrongStatus(State.Trip t) {
        return new Answer(400, text(t.status.equals("CANCEL") ? "MSG_TRIP_IS_ALREADY_CANCELLED"
                : t.status.equals("COMPLETE") ? "MSG_SORRY_TRIP_IS_COMPLETED" : "MSG_THERE_ARE_NOT_ANY_JOB_WITH_THIS_TRIP"));
    }

    /** Moves the trip to the next status if it is in one of the given ones. */
    private void move(State.Trip t, String to, String... from) {
        if (!Arrays.asList(from).contains(t.status)) throw wrongStatus(t);
        t.status = to;
    }

    private JsonElement step(Map<String, String> p, String to, String message, String... from) {
        move(driverTrip(p), to, from);
        return new JsonPrimitive(text(message));
    }

    private JsonElement startTrip(Map<String, String> p) {
        State.Trip t = driverTrip(p);
        double lat = number(p, "start_latitude"), lng = number(p, "start_longitude");
        move(t, "INPROGRESS", "PICKUP");
        t.startLat = lat;
        t.startLng = lng;
        return new JsonPrimitive(text("MSG_TRIP_START_SUCCESSFULLY"));
    }

    /** Ends the trip where the driver is: the fare is the vehicle type's rate for the distance from the start. */
    private JsonElement finishTrip(Map<String, String> p) {
        State.Trip t = driverTrip(p);
        double lat = number(p, "finish_latitude"), lng = number(p, "finish_longitude");
        move(t, "COMPLETE", "INPROGRESS");
        t.finishLat = lat;
        t.finishLng = lng;
        t.finished = new Date();
        t.distance = Math.round(metres(t.startLat, t.startLng, lat, lng));
        t.fare = t.baseFare + t.perKmFare * t.distance / 1000;
        t.minimum = t.fare < t.minimumFare;
        if (t.minimum) t.fare = t.minimumFare;
        return new JsonPrimitive(text("MSG_TRIP_FINISHED_SUCCESSFULLY"));
    }

    private JsonElement newTrip(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        for (State.Trip t : state.trips.values()) {
            if (t.driverId.equals(d.id) && t.status.equals("NEW")) {
                return obj("trip_id", t.id, "consumer_name", t.consumerName, "consumer_photo", t.consumerPhoto,
                        "start_address", t.startAddress, "finish_address", t.finishAddress);
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The driver's accepted and not yet finished trip, or null. */
    private JsonElement currentTrip(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        for (State.Trip t : state.trips.values()) {
            if (t.driverId.equals(d.id) && Arrays.asList("ACCEPTED", "PICKUP", "INPROGRESS").contains(t.status)) {
                return obj("trip_id", t.id, "status", t.status, "consumer_name", t.consumerName,
                        "consumer_photo", t.consumerPhoto, "start_address", t.startAddress, "finish_address", t.finishAddress);
            }
        }
        return JsonNull.INSTANCE;
    }

    private JsonObject tripJson(State.Trip t) {
        JsonArray charges = new JsonArray();
        for (State.Charge c : t.charges) charges.add(obj("title", c.title, "amount", amount(c.amount)));
        return obj("trip_id", t.id, "display_date", format(SHOWN, t.finished != null ? t.finished : t.booked),
                "status", t.status, "start_address", t.startAddress, "finish_address", t.finishAddress,
                "consumer_name", t.consumerName, "consumer_photo", t.consumerPhoto,
                "vehicle_name", local(vehicleType(t.vehicleTypeId), "name") + " " + t.vehicleNumber,
                "distance", t.distance, "payment_type", text("LBL_CASH"), "is_minimum", t.minimum,
                "minimum_fare", amount(t.minimumFare), "base_fare", amount(t.baseFare), "per_km_fare", amount(t.perKmFare),
                "per_min_fare", amount(0), // the stand-in's fares charge no time
                "discount", "", "charges", charges, "amount_pay", currency() + amount(t.total()),
                "consumer2driver_feedback", "");
    }

    /** The driver's trips finished on the day (yyyy-MM-dd), newest first, and what they earned. */
    private JsonElement driverTrips(Map<String, String> p) {
        State.Driver d = driver(need(p, "driver_id"));
        String day = need(p, "date");
        List<JsonObject> list = new ArrayList<>();
        double earned = 0;
        for (State.Trip t : state.trips.values()) {
            if (t.driverId.equals(d.id) && t.status.equals("COMPLETE") && format(DAY, t.finished).equals(day)) {
                list.add(0, tripJson(t));
                earned += t.total();
            }
        }
        return obj("earned", money(earned), "data", GSON.toJsonTree(list));
    }

    private JsonElement rateTrip(Map<String, String> p) {
        State.Trip t = trip(need(p, "trip_id"));
        float rating = (float) number(p, "driver2consumer_rating");
        if (!t.status.equals("COMPLETE")) throw wrongStatus(t);
        t.rating = rating;
        t.feedback = p.get("driver2consumer_feedback");
        return new JsonPrimitive(text("MSG_THANK_YOU_FOR_YOUR_FEEDBACK"));
    }

    private JsonElement addCharge(Map<String, String> p) {
        State.Trip t = trip(need(p, "trip_id"));
        JsonObject type = find(data.getAsJsonArray("charge_types"), "_id", need(p, "additional_charge_type_id"));
        if (type == null) throw new Answer(404, text("MSG_NOT_FOUND") + ": additional_charge_type_id");
        String value = p.get("amount");
        double amount;
        try {
            amount = Double.parseDouble(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new Answer(400, text("LBL_PLEASE_ENTER_CHARGE_AMOUNT"));
        if (!t.status.equals("INPROGRESS") && !t.status.equals("COMPLETE")) throw wrongStatus(t);
        State.Charge c = new State.Charge();
        c.typeId = type.get("_id").getAsString();
        c.title = type.get("name").getAsString();
        c.amount = amount;
        t.charges.add(c);
        return new JsonPrimitive(text("LBL_CHARGES_ADDED_SUCESSFULLY"));
    }
}
