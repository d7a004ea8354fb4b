/*
 * Spa part of the spa cloud stand-in (see SpaCloudService): registering spas (serial, HNA, SNA), the user's spas
 * with their settings and live state, commands to a spa (applied to its live settings as the spa would), tools,
 * accessories and notification settings, guests and ownership transfers with their invitation links,
 * notifications, and the rate-us feedback.
 */
package spacloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static spacloud.SpaCloudService.Guest;
import static spacloud.SpaCloudService.Note;
import static spacloud.SpaCloudService.Reply;
import static spacloud.SpaCloudService.Req;
import static spacloud.SpaCloudService.Spa;
import static spacloud.SpaCloudService.Transfer;
import static spacloud.SpaCloudService.User;
import static spacloud.SpaCloudService.fail;
import static spacloud.SpaCloudService.fullName;
import static spacloud.SpaCloudService.lc;
import static spacloud.SpaCloudService.obj;
import static spacloud.SpaCloudService.ok;
import static spacloud.SpaCloudService.toInt;

final class Spas {

    private static final String CONNECTED = "{\"rows\":[{\"result\":true}]}";
    private static final String LINK_HOST = "daldalio://spa-maker.example/";
    private static final String[] FEATURES = {"Audio", "CoolZoneTM", "ACE Salt System", "FreshWater Salt SystemTM"};

    private Spas() {
    }

    static void register(SpaCloudService s) {
        s.route("spa/register-spa-device", 1, r -> registerSpa(s, r));
        s.route("spa/register-warranty-for-new-spa", 1, r -> warranty(s, r));
        s.route("spa/my-spas", 1, r -> mySpas(s, r));
        s.route("spa/rename-spa", 1, r -> rename(s, r));
        s.route("spa/delete-my-spa", 1, r -> deleteSpa(s, r));
        s.route("spa/revoke-my-guest-access", 1, r -> leaveSpa(s, r));
        s.route("spa/spa-details-page", 1, r -> details(s, r));
        s.route("setting/is-device-connected", 1, r -> isConnected(s, r));
        s.route("setting/send-my-spa-settings-to-thingWorx", 1, r -> command(s, r));
        s.route("setting/my-spa-tools-settings", 1, r -> tools(s, r));
        s.route("setting/set-my-tools-settings", 1, r -> setTools(s, r));
        s.route("setting/my-spa-accessories-settings", 1, r -> accessories(s, r));
        s.route("setting/my-spa-accessories-tools-settings", 1, r -> accessoryList(s, r));
        s.route("setting/set-my-accessories-settings", 1, r -> setAccessories(s, r));
        s.route("setting/my-notifications-settings", 1, r -> noteSettings(s, r));
        s.route("setting/set-my-notification-settings", 1, r -> setNoteSettings(s, r));
        s.route("spa/add-guest-user", 1, r -> invite(s, r));
        s.route("spa/my-spa-guests", 1, r -> myGuests(s, r));
        s.route("spa/delete-my-guest-user", 1, r -> deleteGuest(s, r));
        s.route("spa/transfer-spa-ownerShip", 1, r -> transfer(s, r));
        s.route("spa/change-invitation-spa-status", 2, r -> acceptInvite(s, r));
        s.route("spa/change-invitation-spa-status-unRegistered-user", 2, r -> acceptInvite(s, r));
        s.route("spa/change-invitation-spa-status-to-reject", 2, r -> declineInvite(s, r));
        s.route("spa/spa-transfer-invitation-acceptance", 2, r -> acceptTransfer(s, r));
        s.route("spa/spa-transfer-invitation-Rejection", 2, r -> declineTransfer(s, r));
        s.route("notification/any-notification", 1, r -> notifications(s, r));
        s.route("notification/clear-notification", 1, r -> {
            s.notes.removeIf(n -> lc(n.toEmail).equals(lc(r.user.email)));
            return ok("All notifications cleared", null);
        });
        s.route("feedback/get-questions", 1, r -> ok("Feedback questions", questions()));
        s.route("feedback/set-my-feedback", 1, r -> {
            s.feedback.computeIfAbsent(r.user.id, k -> new ArrayList<>()).add(r.body);
            return ok("Thank you for your feedback", null);
        });
    }

    // ---- spas and their live state ----

