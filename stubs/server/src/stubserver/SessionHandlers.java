// Stand-in REST server handlers for the app's start and session: getConfig, getSort_Config,
// logout, Send_PushToken.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.State.i;
import static stubserver.State.s;

class SessionHandlers {
    private final State st;

    SessionHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("getConfig", this::getConfig);
        r.put("getSort_Config", this::getSortConfig);
        r.put("logout", this::logout);
        r.put("Send_PushToken", this::sendPushToken);
    }

    /** Ser_ApplicationConfig: {status, msg, api_url, configs:[{type:i+1, status}]}; status 0 for an unknown app_id. */
    StubServer.Reply getConfig(StubServer.Req q) {
        String appId = q.str("app_id");
        JsonObject app = appId == null ? st.list("apps").get(0).getAsJsonObject() : st.find("apps", "app_id", appId);
        JsonObject r = new JsonObject();
        if (app == null) {
            r.addProperty("status", 0);
            r.addProperty("msg", "برنامه شناخته نشد");
            return new StubServer.Reply(200, r);
        }
        r.addProperty("status", i(app, "status"));
        r.addProperty("msg", s(app, "msg", ""));
        r.addProperty("api_url", s(app, "api_url"));
        JsonArray configs = new JsonArray();
        JsonArray statuses = app.getAsJsonArray("configs");
        for (int k = 0; k < statuses.size(); k++) {
            JsonObject c = new JsonObject();
            c.addProperty("type", k + 1);
            c.addProperty("status", statuses.get(k).getAsInt());
            configs.add(c);
        }
        r.add("configs", configs);
        return new StubServer.Reply(200, r);
    }

    /** Ser_SortConfigs: {settings: Obj_Settings with general{...}}. */
    StubServer.Reply getSortConfig(StubServer.Req q) {
        JsonObject r = new JsonObject();
        r.add("settings", st.obj("settings"));
        return new StubServer.Reply(200, r);
    }

    /** Ser_Status_Change: 201 {} and the user's token is cleared (and this device dropped); 401 for an unknown pair. */
    StubServer.Reply logout(StubServer.Req q) {
        JsonObject u = st.user(q.str("uuid"), q.str("api_token"));
        if (u == null) return new StubServer.Reply(401, StubServer.message("Unauthenticated."));
        u.addProperty("api_token", "");
        String device = q.any("device_uuid", "device_id");
        JsonArray devices = u.getAsJsonArray("devices");
        if (device != null && devices != null) {
            for (int k = devices.size() - 1; k >= 0; k--) {
                JsonElement d = devices.get(k);
                if (device.equals(d.getAsString())) devices.remove(k);
            }
        }
        return new StubServer.Reply(201, new JsonObject());
    }

    /** Ser_User_Update: stores the push token and device info on the user; {status:1, data:{uuid, push_token}}. */
    StubServer.Reply sendPushToken(StubServer.Req q) {
        JsonObject u = st.userByUuid(q.any("user_id", "uuid"));
        if (u == null) return new StubServer.Reply(401, StubServer.message("Unauthenticated."));
        u.addProperty("push_token", q.str("push_token", ""));
        for (String k : new String[]{"version", "mobile_type", "model_brand", "app_id"})
            if (q.str(k) != null) u.addProperty(k, q.str(k));
        JsonObject d = new JsonObject();
        d.addProperty("uuid", s(u, "uuid"));
        d.addProperty("push_token", s(u, "push_token"));
        JsonObject r = new JsonObject();
        r.addProperty("status", 1);
        r.add("data", d);
        return new StubServer.Reply(200, r);
    }
}
