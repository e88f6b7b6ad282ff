// A stand-in for the courier server: serves the app's endpoints on 127.0.0.1 from a JSON data file (503 to every call while the data holds "maintenance").
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request to StubState. Paths follow the app's service interfaces: "api/v2/..." under
 * the courier base URL, and the shift paths ("/courier-shifts", "/settings" ...) at the root. Every
 * endpoint but login and config wants the API key from login in the header "X-API-TOKEN: KEY" (as the app sends it) and
 * answers 401 without a valid one. Errors carry {"code", "message", "type"} (shift errors
 * {"errors": [{"id", "attributes": {"code", "title"}}]}).
 */
public final class CourierStubServer {

    private final StubState state;
    private final HttpServer server;
    private NtpAnswer ntp;

    public CourierStubServer(StubState state, int port) throws IOException {
        this.state = state;
        // Binds only the loopback address, so only clients on this machine reach the stub. Port 0
        // lets the system pick a free port, which port() then reports.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Loads the data file and binds 127.0.0.1:port (0 takes a free port). */
    public static CourierStubServer start(String dataFile, int port) throws IOException {
        CourierStubServer stub = new CourierStubServer(StubState.load(Paths.get(dataFile)), port);
        stub.server.start();
        // The same port number also answers SNTP over UDP. The clock is moved by the data's
        // "clockOffsetMs", or by 0 when it is absent, and that value is read under the lock on
        // each request.
        stub.ntp = new NtpAnswer(stub.port(), () -> stub.withData(d -> d.has("clockOffsetMs") ? d.get("clockOffsetMs").getAsLong() : 0L));
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's courier Retrofit takes, with its trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Runs the look or change on the server's data (the data file's JSON as changed since) under the server's lock. */
    public <T> T withData(java.util.function.Function<JsonObject, T> look) {
        synchronized (state) {
            return look.apply(state.data());
        }
    }

    /** The sessions expire: every API key given out so far is refused from now on. */
    public void expireKeys() {
        synchronized (state) {
            state.expireKeys();
        }
    }

    public void stop() {
        server.stop(0);
        ntp.stop();
    }

    /** After stop: the server back on that port with the state it had (a lost connection restored). */
    public CourierStubServer startAgain(int port) throws IOException {
        // Shares the StubState object with the stopped server, so the data changes and the API
        // keys from before the stop carry over.
        CourierStubServer again = new CourierStubServer(state, port);
        again.server.start();
        again.ntp = new NtpAnswer(port, () -> again.withData(d -> d.has("clockOffsetMs") ? d.get("clockOffsetMs").getAsLong() : 0L));
        return again;
    }

    /** Usage: CourierStubServer DATA_FILE [PORT]. Prints the port it got. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: CourierStubServer DATA_FILE [PORT]");
            System.exit(2);
        }
        CourierStubServer stub = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("courier stub server on " + stub.baseUrl() + " (port " + stub.port() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer = null;
        try {
            // Every route runs under the single lock on the state. Requests therefore change the
            // data one at a time, and withData or expireKeys calls never see a half-made change.
            synchronized (state) {
                answer = route(exchange);
            }
            if (answer == null) {
                status = 204;
            }
        } catch (StubState.Refusal refusal) {
            status = refusal.status;
            answer = refusal.body;
        } catch (RuntimeException e) {
            status = 400;
            answer = StubState.Refusal.error(400, "bad_request", String.valueOf(e.getMessage())).body;
        }
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private JsonElement route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        String query = ex.getRequestURI().getRawQuery();
        JsonObject body = readBody(ex);

        // A server down for maintenance (the data's "maintenance" set) answers every call with 503.
        if (state.data().has("maintenance")) {
            throw StubState.Refusal.error(503, "maintenance", "The server is down for maintenance");
        }
        // Open to everyone.
        if (is(method, "POST", path, "/api/v2/auth/login")) {
            return state.login(body);
        }
        if (is(method, "GET", path, "/api/v2/config")) {
            return state.config();
        }

        // An absent or blank X-API-TOKEN header gives null, and courierByToken turns that into a
        // 401 before any route below runs, logout included.
        String token = bearer(ex);
        JsonObject courier = state.courierByToken(token);
        Matcher m;

        // Auth, courier, push, location, pages.
        if (is(method, "POST", path, "/api/v2/auth/logout")) {
            state.logout(token);
            return null;
        }
        if (is(method, "GET", path, "/api/v2/auth/token")) {
            return state.scopedToken(courier, param(query, "scope"));
        }
        if (is(method, "GET", path, "/api/v2/courier/info")) {
            return state.courierInfo(courier);
        }
        if (is(method, "GET", path, "/api/v2/courier/employer")) {
            return state.employer(courier);
        }
        if (is(method, "POST", path, "/api/v2/courier/change-type")) {
            state.changeCourierType(courier, body);
            return null;
        }
        if (is(method, "GET", path, "/api/v2/courier/region")) {
            return state.region(courier);
        }
        if (is(method, "GET", path, "/api/v2/courier/balance")) {
            return state.balance(courier, Integer.parseInt(param(query, "offset")));
        }
        if (is(method, "GET", path, "/api/v2/courier/auto-assignment")) {
            return state.autoAssignment(courier);
        }
        if (is(method, "POST", path, "/api/v2/courier/locations")) {
            state.saveLocations(courier, body);
            return null;
        }
        if (is(method, "POST", path, "/api/v2/push/subscribe")) {
            state.subscribePush(courier, body);
            return null;
        }
        if (is(method, "POST", path, "/api/v2/push/ack")) {
            state.ackPush(courier, body);
            return null;
        }
        if (is(method, "POST", path, "/api/v2/protector/ping")) {
            state.ping(courier, body);
            return null;
        }
        if (is(method, "GET", path, "/api/v2/experiments")) {
            return state.experiments(courier);
        }
        if (is(method, "GET", path, "/api/v2/static-pages")) {
            return state.staticPages();
        }
        if (is(method, "GET", path, "/api/v2/ejection-zones")) {
            return state.ejectionZones();
        }
        if (is(method, "GET", path, "/api/v2/notifications")) {
            return state.notifications(courier);
        }
        if ((m = match(method, "DELETE", path, "/api/v2/notifications/([0-9]+)")) != null) {
            state.removeNotification(courier, Integer.parseInt(m.group(1)));
            return null;
        }

        // Orders.
        if (is(method, "GET", path, "/api/v2/orders")) {
            return state.orders(courier);
        }
        if ((m = match(method, "POST", path, "/api/v2/orders/([^/]+)/status")) != null) {
            return state.changeOrder(courier, m.group(1), StubState.str(body, "transition"));
        }
        if ((m = match(method, "POST", path, "/api/v2/orders/([^/]+)/cancel")) != null) {
            return state.cancelByCourier(courier, m.group(1));
        }

        // Picker.
        if ((m = match(method, "GET", path, "/api/v2/picker/couriers/([0-9]+)/orders")) != null) {
            return state.dedicatedPickerOrders(courier, Integer.parseInt(m.group(1)));
        }
        if ((m = match(method, "GET", path, "/api/v2/picker/places/([0-9]+)/racks")) != null) {
            return state.racks(Integer.parseInt(m.group(1)));
        }
        if ((m = match(method, "GET", path, "/api/v2/picker/orders/([^/]+)")) != null) {
            return state.pickerOrder(courier, m.group(1));
        }
        if ((m = match(method, "GET", path, "/api/v2/picker/orders/([^/]+)/cart")) != null) {
            return state.pickerCart(courier, m.group(1));
        }
        if ((m = match(method, "PUT", path, "/api/v2/picker/orders/([^/]+)/cart")) != null) {
            return state.putPickerCart(courier, m.group(1), body);
        }
        if ((m = match(method, "POST", path, "/api/v2/picker/orders/([^/]+)/items")) != null) {
            state.addItems(courier, m.group(1), body);
            return null;
        }
        if ((m = match(method, "POST", path, "/api/v2/picker/orders/([^/]+)/items/replace")) != null) {
            return state.replaceItems(courier, m.group(1), body);
        }
        if ((m = match(method, "POST", path, "/api/v2/picker/orders/([^/]+)/receipt")) != null) {
            state.receipt(courier, m.group(1), body);
            return null;
        }
        if (is(method, "PUT", path, "/api/v2/picker/cart-confirmation")) {
            return state.cartConfirmation(courier, body);
        }
        if (is(method, "POST", path, "/api/v2/picker/items/search")) {
            return state.searchItems(courier, body);
        }
        if (is(method, "POST", path, "/api/v2/picker/packing/finish")) {
            state.finishPacking(courier, body);
            return null;
        }
        if (is(method, "PUT", path, "/api/v2/picker/packets")) {
            state.putPackets(courier, body);
            return null;
        }
        if ((m = match(method, "POST", path, "/api/v2/picker/(picking|packing|handing)/(start|finish)")) != null) {
            state.pickerStep(courier, StubState.str(body, "eats_id"), m.group(2) + "-" + m.group(1));
            return null;
        }

        // Shifts (root paths of the shift service).
        if (is(method, "GET", path, "/settings")) {
            return state.settings(courier);
        }
        if (is(method, "GET", path, "/courier-shifts/actual")) {
            return state.actualShifts(courier);
        }
        if (is(method, "GET", path, "/courier-shifts/changes")) {
            return state.shiftChanges(courier);
        }
        if (is(method, "GET", path, "/courier-shifts")) {
            return state.shiftsOfDay(courier, param(query, "filters[date]"), params(query, "filters[zones][]"));
        }
        if (is(method, "POST", path, "/courier-shifts")) {
            state.saveShifts(courier, body);
            return null;
        }
        if (is(method, "POST", path, "/courier-shifts/unplanned/start")) {
            state.startUnplanned(courier, body);
            return null;
        }
        if (is(method, "GET", path, "/possible-shift-duration/unplanned")) {
            return state.unplannedDuration(courier);
        }
        if (is(method, "GET", path, "/delivery-zones")) {
            return state.deliveryZones();
        }
        if ((m = match(method, "POST", path, "/courier-shifts/([0-9]+)/changes/(approve|decline)")) != null) {
            state.answerShiftChange(courier, Integer.parseInt(m.group(1)), "approve".equals(m.group(2)));
            return null;
        }
        if ((m = match(method, "POST", path, "/courier-shifts/([0-9]+)/swap")) != null) {
            state.swapShift(courier, Integer.parseInt(m.group(1)), body);
            return null;
        }
        if ((m = match(method, "POST", path, "/courier-shifts/([0-9]+)/refuse")) != null) {
            state.refuseShift(courier, Integer.parseInt(m.group(1)));
            return null;
        }
        if ((m = match(method, "POST", path, "/courier-shifts/([0-9]+)/(start|stop|pause|unpause)")) != null) {
            state.changeShiftState(courier, Integer.parseInt(m.group(1)), m.group(2), body);
            return null;
        }
        throw StubState.Refusal.error(404, "not_found", method + " " + path + " is not served");
    }

    private static boolean is(String method, String wantMethod, String path, String wantPath) {
        return method.equals(wantMethod) && path.equals(wantPath);
    }

    private static Matcher match(String method, String wantMethod, String path, String regex) {
        if (!method.equals(wantMethod)) {
            return null;
        }
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("X-API-TOKEN");
        return header != null && !header.trim().isEmpty() ? header.trim() : null;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String param(String query, String name) {
        List<String> values = params(query, name);
        return values.isEmpty() ? null : values.get(0);
    }

    private static List<String> params(String query, String name) {
        List<String> values = new ArrayList<>();
        if (query == null) {
            return values;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                values.add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