    /** HNA as typed (12 characters, maybe with a dash) or as this service spells it (32 characters). */
    static String hnaKey(String hna) {
        String h = String.valueOf(hna).replaceAll("[^0-9A-Za-z]", "").toUpperCase();
        if (h.length() == 32) h = h.substring(16);
        if (h.length() == 16 && h.startsWith("FFFF", 6)) h = h.substring(0, 6) + h.substring(10);
        return h;
    }

    /** The HNA as the spa list spells it: 16 zeros, then the adapter's address with FFFF in its middle. */
    static String hnaNumber(String key) {
        return key.length() == 12 ? "0000000000000000" + key.substring(0, 6) + "FFFF" + key.substring(6) : key;
    }

    private static JsonObject defaultLive() {
        return obj("ctrl_head_set_temperature", "100", "ctrl_head_water_temperature", "98",
                "ctrl_head_water_temperature_ack", "True", "feature_configuration_degree_celcius", "False",
                "usr_set_mz_light", "1040", "usr_set_heat_pump", "1",
                "usr_set_pump1_speed", "0", "usr_set_pump2_speed", "0", "usr_set_pump3_speed", "0",
                "audio_power", "0", "audio_source_selection", "4", "usr_set_audio_data", "1024",
                "usr_set_tanas_menu_entry", "768", "usr_spa_usage", "3", "g3_clrmtr_test_data", "0",
                "salline_test", "60", "g3_level2_errors", "0", "lls_power_and_ready_ace_err", "False",
                "usr_set_temp_lock_state", "1", "usr_set_spa_lock_state", "1", "usr_set_stm_state", "1",
                "usr_set_clean_lock_state", "1", "hawk_status_econ", "False",
                "filter_time_1", "120", "filter_time_2", "120", "temp_diff", "2");
    }

    private static JsonObject defaultThingWorx(String serial) {
        return obj("Control Box", serial.toUpperCase().startsWith("H") ? "Hawk" : "Eagle", "Summer_Timer", "true",
                "JET PUMPS", obj("Pump 1", "2", "Pump 2", "2", "Pump 3", "1"),
                "OPTIONAL FEATURES", obj(FEATURES[0], "true", FEATURES[1], "true", FEATURES[2], "false", FEATURES[3], "true"));
    }

    private static String live(Spa spa) {
        JsonArray rows = new JsonArray();
        rows.add(spa.live);
        return obj("rows", rows).toString();
    }

