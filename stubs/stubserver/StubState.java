// A stand-in for the courier server: the in-memory state its endpoints read and change.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server knows, loaded from the data file and changed by the requests. All methods
 * are called under the server's single lock.
 */
final class StubState {

    /** A refusal the server turns into an HTTP error with the app's error body. */
    static final class Refusal extends RuntimeException {
        final int status;
        final JsonObject body;

        Refusal(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        static Refusal error(int status, String type, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", status);
            body.addProperty("message", message);
            body.addProperty("type", type);
            return new Refusal(status, body);
        }
    }

    /** Order transitions: the transition sent, the statuses it may start from, the status it leads to. */
    private static final String[][] ORDER_TRANSITIONS = {
            {"accept", "new,assigned", "accepted"},
            {"arrive", "accepted", "arrivedToRestaurant"},
            {"take", "new,assigned,accepted,arrivedToRestaurant", "taken"},
            {"deliver", "taken", "arrivedToClient"},
            {"give", "arrivedToClient", "delivered"},
            {"complete", "arrivedToClient,delivered", "complete"},
            {"cancel", "new,assigned,accepted,arrivedToRestaurant,taken,arrivedToClient", "cancelled"},
    };

    /** Picker flow steps: the step, the statuses it may start from, the status it leads to. */
    private static final String[][] PICKER_STEPS = {
            {"start-picking", "new,assigned,picking", "picking"},
            {"finish-picking", "picking,picked_up", "picked_up"},
            {"receipt", "picked_up,paid", "paid"},
            {"start-packing", "paid,picked_up,packing", "packing"},
            {"finish-packing", "packing", "ready_for_delivery"},
            {"start-handing", "paid,ready_for_delivery,handing", "handing"},
            {"finish-handing", "handing", "complete"},
    };

    private final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    private int nextId;