    private static String get(Spa spa, String key) {
        JsonElement e = spa.live.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean on(Spa spa, String key) { return "2".equals(get(spa, key)); }

    private static boolean feature(Spa spa, String name) {
        JsonElement f = spa.thingWorx.has("OPTIONAL FEATURES") ? spa.thingWorx.getAsJsonObject("OPTIONAL FEATURES").get(name) : null;
        return f != null && f.isJsonPrimitive() && "true".equalsIgnoreCase(f.getAsString());
    }

    static Spa spaById(SpaCloudService s, int id) {
        for (Spa spa : s.spas) if (spa.id == id) return spa;
        return null;
    }

    private static Guest guestOf(SpaCloudService s, Spa spa, User u) {
        for (Guest g : s.guests) if (g.spaId == spa.id && lc(g.email).equals(lc(u.email))) return g;
        return null;
    }

    /** The spa if this user owns it or is its accepted guest. */
    private static Spa access(SpaCloudService s, User u, Spa spa) {
        if (spa == null) return null;
        Guest g = guestOf(s, spa, u);
        return spa.ownerId == u.id || g != null && g.status.equals("ACCEPTED") ? spa : null;
    }

    private static Spa byHna(SpaCloudService s, User u, String hna) {
        for (Spa spa : s.spas) if (spa.hnaKey.equals(hnaKey(hna))) return access(s, u, spa);
        return null;
    }

    private static Spa owned(SpaCloudService s, User u, int spaId) {
        Spa spa = spaById(s, spaId);
        return spa != null && spa.ownerId == u.id ? spa : null;
    }

    private static JsonObject spaJson(SpaCloudService s, Spa spa, String ownerStatus, String inviteStatus) {
        User owner = s.userById(spa.ownerId);
        JsonObject settings = obj("id", spa.id, "thingWorxData", spa.thingWorx.toString(),
                "tempLock", on(spa, "usr_set_temp_lock_state"), "spaLock", on(spa, "usr_set_spa_lock_state"),
                "filterStatus", spa.filterStatus, "cleanUpCycle", on(spa, "usr_set_clean_lock_state"),
                "summerTimer", on(spa, "usr_set_stm_state"), "units", spa.units, "spaAlert", true,
                "emailNotification", true, "pushNotification", true, "marketingAndPromotions", false,
                "createdAt", spa.createdAt, "updatedAt", spa.createdAt);
        return obj("spaId", spa.id, "id", spa.id, "spaName", spa.name, "firstName", owner.firstName,
                "lastName", owner.lastName, "emailAddress", owner.email, "spaSerialNumber", spa.serial,
                "hnaNumber", hnaNumber(spa.hnaKey), "snaNumber", spa.sna, "spaOwnerStatus", ownerStatus,
                "invitationMailStatus", inviteStatus, "spaTempStatus", 0, "output", spa.output,
                "address", spa.address, "city", spa.city, "state", spa.state, "country", spa.country,
                "postalCode", spa.postalCode, "installationDate", spa.installDate, "createdAt", spa.createdAt,
                "spaSettings", settings, "isConnectedData", obj("isDeviceConnected", CONNECTED, "liveSettings", live(spa)));
    }

    private static Reply registerSpa(SpaCloudService s, Req r) {
        String key = hnaKey(r.s("hnaNumber"));
        if (r.s("spaSerialNumber").isEmpty()) return fail(400, "Please enter the spa serial number");
        if (key.length() != 12) return fail(400, "Please enter a valid HNA number");
        if (r.s("snaNumber").isEmpty()) return fail(400, "Please enter the SNA number");
        if (r.s("spaName").isEmpty()) return fail(400, "Please enter a spa name");
        for (Spa other : s.spas) if (other.hnaKey.equals(key)) return fail(409, "A spa with this HNA number is already registered");
        Spa spa = new Spa();
        spa.id = s.newId();
        spa.ownerId = r.user.id;
        spa.name = r.s("spaName");
        spa.serial = r.s("spaSerialNumber");
        spa.hnaKey = key;
        spa.sna = r.s("snaNumber");
        spa.address = r.s("address");
        spa.city = r.s("city");
        spa.state = r.s("state");
        spa.country = r.s("country");
        spa.postalCode = r.s("postalCode");
        spa.installDate = r.s("installationDate");
        spa.createdAt = SpaCloudService.now();
        spa.live = defaultLive();
        spa.thingWorx = defaultThingWorx(spa.serial);
        s.spas.add(spa);
        s.oldSpas.removeIf(o -> lc(o.email).equals(lc(r.user.email)) && (o.id == r.i("oldUserDataId") || o.hna.equals(key)));
        return ok("Spa registered successfully", obj("id", spa.id, "spaId", spa.id, "spaName", spa.name,
                "snaNumber", spa.sna, "spaSerialNumber", spa.serial, "hnaNumber", hnaNumber(key),
                "address", spa.address, "state", spa.state, "country", spa.country, "city", spa.city,
                "postalCode", spa.postalCode, "installationDate", spa.installDate, "thingWorxData", spa.thingWorx.toString()));
    }

    private static Reply warranty(SpaCloudService s, Req r) {
        Spa spa = owned(s, r.user, r.i("spaId"));
        if (spa == null) return fail(404, "Spa not found");
        if (r.s("firstName").isEmpty() || !r.s("emailId").contains("@")) return fail(400, "Please enter your name and a valid e-mail address");
        spa.warranty = r.o();
        s.mail(r.s("emailId"), "Warranty registration", "The warranty for spa " + spa.name + " (serial " + spa.serial + ") is registered");
        return ok("Warranty registered successfully", null);
    }

    private static Reply mySpas(SpaCloudService s, Req r) {
        JsonArray list = new JsonArray();
        for (Spa spa : s.spas) if (spa.ownerId == r.user.id) list.add(spaJson(s, spa, "SPA_OWNER", "ACCEPTED"));
        for (Guest g : s.guests) {
            Spa spa = spaById(s, g.spaId);
            if (spa != null && lc(g.email).equals(lc(r.user.email))) list.add(spaJson(s, spa, "SPA_GUEST", g.status));
        }
        int unread = 0;
        for (Note n : s.notes) if (!n.read && lc(n.toEmail).equals(lc(r.user.email))) unread++;
        Reply reply = ok("My spas", obj("unReadNotificationCount", unread, "responseDto", list));
        reply.body.add("oldUserData", Accounts.oldUserData(s, r.user));
        return reply;
    }

    private static Reply rename(SpaCloudService s, Req r) {
        Spa spa = owned(s, r.user, r.i("spaId"));
        if (spa == null) return fail(403, "Only the spa owner can rename this spa");
        if (r.s("newSpaName").length() < 3) return fail(400, "Spa name must be at least 3 characters");
        spa.name = r.s("newSpaName");
        return ok("Spa renamed successfully", obj("spaId", spa.id, "spaName", spa.name));
    }

    /** Drops what hangs on a spa that goes away; its guests hear of it. */
    static void forgetSpa(SpaCloudService s, Spa spa) {
        User owner = s.userById(spa.ownerId);
        for (Guest g : s.guests) {
            if (g.spaId == spa.id && g.status.equals("ACCEPTED")) s.notify(g.email, spa.name, fullName(owner) + " has removed the spa: " + spa.name);
        }
        s.guests.removeIf(g -> g.spaId == spa.id);
        s.transfers.removeIf(t -> t.spaId == spa.id);
        s.notes.removeIf(n -> n.apiSpaId == spa.id && "ACTIONREQUIRED".equals(n.status));
        s.noteSettings.keySet().removeIf(k -> k.startsWith(spa.id + ":"));
    }

    private static Reply deleteSpa(SpaCloudService s, Req r) {
        Spa spa = owned(s, r.user, r.qi("spaId"));
        if (spa == null) return fail(403, "Only the spa owner can delete this spa");
        forgetSpa(s, spa);
        s.spas.remove(spa);
        SpaCloudService.OldSpa old = new SpaCloudService.OldSpa();
        old.id = s.newId();
        old.email = r.user.email;
        old.ownerName = fullName(r.user);
        old.serial = spa.serial;
        old.hna = spa.hnaKey;
        old.sna = spa.sna;
        old.activeDate = spa.installDate;
        s.oldSpas.add(old);
        return ok("Spa deleted successfully", null);
    }

    private static Reply leaveSpa(SpaCloudService s, Req r) {
        Spa spa = spaById(s, r.qi("spaId"));
        Guest g = spa == null ? null : guestOf(s, spa, r.user);
        if (g == null) return fail(404, "You are not a guest of this spa");
        s.guests.remove(g);
        s.notes.removeIf(n -> ("G" + g.id).equals(n.linkId));
        if (g.status.equals("ACCEPTED")) {
            s.notify(s.userById(spa.ownerId).email, fullName(r.user), fullName(r.user) + " has revoked their guest access from your spa: " + spa.name);
        }
        return ok("You have left the spa " + spa.name, null);
    }

    /** The spa's guests, as GetSpaDetailsResModel reads them (the owner is on the spa itself). */
    private static Reply details(SpaCloudService s, Req r) {
        Spa spa = access(s, r.user, spaById(s, r.qi("spaId")));
        if (spa == null) return fail(404, "Spa not found");
        JsonArray users = new JsonArray();
        for (Guest g : s.guests) {
            if (g.spaId != spa.id) continue;
            User u = s.userByEmail(g.email);
            users.add(obj("id", g.id, "spaId", spa.id, "guestFirstName", u == null ? g.firstName : u.firstName,
                    "guestLastName", u == null ? g.lastName : u.lastName, "guestEmail", g.email, "status", g.status));
        }
        return ok("Spa details", users);
    }

    private static Reply isConnected(SpaCloudService s, Req r) {
        Spa spa = byHna(s, r.user, r.q("hnaNo"));
        if (spa == null) return fail(404, "Spa not found");
        return ok("Spa is connected", obj("hnaNo", hnaNumber(spa.hnaKey), "isDeviceConnected", CONNECTED, "liveSettings", live(spa)));
    }

    // ---- commands: each changes the live settings as the spa would ----
    private static Reply command(SpaCloudService s, Req r) {
        Spa spa = byHna(s, r.user, r.q("hnaNo"));
        if (spa == null) return fail(404, "Spa not found");
        JsonObject param = param(r);
        if (param == null) return fail(400, "Missing settings for the spa");
        String refused = apply(spa, param);
        if (refused != null) return fail(400, refused);
        if (r.has("output")) spa.output = r.s("output");
        return ok("Settings sent to the spa successfully", obj("hnaNo", hnaNumber(spa.hnaKey), "param", param.toString()));
    }

    private static JsonObject param(Req r) {
        JsonElement p = r.o().get("param");
        try {
            if (p != null && p.isJsonPrimitive()) p = JsonParser.parseString(p.getAsString());
        } catch (RuntimeException e) {
            return null;
        }
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : null;
    }

    private static String apply(Spa spa, JsonObject param) {
        for (Map.Entry<String, JsonElement> e : param.entrySet()) {
            String key = e.getKey(), value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            int n = toInt(value);
            if (key.equals("usr_set_temperature")) {
                // the app sends the change: 65280 + steps up, 65536 - steps down (half degrees on a Celsius spa)
                if (on(spa, "usr_set_temp_lock_state")) return "The temperature is locked on this spa";
                boolean celsius = "True".equals(get(spa, "feature_configuration_degree_celcius"));
                boolean coolZone = feature(spa, "CoolZoneTM");
                double current = Double.parseDouble(get(spa, "ctrl_head_set_temperature"));
                double diff = n >= 65408 ? n - 65536 : n - 65280;
                double target = n < 256 ? n : current + (celsius ? diff / 2 : diff);
                double min = celsius ? (coolZone ? 15 : 26.5) : (coolZone ? 60 : 80), max = celsius ? 40 : 104;
                target = Math.max(min, Math.min(max, target));
                spa.live.addProperty("ctrl_head_set_temperature", target == Math.floor(target) ? String.valueOf((long) target) : String.valueOf(target));
            } else if (key.equals("usr_set_audio_data")) {
                if (n == 1024 || n == 1025) spa.live.addProperty("audio_power", String.valueOf(n & 1));
                else if (n >> 8 == 3) spa.live.addProperty("audio_source_selection", String.valueOf(n & 0xFF));
                spa.live.addProperty(key, value);
            } else if (key.equals("usr_set_tanas_menu_entry") && n >> 8 == 1) {
                spa.live.addProperty("usr_spa_usage", String.valueOf(n & 0xFF)); // output level 0x100 + level
                spa.output = String.valueOf(n & 0xFF);
            } else {
                spa.live.addProperty(key, value);
            }
        }
        return null;
    }

    // ---- tools, accessories and notification settings ----
    private static Reply tools(SpaCloudService s, Req r) {
        Spa spa = access(s, r.user, spaById(s, r.qi("spaId")));
        if (spa == null) return fail(404, "Spa not found");
        return ok("Tools settings", obj("settingIdd", spa.id, "spaIds", spa.id, "hna", hnaNumber(spa.hnaKey),
                "liveSettings", live(spa), "thingWorxData", spa.thingWorx.toString(), "param", null,
                "tempLock", on(spa, "usr_set_temp_lock_state"), "spaLock", on(spa, "usr_set_spa_lock_state"),
                "filterStatus", spa.filterStatus, "cleanUpCycle", on(spa, "usr_set_clean_lock_state"),
                "summerTimer", on(spa, "usr_set_stm_state"), "units", spa.units, "userTempratureUnit", spa.userTempratureUnit));
    }

    private static Reply setTools(SpaCloudService s, Req r) {
        Spa spa = access(s, r.user, spaById(s, r.i("spaIds")));
        if (spa == null) return fail(404, "Spa not found");
        JsonObject param = param(r);
        if (param != null) apply(spa, param);
        if (r.has("filterStatus")) spa.filterStatus = r.b("filterStatus");
        if (r.has("units")) spa.units = r.b("units");
        if (r.has("userTempratureUnit")) spa.userTempratureUnit = r.b("userTempratureUnit");
        return ok("Tools settings saved successfully", null);
    }

    private static Reply accessories(SpaCloudService s, Req r) {
        Spa spa = access(s, r.user, spaById(s, r.qi("spaId")));
        if (spa == null) return fail(404, "Spa not found");
        return ok("Accessories settings", obj("settingIdd", spa.id, "spaIds", spa.id, "thingWorxData", spa.thingWorx.toString()));
    }

    private static Reply accessoryList(SpaCloudService s, Req r) {
        Spa spa = access(s, r.user, spaById(s, r.qi("spaId")));
        if (spa == null) return fail(404, "Spa not found");
        JsonArray list = new JsonArray();
        for (String name : FEATURES) list.add(obj("feature_name", name, "is_checked", String.valueOf(feature(spa, name))));
        return ok("Accessories", list);
    }

    private static Reply setAccessories(SpaCloudService s, Req r) {
        Spa spa = access(s, r.user, spaById(s, r.i("spaIds")));
        if (spa == null) return fail(404, "Spa not found");
        JsonObject sent;
        try {
            sent = JsonParser.parseString(r.s("thingWorxData")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(400, "Invalid accessories settings");
        }
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) spa.thingWorx.add(e.getKey(), e.getValue());
        return ok("Accessories settings saved successfully", null);
    }

    private static JsonObject noteSettingsOf(SpaCloudService s, Spa spa, User u) {
        return s.noteSettings.computeIfAbsent(spa.id + ":" + u.id, k -> obj("settingIdd", s.newId(), "spaId", spa.id,
                "spaEmailNotification", true, "spaPushNotification", true,
                "promotionEmailNotification", false, "promotionPushNotification", false));
    }

    private static Reply noteSettings(SpaCloudService s, Req r) {
        Spa spa = access(s, r.user, spaById(s, r.qi("spaId")));
        if (spa == null) return fail(404, "Spa not found");
        return ok("Notification settings", noteSettingsOf(s, spa, r.user));
    }

    private static Reply setNoteSettings(SpaCloudService s, Req r) {
        Spa spa = access(s, r.user, spaById(s, r.i("spaIds")));
        if (spa == null) return fail(404, "Spa not found");
        JsonObject set = noteSettingsOf(s, spa, r.user);
        for (String k : new String[]{"spaEmailNotification", "spaPushNotification", "promotionEmailNotification", "promotionPushNotification"}) {
            if (r.has(k)) set.addProperty(k, r.b(k));
        }
        return ok("Notification settings saved successfully", null);
    }

    // ---- guests, transfers and their links ----
    private static String link(SpaCloudService s, String email, String kind, String token, int spaId) {
        String url = LINK_HOST + kind + "?token=" + URLEncoder.encode(token, StandardCharsets.UTF_8) + (kind.equals("SpaInvitationAccepted") ? "&spaId=" + spaId : "");
        s.links.put(lc(email), url);
        return url;
    }

    private static String token(SpaCloudService s, String email, Spa spa, String type, String idClaim, String id) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = obj("sub", email, "type", type, idClaim, id, "spaId", spa.id, "iat", now, "exp", now + 30L * 24 * 3600);
        if (s.userByEmail(email) == null) claims.addProperty("userType", "unRegistered");
        return s.jwt(claims);
    }

    private static Reply invite(SpaCloudService s, Req r) {
        Spa spa = owned(s, r.user, r.i("spaId"));
        String email = r.s("emailAddress");
        if (spa == null) return fail(400, "Please choose one of your spas");
        if (!email.contains("@")) return fail(400, "Please enter a valid e-mail address");
        if (lc(email).equals(lc(r.user.email))) return fail(400, "You cannot invite yourself");
        for (Guest g : s.guests) {
            if (g.spaId == spa.id && lc(g.email).equals(lc(email)) && !g.status.equals("REJECTED")) {
                return fail(409, "This user has already been invited to this spa");
            }
        }
        s.guests.removeIf(g -> g.spaId == spa.id && lc(g.email).equals(lc(email)));
        Guest g = new Guest();
        g.id = s.newId();
        g.spaId = spa.id;
        g.email = email;
        g.firstName = r.s("firstName");
        g.lastName = r.s("lastName");
        g.token = token(s, email, spa, "SpaInvitation", "inviteId", "G" + g.id);
        s.guests.add(g);
        String from = fullName(r.user);
        s.mail(email, from + " invited you to a spa", "Open " + link(s, email, "SpaInvitationAccepted", g.token, spa.id) + " to become a guest of " + spa.name);
        Note n = s.notify(email, from, from + " has invited you to be a guest user of spa: " + spa.name);
        n.status = "ACTIONREQUIRED"; n.apiType = "SpaInvitationAccepted"; n.apiData = g.token; n.apiSpaId = spa.id; n.linkId = "G" + g.id;
        return ok("Invitation sent successfully to " + email, null);
    }