    private StubState(JsonObject data) {
        this.data = data;
        for (String key : new String[] {"couriers", "orders", "shifts", "openShifts", "shiftChanges", "zones",
                "staticPages", "experiments", "ejectionZones", "pickerOrders", "notifications", "regions"}) {
            if (!data.has(key)) {
                data.add(key, new JsonArray());
            }
        }
        for (String key : new String[] {"config", "settings", "racks", "unplannedShift", "pickerCarts"}) {
            if (!data.has(key)) {
                data.add(key, new JsonObject());
            }
        }
        // Ids given out from here on are above every id the file holds.
        int max = 1000;
        for (String key : new String[] {"shifts", "openShifts", "notifications"}) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
            }
        }
        this.nextId = max + 1;
        resolveDates(data);
        for (JsonElement e : data.getAsJsonArray("couriers")) {
            JsonObject courier = e.getAsJsonObject();
            if (courier.has("apiKey")) {
                tokens.put(courier.get("apiKey").getAsString(), courier.get("id").getAsInt());
            }
        }
    }

    JsonObject data() {
        return data;
    }

    static StubState load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new StubState(JsonParser.parseString(text).getAsJsonObject());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date());
    }

    // ---- couriers and tokens ----

    /** The courier a token belongs to, or a 401 the app answers by logging out. */
    JsonObject courierByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) {
            throw Refusal.error(401, "token_invalid", "The session has expired, log in again");
        }
        return courierById(id);
    }

    private JsonObject courierById(int id) {
        for (JsonElement e : data.getAsJsonArray("couriers")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw Refusal.error(404, "not_found", "No courier " + id);
    }

    /** Checks the credentials and gives the courier a fresh API key. */
    JsonObject login(JsonObject credentials) {
        String username = str(credentials, "username");
        String password = str(credentials, "password");
        for (JsonElement e : data.getAsJsonArray("couriers")) {
            JsonObject courier = e.getAsJsonObject();
            if (courier.get("login").getAsString().equals(username)) {
                if (!courier.get("password").getAsString().equals(password)) {
                    break;
                }
                if (courier.has("blocked") && courier.get("blocked").getAsBoolean()) {
                    throw Refusal.error(403, "courier_blocked", "The courier is blocked");
                }
                String apiKey = UUID.randomUUID().toString();
                tokens.put(apiKey, courier.get("id").getAsInt());
                courier.addProperty("apiKey", apiKey);
                JsonObject payload = new JsonObject();
                payload.addProperty("apiKey", apiKey);
                return wrap("payload", payload);
            }
        }
        throw Refusal.error(400, "invalid_credentials", "Wrong login or password");
    }

    void logout(String token) {
        tokens.remove(token);
    }

    /** Every key given out so far expires: calls with one get 401 until the courier logs in again. */
    void expireKeys() {
        tokens.clear();
    }

    /** A token for another service (the education pages), bound to the courier and the scope. */
    JsonObject scopedToken(JsonObject courier, String scope) {
        JsonObject payload = new JsonObject();
        payload.addProperty("token", scope + "-" + courier.get("id").getAsInt() + "-" + UUID.randomUUID());
        return wrap("payload", payload);
    }

    JsonObject courierInfo(JsonObject courier) {
        JsonObject info = courier.has("info") ? courier.getAsJsonObject("info").deepCopy() : new JsonObject();
        info.addProperty("id", courier.get("id").getAsInt());
        for (String key : new String[] {"name", "phone", "status", "courierType", "employmentType", "availableTypes"}) {
            if (courier.has(key)) {
                info.add(key, courier.get(key));
            }
        }
        return info;
    }

    JsonObject employer(JsonObject courier) {
        if (!courier.has("employer")) {
            throw Refusal.error(404, "not_found", "The courier has no employer");
        }
        return courier.getAsJsonObject("employer");
    }

    void changeCourierType(JsonObject courier, JsonObject body) {
        String type = body.has("type") ? str(body, "type") : str(body, "courierType");
        if (type == null) {
            throw Refusal.error(400, "validation", "No courier type given");
        }
        courier.addProperty("courierType", type);
    }

    /** Up to 20 lines of the courier's balance history from the offset. */
    JsonObject balance(JsonObject courier, int offset) {
        JsonArray all = courier.has("balance") ? courier.getAsJsonArray("balance") : new JsonArray();
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + 20; i++) {
            page.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("items", page);
        return result;
    }

    JsonObject region(JsonObject courier) {
        int regionId = courier.has("regionId") ? courier.get("regionId").getAsInt() : -1;
        for (JsonElement e : data.getAsJsonArray("regions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == regionId) {
                return e.getAsJsonObject();
            }
        }
        throw Refusal.error(404, "not_found", "The courier has no region");
    }

    JsonObject autoAssignment(JsonObject courier) {
        JsonObject status = new JsonObject();
        boolean onShift = activeShift(courier) != null;
        status.addProperty("typeName", courier.has("courierType") ? str(courier, "courierType") : "pedestrian");
        status.addProperty("isAvailable", onShift);
        status.addProperty("reason", onShift ? "" : "Start a shift to get orders automatically");
        return status;
    }

    void subscribePush(JsonObject courier, JsonObject body) {
        courier.add("push", body);
    }

    void ackPush(JsonObject courier, JsonObject body) {
        JsonArray acks = courier.has("pushAcks") ? courier.getAsJsonArray("pushAcks") : new JsonArray();
        acks.add(body);
        courier.add("pushAcks", acks);
    }

    void saveLocations(JsonObject courier, JsonObject body) {
        JsonArray points = body.getAsJsonArray("locations");
        if (points == null || points.size() == 0) {
            throw Refusal.error(400, "validation", "No locations");
        }
        JsonArray track = courier.has("track") ? courier.getAsJsonArray("track") : new JsonArray();
        track.addAll(points);
        courier.add("track", track);
        courier.add("lastLocation", points.get(points.size() - 1).getAsJsonObject().get("location"));
    }

    void ping(JsonObject courier, JsonObject body) {
        courier.addProperty("lastDetects", str(body, "data"));
        courier.addProperty("lastPingAt", now());
    }

    // ---- plain lists ----

    JsonObject config() {
        return wrap("payload", data.getAsJsonObject("config"));
    }

    /** The experiments of everyone, then the courier's own ("experiments" in the courier's entry). */
    JsonObject experiments(JsonObject courier) {
        JsonArray all = data.getAsJsonArray("experiments").deepCopy();
        if (courier.has("experiments")) {
            all.addAll(courier.getAsJsonArray("experiments"));
        }
        return wrap("payload", wrap("experiments", all));
    }

    JsonObject staticPages() {
        return wrap("pages", data.getAsJsonArray("staticPages"));
    }

    JsonObject ejectionZones() {
        return wrap("payload", wrap("zones", data.getAsJsonArray("ejectionZones")));
    }

    JsonArray notifications(JsonObject courier) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            if (ownedBy(e.getAsJsonObject(), courier)) {
                result.add(e);
            }
        }
        return result;
    }

    void removeNotification(JsonObject courier, int id) {
        JsonArray all = data.getAsJsonArray("notifications");
        for (int i = 0; i < all.size(); i++) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (n.get("id").getAsInt() == id && ownedBy(n, courier)) {
                all.remove(i);
                return;
            }
        }
        throw Refusal.error(404, "not_found", "No notification " + id);
    }

    // ---- orders ----

    JsonObject orders(JsonObject courier) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            if (ownedBy(e.getAsJsonObject(), courier)) {
                list.add(orderView(e.getAsJsonObject()));
            }
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("count", list.size());
        meta.addProperty("serverTime", now());
        if (courier.has("blockedUntil")) {
            meta.add("courierBlockedUntil", courier.get("blockedUntil"));
        }
        JsonObject answer = wrap("payload", wrap("orders", list));
        answer.add("meta", meta);
        return answer;
    }

    /** Moves an order on by a transition, or refuses one that its status does not allow. */
    JsonObject changeOrder(JsonObject courier, String orderNr, String transition) {
        JsonObject order = order(courier, orderNr);
        String status = str(order, "status");
        for (String[] t : ORDER_TRANSITIONS) {
            if (t[0].equals(transition) || t[2].equals(transition)) {
                if (!List.of(t[1].split(",")).contains(status)) {
                    throw Refusal.error(400, "order_transition",
                            "Order " + orderNr + " cannot go from " + status + " by " + transition);
                }
                order.addProperty("status", t[2]);
                order.addProperty("statusChangedAt", now());
                if ("accepted".equals(t[2]) && !order.has("courierAssignedAt")) {
                    order.addProperty("courierAssignedAt", now());
                }
                order.addProperty("courierId", courier.get("id").getAsInt());
                if ("accepted".equals(t[2])) {
                    offerBatchedOrders(courier, order);
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("status", "success");
                payload.add("order", orderView(order));
                return wrap("payload", payload);
            }
        }
        throw Refusal.error(400, "order_transition", "Unknown transition " + transition);
    }

    /** The courier's own cancel (the client did not come): the order is cancelled and leaves the courier. */
    JsonObject cancelByCourier(JsonObject courier, String orderNr) {
        JsonObject answer = changeOrder(courier, orderNr, "cancel");
        order(courier, orderNr).remove("courierId");
        return answer;
    }

    /**
     * An unassigned order batched with one the courier has just accepted goes to that courier as a
     * new order, and the accepted order names it as the other order of its batch.
     */
    private void offerBatchedOrders(JsonObject courier, JsonObject accepted) {
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject other = e.getAsJsonObject();
            JsonObject batch = other.has("batchInfo") ? other.getAsJsonObject("batchInfo") : null;
            if (!other.has("courierId") && batch != null
                    && str(accepted, "orderNr").equals(str(batch.getAsJsonObject("relatedOrder"), "orderNr"))) {
                other.add("courierId", courier.get("id"));
                JsonObject related = new JsonObject();
                related.add("orderNr", other.get("orderNr"));
                related.add("positionInBatch", batch.get("positionInBatch"));
                JsonObject own = wrap("relatedOrder", related);
                own.add("positionInBatch", batch.getAsJsonObject("relatedOrder").get("positionInBatch"));
                accepted.add("batchInfo", own);
            }
        }
    }

    private JsonObject order(JsonObject courier, String orderNr) {
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (orderNr.equals(str(order, "orderNr")) && (ownedBy(order, courier) || !order.has("courierId"))) {
                return order;
            }
        }
        throw Refusal.error(404, "not_found", "No order " + orderNr);
    }

    /** The order as the courier sees it; a batch names its related order's current status. */
    private JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("courierId");
        if (!view.has("cartItems")) {
            view.add("cartItems", new JsonArray());
        }
        JsonObject related = view.has("batchInfo") ? view.getAsJsonObject("batchInfo").getAsJsonObject("relatedOrder") : null;
        for (JsonElement e : related == null ? new JsonArray() : data.getAsJsonArray("orders")) {
            if (str(related, "orderNr").equals(str(e.getAsJsonObject(), "orderNr"))) {
                related.add("status", e.getAsJsonObject().get("status"));
            }
        }
        return view;
    }

    // ---- shifts ----

    JsonObject actualShifts(JsonObject courier) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("shifts")) {
            JsonObject shift = e.getAsJsonObject();
            if (ownedBy(shift, courier) && !"Closed".equals(str(shift, "status"))) {
                list.add(shiftView(shift));
            }
        }
        List<JsonElement> sorted = new java.util.ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort(java.util.Comparator.comparingLong(v -> millis(str(v.getAsJsonObject().getAsJsonObject("attributes"), "startsAt"))));
        JsonArray ordered = new JsonArray();
        sorted.forEach(ordered::add);
        return wrap("data", ordered);
    }

    /** The courier's shifts and the open shifts of one day (dd.MM.yyyy), limited to the zones if given. */
    JsonObject shiftsOfDay(JsonObject courier, String date, List<String> zones) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("shifts")) {
            JsonObject shift = e.getAsJsonObject();
            if (ownedBy(shift, courier) && onDay(str(shift, "startsAt"), date) && inZones(shift, zones)) {
                mine.add(shiftView(shift));
            }
        }
        JsonArray open = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("openShifts")) {
            JsonObject shift = e.getAsJsonObject();
            if (onDay(str(shift, "startsAt"), date) && inZones(shift, zones)) {
                open.add(openShiftView(shift));
            }
        }
        JsonObject day = new JsonObject();
        day.add("courierShifts", mine);
        day.add("openedShifts", open);
        return wrap("data", day);
    }

    /** Takes the listed open shifts; one already taken by then fails the whole save with a 400. */
    void saveShifts(JsonObject courier, JsonObject body) {
        JsonArray items = body.getAsJsonArray("items");
        JsonArray errors = new JsonArray();
        for (JsonElement e : items) {
            if (findOpenShift(e.getAsJsonObject()) == null) {
                JsonObject error = shiftError(str(e.getAsJsonObject(), "id"), "core.courier_shift.opened_shift.save.error.not_found",
                        "The shift is no longer open");
                error.addProperty("type", "shiftSaveError");
                errors.add(error);
            }
        }
        if (errors.size() > 0) {
            throw new Refusal(400, wrap("errors", errors));
        }
        for (JsonElement e : items) {
            takeOpenShift(courier, findOpenShift(e.getAsJsonObject()));
        }
    }

    /** Gives back a planned shift and takes the open one in its place. */
    void swapShift(JsonObject courier, int shiftId, JsonObject body) {
        JsonObject shift = shift(courier, shiftId);
        requireStatus(shift, "Planned");
        JsonArray items = body.getAsJsonArray("items");
        JsonObject open = items.size() == 1 ? findOpenShift(items.get(0).getAsJsonObject()) : null;
        if (open == null) {
            throw new Refusal(400, wrap("errors", single(shiftError(items.size() == 1
                    ? str(items.get(0).getAsJsonObject(), "id") : null,
                    "core.courier_shift.opened_shift.save.error.not_found", "The shift is no longer open"))));
        }
        refuseShift(courier, shiftId);
        takeOpenShift(courier, open);
    }

    /** A refused planned shift goes back to the open ones. */
    void refuseShift(JsonObject courier, int shiftId) {
        JsonObject shift = shift(courier, shiftId);
        requireStatus(shift, "Planned");
        data.getAsJsonArray("shifts").remove(shift);
        JsonObject open = new JsonObject();
        open.addProperty("id", nextId++);
        for (String key : new String[] {"zoneId", "startsAt", "endsAt", "guarantee"}) {
            if (shift.has(key)) {
                open.add(key, shift.get(key));
            }
        }
        data.getAsJsonArray("openShifts").add(open);
    }

    /**
     * start, pause, unpause and stop: each allowed from the statuses the shift flow knows. A shift
     * keeps its status "In progress" while paused; its last event tells the pause.
     */
    void changeShiftState(JsonObject courier, int shiftId, String action, JsonObject body) {
        JsonObject shift = shift(courier, shiftId);
        String status = str(shift, "status");
        boolean paused = "paused".equals(lastEvent(shift));
        String next;
        switch (action) {
            case "start":
                next = "Planned".equals(status) ? "In progress" : null;
                if (next != null && activeShift(courier) != null) {
                    throw stateError("core.courier_shift.shift_flow_manager.validator.start.other_shift_active",
                            "Another shift is already in progress");
                }
                boolean late = body != null && !bool(body, "ignoreWarnings") && startedLate(shift);
                if (next != null && late) {
                    throw stateError("core.courier_shift.shift_flow_manager.validator.start.too_late",
                            "The shift started long ago");
                }
                break;
            case "pause":
                next = "In progress".equals(status) && !paused ? status : null;
                break;
            case "unpause":
                next = paused ? status : null;
                break;
            case "stop":
                next = "In progress".equals(status) ? "Closed" : null;
                break;
            default:
                next = null;
        }
        if (next == null) {
            throw stateError("core.courier_shift.shift_flow_manager.validator." + action + ".wrong_status",
                    "The shift is " + (paused ? "paused" : status));
        }
        shift.addProperty("status", next);
        addEvent(shift, action.equals("start") ? "started" : action.equals("stop") ? "stopped" : action + "d");
        if ("start".equals(action)) {
            shift.addProperty("startedAt", now());
        }
        // A pause blocks the courier from orders until it ends (the order list's courierBlockedUntil).
        JsonObject settings = data.getAsJsonObject("settings");
        if ("pause".equals(action)) {
            long minutes = settings.has("pauseMinutes") ? settings.get("pauseMinutes").getAsLong() : 30;
            courier.addProperty("blockedUntil", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                    .format(new Date(System.currentTimeMillis() + minutes * 60000L)));
        } else if (paused) {
            courier.remove("blockedUntil");
        }
        if (body != null && body.has("location")) {
            shift.add("lastLocation", body.get("location"));
        }
        if (body != null && body.has("courierType")) {
            shift.add("courierType", body.get("courierType"));
        }
        if ("Closed".equals(next)) {
            shift.addProperty("finishedAt", now());
        }
    }

    /** Starts a shift from now for the given minutes (or the longest allowed), in the zone nearest the courier. */
    void startUnplanned(JsonObject courier, JsonObject body) {
        if (activeShift(courier) != null) {
            throw stateError("core.courier_shift.shift_flow_manager.validator.start.other_shift_active",
                    "Another shift is already in progress");
        }
        JsonObject rules = data.getAsJsonObject("unplannedShift");
        int seconds = body.has("duration") && !body.get("duration").isJsonNull()
                ? body.get("duration").getAsInt()
                : rules.has("maxDuration") ? rules.get("maxDuration").getAsInt() : 14400;
        JsonObject shift = new JsonObject();
        shift.addProperty("id", nextId++);
        shift.addProperty("courierId", courier.get("id").getAsInt());
        shift.addProperty("type", "unplanned");
        shift.addProperty("status", "In progress");
        shift.addProperty("startsAt", now());
        shift.addProperty("startedAt", now());
        addEvent(shift, "started");
        shift.addProperty("endsAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                .format(new Date(System.currentTimeMillis() + seconds * 1000L)));
        JsonArray zones = data.getAsJsonArray("zones");
        if (zones.size() > 0) {
            shift.add("zoneId", zones.get(0).getAsJsonObject().get("id"));
        }
        if (body.has("location")) {
            shift.add("lastLocation", body.get("location"));
        }
        data.getAsJsonArray("shifts").add(shift);
    }

    /** What an unplanned shift may be now: none while another shift runs. */
    JsonObject unplannedDuration(JsonObject courier) {
        JsonObject possible = data.getAsJsonObject("unplannedShift").deepCopy();
        if (activeShift(courier) != null) {
            possible.addProperty("isStartAllowed", false);
        }
        return wrap("data", possible);
    }

    /** The shift settings, with the courier's own ones (e.g. yandexProMode) over the common ones. */
    JsonObject settings(JsonObject courier) {
        JsonObject attributes = data.getAsJsonObject("settings").deepCopy();
        if (courier.has("shiftSettings")) {
            courier.getAsJsonObject("shiftSettings").entrySet().forEach(e -> attributes.add(e.getKey(), e.getValue()));
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("id", "settings");
        settings.addProperty("type", "courier_shift_settings");
        settings.add("attributes", attributes);
        return wrap("data", settings);
    }

    JsonObject deliveryZones() {
        return wrap("data", data.getAsJsonArray("zones"));
    }

    JsonObject shiftChanges(JsonObject courier) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("shiftChanges")) {
            JsonObject change = e.getAsJsonObject();
            if (ownedBy(change, courier)) {
                JsonObject view = new JsonObject();
                view.add("id", change.get("shiftId"));
                view.addProperty("type", "courier_shift_changes");
                JsonObject attributes = change.deepCopy();
                attributes.remove("shiftId");
                attributes.remove("courierId");
                for (JsonElement s : data.getAsJsonArray("shifts")) {
                    JsonObject zone = s.getAsJsonObject().get("id").equals(change.get("shiftId")) ? zone(s.getAsJsonObject()) : null;
                    if (zone != null && !attributes.has("oldStartPoint")) {
                        attributes.add("oldStartPoint", startPoint(zone));
                        attributes.add("newStartPoint", startPoint(zone));
                    }
                }
                view.add("attributes", attributes);
                list.add(view);
            }
        }
        return wrap("data", list);
    }

    /** Approving applies the new times (and zone) to the shift; either answer removes the change. */
    void answerShiftChange(JsonObject courier, int shiftId, boolean approve) {
        JsonArray changes = data.getAsJsonArray("shiftChanges");
        for (int i = 0; i < changes.size(); i++) {
            JsonObject change = changes.get(i).getAsJsonObject();
            if (ownedBy(change, courier) && change.get("shiftId").getAsInt() == shiftId) {
                if (approve) {
                    JsonObject shift = shift(courier, shiftId);
                    copyIfPresent(change, "newStartsAt", shift, "startsAt");
                    copyIfPresent(change, "newEndsAt", shift, "endsAt");
                    copyIfPresent(change, "newGuarantee", shift, "guarantee");
                    if (change.has("newStartLocation")) {
                        shift.add("zoneId", change.getAsJsonObject("newStartLocation").get("id"));
                    }
                }
                changes.remove(i);
                return;
            }
        }
        throw Refusal.error(404, "not_found", "No change for shift " + shiftId);
    }

    private JsonObject shift(JsonObject courier, int id) {
        for (JsonElement e : data.getAsJsonArray("shifts")) {
            JsonObject shift = e.getAsJsonObject();
            if (shift.get("id").getAsInt() == id && ownedBy(shift, courier)) {
                return shift;
            }
        }
        throw Refusal.error(404, "not_found", "No shift " + id);
    }

    private JsonObject activeShift(JsonObject courier) {
        for (JsonElement e : data.getAsJsonArray("shifts")) {
            JsonObject shift = e.getAsJsonObject();
            String status = str(shift, "status");
            if (ownedBy(shift, courier) && "In progress".equals(status)) {
                return shift;
            }
        }
        return null;
    }

    /** The open shift with the item's start point, start and end. */
    private JsonObject findOpenShift(JsonObject item) {
        for (JsonElement e : data.getAsJsonArray("openShifts")) {
            JsonObject open = e.getAsJsonObject();
            if (java.util.Objects.equals(str(open, "zoneId"), str(item, "startPointId"))
                    && millis(str(open, "startsAt")) == millis(str(item, "startsAt"))
                    && millis(str(open, "endsAt")) == millis(str(item, "endsAt"))) {
                return open;
            }
        }
        return null;
    }

    private void takeOpenShift(JsonObject courier, JsonObject open) {
        data.getAsJsonArray("openShifts").remove(open);
        JsonObject shift = open.deepCopy();
        shift.addProperty("courierId", courier.get("id").getAsInt());
        shift.addProperty("type", "planned");
        shift.addProperty("status", "Planned");
        shift.addProperty("createdAt", now());
        data.getAsJsonArray("shifts").add(shift);
    }

    private JsonObject shiftView(JsonObject shift) {
        JsonObject attributes = new JsonObject();
        for (String key : new String[] {"startsAt", "endsAt", "status", "courierType", "createdAt", "guarantee", "shiftPool"}) {
            if (shift.has(key)) {
                attributes.add(key, shift.get(key));
            }
        }
        attributes.add("courierId", shift.get("courierId"));
        attributes.addProperty("shiftType", shift.has("type") ? str(shift, "type") : "planned");
        addZone(attributes, zone(shift));
        if (shift.has("startedAt") || !"Planned".equals(str(shift, "status"))) {
            // A started shift carries its state: started (at its start time unless it says), finished once closed.
            JsonObject times = new JsonObject();
            times.add("startedAt", shift.has("startedAt") ? shift.get("startedAt") : shift.get("startsAt"));
            copyIfPresent(shift, "finishedAt", times, "finishedAt");
            JsonObject state = new JsonObject();
            state.add("id", shift.get("id"));
            state.addProperty("type", "courier_shift_states");
            state.add("attributes", times);
            attributes.add("state", state);
        }
        JsonArray events = new JsonArray();
        for (JsonElement e : shift.has("events") ? shift.getAsJsonArray("events") : new JsonArray()) {
            JsonObject event = new JsonObject();
            event.addProperty("id", String.valueOf(events.size() + 1));
            event.add("attributes", e);
            events.add(event);
        }
        attributes.add("eventList", events);
        JsonObject view = new JsonObject();
        view.add("id", shift.get("id"));
        view.addProperty("type", "courier_shifts");
        view.add("attributes", attributes);
        return view;
    }

    private JsonObject openShiftView(JsonObject open) {
        JsonObject attributes = new JsonObject();
        for (String key : new String[] {"startsAt", "endsAt", "guarantee"}) {
            if (open.has(key)) {
                attributes.add(key, open.get(key));
            }
        }
        addZone(attributes, zone(open));
        JsonObject view = new JsonObject();
        view.add("id", open.get("id"));
        view.addProperty("type", "opened_courier_shifts");
        view.add("attributes", attributes);
        return view;
    }

    private JsonObject zone(JsonObject shift) {
        if (!shift.has("zoneId")) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray("zones")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(shift.get("zoneId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean onDay(String time, String ddMMyyyy) {
        if (ddMMyyyy == null) {
            return true;
        }
        String[] p = ddMMyyyy.split("\\.");
        return p.length == 3 && time != null && time.startsWith(p[2] + "-" + p[1] + "-" + p[0]);
    }

    private static boolean inZones(JsonObject shift, List<String> zones) {
        return zones.isEmpty() || (shift.has("zoneId") && zones.contains(shift.get("zoneId").getAsString()));
    }

    private static boolean startedLate(JsonObject shift) {
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(str(shift, "startsAt"));
            return System.currentTimeMillis() - start.getTime() > 60 * 60000L;
        } catch (Exception e) {
            return false;
        }
    }

    /** A zone is the shift's start point {id, location {name, address}}; its "point" makes the start location. */
    private static void addZone(JsonObject attributes, JsonObject zone) {
        if (zone != null) {
            attributes.add("startPoint", startPoint(zone));
            JsonObject startLocation = new JsonObject();
            startLocation.add("id", zone.get("id"));
            startLocation.add("name", zone.getAsJsonObject("location").get("name"));
            startLocation.add("location", zone.get("point"));
            attributes.add("startLocation", startLocation);
        }
    }

    private static JsonObject startPoint(JsonObject zone) {
        JsonObject point = new JsonObject();
        point.add("id", zone.get("id"));
        point.add("location", zone.get("location"));
        return point;
    }

    private static String lastEvent(JsonObject shift) {
        JsonArray events = shift.has("events") ? shift.getAsJsonArray("events") : new JsonArray();
        return events.size() == 0 ? null : str(events.get(events.size() - 1).getAsJsonObject(), "type");
    }

    private static void addEvent(JsonObject shift, String type) {
        if (!shift.has("events")) {
            shift.add("events", new JsonArray());
        }
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.addProperty("createdAt", now());
        shift.getAsJsonArray("events").add(event);
    }

    /** A time with an offset (+0300 or +03:00) in milliseconds; 0 for none. */
    static long millis(String time) {
        if (time == null) {
            return 0;
        }
        return java.time.OffsetDateTime.parse(time, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]"))
                .toInstant().toEpochMilli();
    }

    /**
     * Times in the data file may be given from today, so the file stays current: "today+1T10:00"
     * (tomorrow at 10:00 here), "today-2T08:30", "todayT15:00", or from now in minutes: "now-10".
     */
    private static void resolveDates(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(StubState::resolveDates);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                String value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("today([+-][0-9]+)?T([0-9]{2}):([0-9]{2})").matcher(value);
                java.util.regex.Matcher fromNow = java.util.regex.Pattern.compile("now([+-][0-9]+)?").matcher(value);
                if (fromNow.matches()) {
                    long minutes = fromNow.group(1) == null ? 0 : Long.parseLong(fromNow.group(1));
                    e.setValue(new com.google.gson.JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                            .format(new Date(System.currentTimeMillis() + minutes * 60000L))));
                } else if (m.matches()) {
                    java.util.Calendar day = java.util.Calendar.getInstance();
                    day.add(java.util.Calendar.DAY_OF_MONTH, m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                    day.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
                    day.set(java.util.Calendar.MINUTE, Integer.parseInt(m.group(3)));
                    day.set(java.util.Calendar.SECOND, 0);
                    e.setValue(new com.google.gson.JsonPrimitive(
                            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(day.getTime())));
                } else {
                    resolveDates(e.getValue());
                }
            }
        }
    }

    /** A refused shift state change: the app reads its "type" as the code. */
    private static Refusal stateError(String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 400);
        body.addProperty("message", message);
        body.addProperty("type", code);
        return new Refusal(400, body);
    }

    private static void requireStatus(JsonObject shift, String status) {
        if (!status.equals(str(shift, "status"))) {
            throw shiftValidation("core.courier_shift.validator.wrong_status", "The shift is " + str(shift, "status"));
        }
    }

    private static Refusal shiftValidation(String code, String title) {
        return new Refusal(400, wrap("errors", single(shiftError(null, code, title))));
    }

    private static JsonObject shiftError(String id, String code, String title) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("code", code);
        attributes.addProperty("title", title);
        JsonObject error = new JsonObject();
        error.addProperty("id", id);
        error.add("attributes", attributes);
        return error;
    }

    // ---- picker ----

    JsonObject pickerOrder(JsonObject courier, String eatsId) {
        JsonObject view = pickerOrderRaw(courier, eatsId).deepCopy();
        view.remove("courierId");
        return wrap("order", view);
    }

    JsonObject dedicatedPickerOrders(JsonObject courier, int courierId) {
        if (courier.get("id").getAsInt() != courierId) {
            throw Refusal.error(403, "forbidden", "Not your orders");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (ownedBy(order, courier) && isPickerOrder(str(order, "orderNr"))) {
                // The list shows the picking status the picker flow has reached.
                JsonObject view = orderView(order);
                view.add("status", pickerOrderRaw(courier, str(order, "orderNr")).get("status"));
                list.add(view);
            }
        }
        return wrap("orders", list);
    }

    /** One step of the picker flow, refused with 409 when the order's status does not allow it. */
    void pickerStep(JsonObject courier, String eatsId, String step) {
        JsonObject order = pickerOrderRaw(courier, eatsId);
        String status = str(order, "status");
        for (String[] s : PICKER_STEPS) {
            if (s[0].equals(step)) {
                if (!List.of(s[1].split(",")).contains(status)) {
                    throw Refusal.error(409, "picker_status", "Order " + eatsId + " is " + status);
                }
                order.addProperty("status", s[2]);
                return;
            }
        }
        throw Refusal.error(400, "validation", "Unknown step " + step);
    }

    JsonObject pickerCart(JsonObject courier, String eatsId) {
        pickerOrderRaw(courier, eatsId);
        JsonObject carts = data.getAsJsonObject("pickerCarts");
        if (!carts.has(eatsId)) {
            JsonObject cart = new JsonObject();
            cart.add("items", new JsonArray());
            cart.addProperty("revision", 0);
            carts.add(eatsId, cart);
        }
        return carts.getAsJsonObject(eatsId);
    }

    /** Stores the cart when the revision matches the server's; a stale revision gives 409. */
    JsonObject putPickerCart(JsonObject courier, String eatsId, JsonObject body) {
        JsonObject cart = pickerCart(courier, eatsId);
        int revision = cart.get("revision").getAsInt();
        if (body.has("revision") && !body.get("revision").isJsonNull() && body.get("revision").getAsInt() != revision) {
            throw Refusal.error(409, "cart_revision", "The cart changed, revision is " + revision);
        }
        cart.add("items", body.getAsJsonArray("items"));
        cart.addProperty("revision", revision + 1);
        return cart;
    }

    /** Sums the confirmed items at their prices and gives the barcode the customer approves. */
    JsonObject cartConfirmation(JsonObject courier, JsonObject body) {
        String eatsId = str(body, "eats_id");
        JsonObject order = pickerOrderRaw(courier, eatsId);
        JsonObject barcode = new JsonObject();
        barcode.addProperty("format", "QR_CODE");
        barcode.addProperty("value", "approve:" + eatsId + ":" + pickerCart(courier, eatsId).get("revision").getAsInt());
        JsonObject payload = new JsonObject();
        payload.addProperty("type", "barcode");
        payload.addProperty("message", "Show the code to the customer, total " + str(order, "real_total"));
        payload.add("barcode", barcode);
        order.add("confirmation", payload);
        return wrap("payload", payload);
    }

    /** Items of the order and of the catalog whose barcode or vendor code matches the query, or of a category. */
    JsonObject searchItems(JsonObject courier, JsonObject body) {
        JsonObject order = pickerOrderRaw(courier, str(body, "eats_id"));
        String query = str(body, "query");
        String category = str(body, "category_id");
        JsonArray found = new JsonArray();
        JsonArray items = order.getAsJsonArray("items").deepCopy();
        items.addAll(data.has("catalog") ? data.getAsJsonArray("catalog") : new JsonArray());
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            boolean matches = (category == null || category.equals(str(item, "category_id")))
                    && (query == null || query.equals(str(item, "vendor_code")) || hasBarcode(item, query));
            if (matches) {
                JsonObject info = new JsonObject();
                info.addProperty("barcode", query != null && hasBarcode(item, query) ? query : firstBarcode(item));
                info.addProperty("vendor_code", str(item, "vendor_code"));
                found.add(info);
            }
        }
        return wrap("payload", wrap("picker_info_items", found));
    }

    /** Adds items (or more of them); over the order's payment limit the server answers 422. */
    void addItems(JsonObject courier, String eatsId, JsonObject body) {
        JsonObject order = pickerOrderRaw(courier, eatsId);
        JsonArray items = order.getAsJsonArray("items").deepCopy();
        for (JsonElement e : body.getAsJsonArray("items")) {
            JsonObject request = e.getAsJsonObject();
            JsonObject item = item(items, str(request, "id"));
            if (item == null) {
                item = catalogItem(str(request, "id"));
                items.add(item);
            }
            int count = request.has("count") && !request.get("count").isJsonNull() ? request.get("count").getAsInt()
                    : request.has("measure") ? request.getAsJsonObject("measure").get("value").getAsInt() : 1;
            item.addProperty("quantity", count);
        }
        commitItems(order, items);
    }

    JsonObject replaceItems(JsonObject courier, String eatsId, JsonObject body) {
        JsonObject order = pickerOrderRaw(courier, eatsId);
        JsonArray items = order.getAsJsonArray("items").deepCopy();
        JsonObject replaced = item(items, str(body, "replaced_item_id"));
        if (replaced == null) {
            throw Refusal.error(404, "not_found", "No item " + str(body, "replaced_item_id"));
        }
        items.remove(replaced);
        JsonArray added = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("items")) {
            JsonObject request = e.getAsJsonObject();
            JsonObject item = catalogItem(str(request, "id"));
            int count = request.has("count") && !request.get("count").isJsonNull() ? request.get("count").getAsInt()
                    : request.has("measure") ? request.getAsJsonObject("measure").get("value").getAsInt()
                    : replaced.get("quantity").getAsInt();
            item.addProperty("quantity", count);
            item.add("category_id", replaced.get("category_id"));
            items.add(item);
            added.add(item);
        }
        commitItems(order, items);
        return wrap("items", added);
    }

    void receipt(JsonObject courier, String eatsId, JsonObject body) {
        JsonObject order = pickerOrderRaw(courier, eatsId);
        if (str(body, "fn") == null || str(body, "sum") == null) {
            throw Refusal.error(400, "receipt_invalid", "The code is not a receipt");
        }
        pickerStep(courier, eatsId, "receipt");
        order.add("receipt", body);
        // A courier who picked and paid the order alone has taken it.
        if ("picking_only".equals(str(order, "flow_type"))) {
            for (JsonElement e : data.getAsJsonArray("orders")) {
                if (eatsId.equals(str(e.getAsJsonObject(), "orderNr")) && ownedBy(e.getAsJsonObject(), courier)) {
                    e.getAsJsonObject().addProperty("status", "taken");
                    e.getAsJsonObject().addProperty("statusChangedAt", now());
                }
            }
        }
    }

    void finishPacking(JsonObject courier, JsonObject body) {
        String eatsId = str(body, "eats_id");
        pickerStep(courier, eatsId, "finish-packing");
        JsonObject order = pickerOrderRaw(courier, eatsId);
        order.add("pack_description", body.get("pack_description"));
        order.add("picker_comment", body.get("picker_comment"));
    }

    void putPackets(JsonObject courier, JsonObject body) {
        JsonObject order = pickerOrderRaw(courier, str(body, "eats_id"));
        order.add("packets", body.get("packets"));
    }

    JsonObject racks(int placeId) {
        JsonObject racks = data.getAsJsonObject("racks");
        if (!racks.has(String.valueOf(placeId))) {
            throw Refusal.error(404, "not_found", "No racks at place " + placeId);
        }
        return wrap("racks", racks.get(String.valueOf(placeId)));
    }

    private boolean isPickerOrder(String orderNr) {
        for (JsonElement e : data.getAsJsonArray("pickerOrders")) {
            if (e.getAsJsonObject().get("eats_id").getAsString().equals(orderNr)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject pickerOrderRaw(JsonObject courier, String eatsId) {
        for (JsonElement e : data.getAsJsonArray("pickerOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("eats_id").getAsString().equals(eatsId) && ownedBy(order, courier)) {
                return order;
            }
        }
        throw Refusal.error(404, "not_found", "No picker order " + eatsId);
    }

    private static JsonObject item(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject catalogItem(String id) {
        JsonArray catalog = data.has("catalog") ? data.getAsJsonArray("catalog") : new JsonArray();
        for (JsonElement e : catalog) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        throw Refusal.error(404, "not_found", "No item " + id + " in the catalog");
    }

    /** Puts the changed items on the order unless their total is over its payment limit (422). */
    private static void commitItems(JsonObject order, JsonArray items) {
        double total = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            total += Double.parseDouble(str(item, "price")) * item.get("quantity").getAsInt();
        }
        if (order.has("payment_limit") && total > order.get("payment_limit").getAsDouble()) {
            throw Refusal.error(422, "payment_limit", "The order total is over its payment limit");
        }
        order.add("items", items);
        order.addProperty("real_total", String.format(Locale.US, "%.2f", total));
    }

    private static boolean hasBarcode(JsonObject item, String code) {
        if (code == null || !item.has("barcodes")) {
            return false;
        }
        for (JsonElement b : item.getAsJsonArray("barcodes")) {
            if (b.getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    private static String firstBarcode(JsonObject item) {
        return item.has("barcodes") && item.getAsJsonArray("barcodes").size() > 0
                ? item.getAsJsonArray("barcodes").get(0).getAsString() : null;
    }

    // ---- helpers ----

    private static boolean ownedBy(JsonObject thing, JsonObject courier) {
        return thing.has("courierId") && thing.get("courierId").getAsInt() == courier.get("id").getAsInt();
    }

    private static void copyIfPresent(JsonObject from, String fromKey, JsonObject to, String toKey) {
        if (from.has(fromKey) && !from.get(fromKey).isJsonNull()) {
            to.add(toKey, from.get(fromKey));
        }
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