    private static Reply myGuests(SpaCloudService s, Req r) {
        JsonArray list = new JsonArray();
        for (Guest g : s.guests) {
            Spa spa = owned(s, r.user, g.spaId);
            if (spa == null) continue;
            list.add(obj("id", g.id, "spaGuestId", g.id, "spaId", spa.id, "spaName", spa.name, "guestFirstName", g.firstName,
                    "guestLastName", g.lastName, "guestEmailAddress", g.email, "emailAddress", g.email, "status", g.status));
        }
        return ok("My users", list);
    }

    private static Reply deleteGuest(SpaCloudService s, Req r) {
        Guest g = null;
        for (Guest x : s.guests) if (x.id == r.qi("spaGuestId") && owned(s, r.user, x.spaId) != null) g = x;
        if (g == null) return fail(404, "User not found");
        Guest gone = g;
        s.guests.remove(g);
        s.notes.removeIf(n -> ("G" + gone.id).equals(n.linkId));
        if (g.status.equals("ACCEPTED")) {
            s.notify(g.email, fullName(r.user), fullName(r.user) + " has removed your guest access to spa: " + spaById(s, g.spaId).name);
        }
        return ok("User deleted successfully", null);
    }

    private static Reply transfer(SpaCloudService s, Req r) {
        Spa spa = owned(s, r.user, r.i("spaId"));
        String email = r.s("emailAddress");
        if (spa == null) return fail(400, "Please choose one of your spas");
        if (!email.contains("@")) return fail(400, "Please enter a valid e-mail address");
        if (lc(email).equals(lc(r.user.email))) return fail(400, "You already own this spa");
        for (Transfer old : s.transfers) if (old.spaId == spa.id) s.notes.removeIf(n -> ("T" + old.id).equals(n.linkId));
        s.transfers.removeIf(t -> t.spaId == spa.id);
        Transfer t = new Transfer();
        t.id = s.newId();
        t.spaId = spa.id;
        t.fromUserId = r.user.id;
        t.email = email;
        t.firstName = r.s("firstName");
        t.lastName = r.s("lastName");
        t.token = token(s, email, spa, "SpaTransfer", "transferId", "T" + t.id);
        s.transfers.add(t);
        String from = fullName(r.user);
        s.mail(email, from + " wants to transfer a spa to you", "Open " + link(s, email, "SpaTransferAccepted", t.token, spa.id) + " to become the owner of " + spa.name);
        Note n = s.notify(email, from, from + " wants to transfer the ownership of spa: " + spa.name + " to you");
        n.status = "ACTIONREQUIRED"; n.apiType = "SpaTransferAccepted"; n.apiData = t.token; n.apiSpaId = spa.id; n.linkId = "T" + t.id;
        return ok("Spa ownership transfer request sent to " + email, null);
    }

    private static String claim(Req r, String k) { return r.claims.has(k) ? r.claims.get(k).getAsString() : ""; }

    private static Guest invitation(SpaCloudService s, Req r) {
        for (Guest g : s.guests) if (("G" + g.id).equals(claim(r, "inviteId")) && g.token.equals(r.bearer)) return g;
        return null;
    }

    private static Transfer transferOf(SpaCloudService s, Req r) {
        for (Transfer t : s.transfers) if (("T" + t.id).equals(claim(r, "transferId")) && t.token.equals(r.bearer)) return t;
        return null;
    }

    private static void settle(SpaCloudService s, String linkId, String status) {
        for (Note n : s.notes) if (linkId.equals(n.linkId)) { n.status = status; n.read = true; }
    }

    private static Reply acceptInvite(SpaCloudService s, Req r) {
        Guest g = invitation(s, r);
        Spa spa = g == null ? null : spaById(s, g.spaId);
        if (spa == null) return fail(400, "This invitation is no longer valid");
        User u = s.userByEmail(g.email);
        if (u == null) return fail(400, "Please sign up with " + g.email + " to accept this invitation");
        if (g.status.equals("ACCEPTED")) return fail(400, "You have already accepted this invitation");
        g.status = "ACCEPTED";
        settle(s, "G" + g.id, "ACCEPTED");
        s.notify(s.userById(spa.ownerId).email, fullName(u), fullName(u) + " has accepted your invitation to spa: " + spa.name);
        return ok("Spa invitation accepted successfully", null);
    }

    private static Reply declineInvite(SpaCloudService s, Req r) {
        Guest g = invitation(s, r);
        Spa spa = g == null ? null : spaById(s, g.spaId);
        if (spa == null || g.status.equals("ACCEPTED")) return fail(400, "This invitation is no longer valid");
        g.status = "REJECTED";
        s.notes.removeIf(n -> ("G" + g.id).equals(n.linkId));
        User u = s.userByEmail(g.email);
        String who = u == null ? g.email : fullName(u);
        s.notify(s.userById(spa.ownerId).email, who, who + " has declined your invitation to spa: " + spa.name);
        return ok("Spa invitation declined", null);
    }

    private static Reply acceptTransfer(SpaCloudService s, Req r) {
        Transfer t = transferOf(s, r);
        Spa spa = t == null ? null : spaById(s, t.spaId);
        if (spa == null || !t.status.equals("PENDING") || spa.ownerId != t.fromUserId) return fail(400, "This transfer request is no longer valid");
        User u = s.userByEmail(t.email);
        if (u == null) return fail(400, "Please sign up with " + t.email + " to accept this transfer");
        User from = s.userById(t.fromUserId);
        spa.ownerId = u.id;
        s.guests.removeIf(g -> g.spaId == spa.id && lc(g.email).equals(lc(u.email)));
        t.status = "ACCEPTED";
        settle(s, "T" + t.id, "ACCEPTED");
        s.notify(from.email, fullName(u), fullName(u) + " has accepted your spa ownership transfer invitation for Spa: " + spa.name);
        return ok("You are now the owner of " + spa.name, null);
    }

    private static Reply declineTransfer(SpaCloudService s, Req r) {
        Transfer t = transferOf(s, r);
        Spa spa = t == null ? null : spaById(s, t.spaId);
        if (spa == null || !t.status.equals("PENDING")) return fail(400, "This transfer request is no longer valid");
        t.status = "REJECTED";
        s.notes.removeIf(n -> ("T" + t.id).equals(n.linkId));
        User u = s.userByEmail(t.email);
        String who = u == null ? t.email : fullName(u);
        s.notify(s.userById(t.fromUserId).email, who, who + " has declined your spa ownership transfer invitation for Spa: " + spa.name);
        return ok("Spa ownership transfer declined", null);
    }

    // ---- notifications and feedback ----
    private static Reply notifications(SpaCloudService s, Req r) {
        List<Note> mine = new ArrayList<>();
        for (int i = s.notes.size() - 1; i >= 0; i--) if (lc(s.notes.get(i).toEmail).equals(lc(r.user.email))) mine.add(s.notes.get(i));
        int size = r.qi("pageSize") > 0 ? r.qi("pageSize") : 20, from = Math.max(0, r.qi("pageNo")) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(mine.size(), from + size); i++) {
            Note n = mine.get(i);
            n.read = true;
            page.add(obj("id", n.id, "createdBy", n.createdBy, "notificationMsg", n.msg, "notificationStatus", n.status,
                    "apiType", n.apiType == null ? "" : n.apiType, "apiData", n.apiData, "apiSpaId", n.apiSpaId,
                    "createdAt", n.createdAt, "updatedAt", n.createdAt));
        }
        return ok("Notifications", page);
    }

    private static JsonArray questions() {
        JsonArray a = new JsonArray();
        a.add(obj("id", 1, "questions", "How would you rate the app?", "optionType", "RATING", "options", strings("1", "2", "3", "4", "5"), "textbox", false));
        a.add(obj("id", 2, "questions", "How easy was it to connect your spa?", "optionType", "SINGLE", "options", strings("Very easy", "Easy", "Difficult"), "textbox", false));
        a.add(obj("id", 3, "questions", "What should we improve?", "optionType", "TEXT", "options", strings(), "textbox", true));
        return a;
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }
}
