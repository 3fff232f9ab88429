/*
 * Stand-in for the company's backend (test-side replacement server, not the real service).
 * The endpoints the app calls (obvoNex.DebugApiService, plus downloads of stored files), each
 * answered from the server's own records in its data folder.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.BackendServer.Call;
import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Reply;

final class Endpoints {
    // Change-order status: 0 not configured, 1 configured (order created, waiting to be submitted), 2 submitted.
    private static final int ORDER_CONFIGURED = 1;
    private static final int ORDER_SUBMITTED = 2;

    private final JsonStore store;

    Endpoints(JsonStore store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("GET", "app/sdk/login", false, this::login);
        s.route("GET", "app/sdk/count/openApp", false, this::countOpenApp);
        s.route("GET", "files/([^/]+)", false, this::download);

        s.route("POST", "baseProgram/listParaByName", true, c -> programTable(c, "mainboardParams"));
        s.route("POST", "baseProgram/listPortByName", true, c -> programTable(c, "mainboardPorts"));
        s.route("POST", "baseProgram/listFaultByName", true, c -> programTable(c, "mainboardFaults"));

        s.route("GET", "faults/selectByFaultCodeAndLang/([^/]+)/(\\d+)", true, this::faultByCode);
        s.route("GET", "faults/selectByLang", true, this::faultSearch);
        s.route("POST", "userAppOperateLog", true, this::operateLog);
        s.route("GET", "elevators/vc", true, this::activationCode);
        s.route("POST", "elevatorNetApply/eocd/inNet", true, this::eocdInNet);

        s.route("GET", "pans/getPackageList", true, this::literature);

        s.route("POST", "elevators/getByNote", true, this::elevatorByNote);
        s.route("GET", "elevatorPan/elevators", true, this::elevatorList);
        s.route("GET", "elevators/page", true, this::elevatorPage);
        s.route("POST", "elevatorPan/uploadFile", true, this::uploadParamFile);
        s.route("POST", "elevatorPan/saveParamFile", true, this::saveParamFile);
        s.route("GET", "elevatorPan/getPanByElevatorId/(\\d+)", true, this::paramFilesOfElevator);
        s.route("GET", "elevatorPan/getPanByTenant", true, c -> paramFileTree(c, false));
        s.route("GET", "elevatorPan/getPanByPlatform", true, c -> paramFileTree(c, true));

        s.route("GET", "modifySaleOrders/getModifySaleOrders", true, this::orderList);
        s.route("GET", "modifySaleOrders/updateStatus/(\\d+)/(\\d+)", true, this::orderStatus);
        s.route("POST", "modifySaleOrders/saveAndCreateOrder", true, this::orderSaveAndCreate);
        s.route("POST", "modifySaleOrders/createOrder", true, this::orderCreate);
        s.route("GET", "modifySaleOrders/(\\d+)", true, this::orderDetail);
        s.route("DELETE", "modifySaleOrders/(\\d+)", true, this::orderDelete);
        s.route("POST", "modifySaleOrders", true, this::orderSave);
        s.route("PUT", "modifySaleOrders", true, this::orderUpdate);
        s.route("GET", "sd/so/selectByFactoryNo/([^/]+)", true, this::manifest);
        s.route("POST", "files/uploadFile_wx", true, this::uploadPhoto);

        s.route("POST", "mODSalesOrders/configuration", true, this::planMaterials);
        s.route("GET", "mODSalesOrders/wx", true, this::planList);
        s.route("GET", "mODSalesOrders/(\\d+)", true, this::planDetail);
        s.route("POST", "mODSalesOrders", true, this::planCreate);
    }

    // ---------------------------------------------------------------- sign-in, counts, logs

    /** Plain stand-in sign-in: any user name is accepted; a user record is made on first sign-in. */
    private Reply login(Call c) {
        String userName = trim(c.q("username"));
        if (userName.isEmpty()) throw new Fail(400, "用户名不能为空");
        JsonObject user = store.find("users", "userName", userName);
        if (user == null) {
            JsonObject u = new JsonObject();
            u.addProperty("userName", userName);
            u.addProperty("name", userName);
            u.addProperty("orgId", 1);
            u.addProperty("tenantId", 1);
            u.addProperty("createTime", now());
            user = store.insert("users", "id", u);
        }
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("userId", user.get("id").getAsInt());
        session.addProperty("userName", userName);
        session.addProperty("orgId", user.get("orgId").getAsInt());
        session.addProperty("tenantId", user.get("tenantId").getAsInt());
        session.addProperty("deviceId", trim(c.q("deviceId")));
        session.addProperty("loginTime", now());
        session = store.insert("sessions", "id", session);

        JsonObject data = new JsonObject();
        data.addProperty("name", user.get("name").getAsString());
        data.addProperty("orgId", session.get("orgId").getAsInt());
        data.addProperty("tenantId", session.get("tenantId").getAsInt());
        data.addProperty("token", session.get("token").getAsString());
        data.addProperty("userName", userName);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("err", "");
        o.addProperty("status", 200);
        return Reply.json(o);
    }

    private Reply countOpenApp(Call c) {
        String userName = trim(c.q("username"));
        if (userName.isEmpty()) throw new Fail(400, "username 不能为空");
        JsonObject r = new JsonObject();
        r.addProperty("username", userName);
        r.addProperty("deviceId", trim(c.q("deviceId")));
        r.addProperty("appSource", trim(c.q("appSource")));
        r.addProperty("sdkSource", trim(c.q("sdkSource")));
        r.addProperty("time", now());
        store.insert("openAppCounts", "id", r);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("count", store.where("openAppCounts", x -> userName.equals(str(x, "username"))).size());
        return Reply.json(o);
    }

    private Reply operateLog(Call c) {
        JsonObject body = c.jsonObject();
        if (str(body, "operateContent").isEmpty()) throw new Fail(400, "operateContent 不能为空");
        JsonObject r = new JsonObject();
        r.addProperty("operateContent", str(body, "operateContent"));
        r.add("details", body.has("details") ? body.get("details") : JsonNull.INSTANCE);
        r.addProperty("userName", str(c.session, "userName"));
        r.addProperty("tenantId", c.session.get("tenantId").getAsInt());
        r.addProperty("createTime", now());
        JsonObject saved = store.insert("operateLogs", "id", r);
        return okWithId(saved.get("id").getAsInt());
    }

    /** Licence service stand-in: unlock/activation codes are never issued. */
    private Reply activationCode(Call c) {
        throw new Fail(403, "无激活授权，无法获取激活码");
    }

    private Reply eocdInNet(Call c) {
        JsonObject r = c.jsonObject();
        r.addProperty("applicant", str(c.session, "userName"));
        r.addProperty("createTime", now());
        JsonObject saved = store.insert("eocdNetApplies", "id", r);
        return okWithId(saved.get("id").getAsInt());
    }

    // ---------------------------------------------------------------- mainboard tables, faults

    /** Rows of a mainboard table for one software name (body {name, type, label}). */
    private Reply programTable(Call c, String collection) {
        JsonObject body = c.jsonObject();
        String name = str(body, "name");
        String lang = str(body, "type");
        if (name.isEmpty()) throw new Fail(400, "主板软件名称不能为空");
        JsonArray out = new JsonArray();
        for (JsonObject r : store.all(collection)) {
            if (!name.equals(str(r, "software"))) continue;
            if (r.has("lang") && !str(r, "lang").equals(lang)) continue;
            r.remove("software");
            r.remove("lang");
            out.add(r);
        }
        return Reply.json(out);
    }

    /** lang 1 is Chinese, anything else English (as the app sends it). */
    private Reply faultByCode(Call c) {
        String code = c.groups[0];
        String lang = "1".equals(c.groups[1]) ? "zh" : "en";
        JsonObject f = null;
        for (JsonObject r : store.all("faults")) {
            if (code.equalsIgnoreCase(str(r, "code")) && lang.equals(str(r, "lang"))) {
                f = r;
                break;
            }
        }
        if (f == null) throw new Fail(404, "未找到故障 " + code);
        JsonObject vo = faultRecord(f);
        JsonObject o = new JsonObject();
        o.addProperty("id", f.get("id").getAsInt());
        o.addProperty("name", str(f, "name"));
        o.addProperty("desc", str(f, "desc"));
        o.addProperty("faultNO", str(f, "code"));
        o.addProperty("faultMark", "");
        o.addProperty("note", "");
        o.addProperty("companyId", 0);
        o.addProperty("companyName", "");
        o.add("faultTemplateSettingVo", vo);
        return Reply.json(o);
    }

    /** Fault list in one language, filtered by code or text containing the filter. */
    private Reply faultSearch(Call c) {
        String filter = trim(c.q("filter")).toLowerCase(Locale.ROOT);
        String lang = trim(c.q("lang")).contains("zh") ? "zh" : "en";
        JsonArray records = new JsonArray();
        for (JsonObject r : store.all("faults")) {
            if (!lang.equals(str(r, "lang"))) continue;
            if (!filter.isEmpty() && !(contains(r, "code", filter) || contains(r, "desc", filter)
                    || contains(r, "described", filter) || contains(r, "solution", filter))) continue;
            records.add(faultRecord(r));
        }
        JsonObject pages = new JsonObject();
        pages.add("records", records);
        pages.addProperty("total", records.size());
        JsonObject o = new JsonObject();
        o.addProperty("id", 0);
        o.addProperty("name", "");
        o.addProperty("desc", "");
        o.addProperty("faultNO", "");
        o.addProperty("companyId", 0);
        o.addProperty("note", "");
        o.addProperty("companyName", "");
        o.addProperty("faultMark", "");
        o.add("pages", pages);
        return Reply.json(o);
    }

    private static JsonObject faultRecord(JsonObject f) {
        int id = f.get("id").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("faultId", id);
        o.addProperty("code", str(f, "code"));
        o.addProperty("desc", str(f, "desc"));
        o.addProperty("described", str(f, "described"));
        o.addProperty("faultType", f.has("faultType") ? f.get("faultType").getAsInt() : 0);
        o.addProperty("index", 0);
        o.addProperty("isDeleted", false);
        o.addProperty("solution", str(f, "solution"));
        JsonArray settings = new JsonArray();
        if (f.has("solutionSettings") && f.get("solutionSettings").isJsonArray()) {
            int i = 0;
            for (JsonElement e : f.getAsJsonArray("solutionSettings")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("id", id * 100 + i);
                t.addProperty("index", i++);
                t.addProperty("faultId", String.valueOf(id));
                t.addProperty("faultType", o.get("faultType").getAsInt());
                t.addProperty("templateId", id);
                t.addProperty("reason", str(s, "reason"));
                t.addProperty("solution", str(s, "solution"));
                settings.add(t);
            }
        }
        o.add("solutionSettings", settings);
        return o;
    }

    // ---------------------------------------------------------------- product literature

    /** Children of parentId; with a keyword, every item below parentId whose name contains it. */
    private Reply literature(Call c) {
        int parentId = c.qInt("parentId", 0);
        String keyWord = trim(c.q("keyWord")).toLowerCase(Locale.ROOT);
        List<JsonObject> all = store.all("literature");
        List<JsonObject> found = new ArrayList<>();
        if (keyWord.isEmpty()) {
            for (JsonObject r : all) if (intOf(r, "parentId") == parentId) found.add(r);
        } else {
            Set<Integer> below = new HashSet<>();
            below.add(parentId);
            boolean grew = true;
            while (grew) {
                grew = false;
                for (JsonObject r : all) {
                    if (below.contains(intOf(r, "parentId")) && below.add(intOf(r, "id"))) grew = true;
                }
            }
            for (JsonObject r : all) {
                if (intOf(r, "id") != parentId && below.contains(intOf(r, "parentId")) && contains(r, "name", keyWord)) found.add(r);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject r) -> intOf(r, "type")).thenComparingInt(r -> intOf(r, "id")));
        JsonArray out = new JsonArray();
        for (JsonObject r : found) {
            r.addProperty("filePath", publicPath(c, str(r, "filePath")));
            out.add(r);
        }
        return Reply.json(out);
    }

    // ---------------------------------------------------------------- elevators, parameter files

    /** The elevator whose note (its board EID) is contained in the filter (the EIDs read over BT). */
    private Reply elevatorByNote(Call c) {
        String filter = str(c.jsonObject(), "filter").toUpperCase(Locale.ROOT);
        if (filter.isEmpty()) throw new Fail(400, "filter 不能为空");
        for (JsonObject e : store.all("elevators")) {
            String note = str(e, "note").toUpperCase(Locale.ROOT);
            if (!note.isEmpty() && filter.contains(note)) return Reply.json(e);
        }
        throw new Fail(404, "未找到匹配的电梯");
    }

    private List<JsonObject> elevators(Call c) {
        String filter = trim(c.q("filter")).toLowerCase(Locale.ROOT);
        return store.where("elevators", e -> filter.isEmpty() || contains(e, "name", filter) || contains(e, "no", filter)
                || contains(e, "address", filter) || contains(e, "note", filter));
    }

    /** The elevators the filter finds, each marked "match" when the controller's EIDs hold its note. */
    private Reply elevatorList(Call c) {
        String eids = trim(c.q("eidHex")).replace("|", "").toUpperCase(Locale.ROOT);
        JsonArray records = new JsonArray();
        for (JsonObject e : elevators(c)) {
            JsonObject r = e.deepCopy();
            String note = str(e, "note").toUpperCase(Locale.ROOT);
            r.addProperty("match", !note.isEmpty() && eids.contains(note));
            records.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return Reply.json(o);
    }

    private Reply elevatorPage(Call c) {
        return Reply.json(page(elevators(c), c.qInt("pageNum", 1), c.qInt("pageSize", 20)));
    }

    /** Stores the uploaded parameter file; the reply text is the address it can be fetched from. */
    private Reply uploadParamFile(Call c) throws IOException {
        Multipart.Part part = filePart(c);
        String name = store.saveFile(part.fileName, part.content);
        return Reply.text(c.base() + "files/" + name);
    }

    /** Records an uploaded parameter file against an elevator (body {filePath, fileName, elevatorId, parentId, id}). */
    private Reply saveParamFile(Call c) {
        JsonObject body = c.jsonObject();
        String fileName = str(body, "fileName");
        String filePath = storedPath(c, str(body, "filePath"));
        int elevatorId = intOf(body, "elevatorId");
        if (fileName.isEmpty()) throw new Fail(400, "文件名不能为空");
        if (filePath.isEmpty()) throw new Fail(400, "文件路径不能为空");
        if (filePath.startsWith("files/") && store.file(filePath.substring(6)) == null) throw new Fail(400, "文件不存在: " + filePath);
        if (store.find("elevators", "id", elevatorId) == null) throw new Fail(400, "电梯不存在: " + elevatorId);
        JsonObject r = new JsonObject();
        r.addProperty("fileName", fileName);
        r.addProperty("filePath", filePath);
        r.addProperty("fileType", 2);
        r.addProperty("elevatorId", elevatorId);
        r.addProperty("parentId", intOf(body, "parentId"));
        r.addProperty("tenantId", c.session.get("tenantId").getAsInt());
        r.addProperty("creatorId", c.session.get("userId").getAsInt());
        r.addProperty("moduleType", 1);
        r.addProperty("status", 1);
        r.addProperty("isDeleted", false);
        int id = intOf(body, "id");
        JsonObject old = id == 0 ? null : store.find("paramFiles", "id", id);
        if (old != null) {
            r.addProperty("createTime", str(old, "createTime"));
            r.addProperty("updateTime", now());
            store.replace("paramFiles", "id", id, r);
        } else {
            r.addProperty("createTime", now());
            r.add("updateTime", JsonNull.INSTANCE);
            id = store.insert("paramFiles", "id", r).get("id").getAsInt();
        }
        return okWithId(id);
    }

    private Reply paramFilesOfElevator(Call c) {
        int elevatorId = Integer.parseInt(c.groups[0]);
        JsonObject elevator = store.find("elevators", "id", elevatorId);
        if (elevator == null) throw new Fail(404, "电梯不存在: " + elevatorId);
        int tenantId = c.session.get("tenantId").getAsInt();
        JsonArray childs = new JsonArray();
        for (JsonObject f : store.all("paramFiles")) {
            if (intOf(f, "elevatorId") == elevatorId && !bool(f, "isDeleted")
                    && (intOf(f, "tenantId") == tenantId || intOf(f, "tenantId") == 0)) childs.add(fileBean(c, f));
        }
        JsonObject o = new JsonObject();
        o.add("childs", childs);
        o.addProperty("elevatorId", elevatorId);
        o.addProperty("elevatorName", str(elevator, "name"));
        o.addProperty("fileName", str(elevator, "name"));
        o.addProperty("id", elevatorId);
        o.addProperty("parentId", 0);
        return Reply.json(o);
    }

    /** The tenant's (or the platform's, tenantId 0) files, one folder per elevator. */
    private Reply paramFileTree(Call c, boolean platform) {
        int tenantId = platform ? 0 : c.session.get("tenantId").getAsInt();
        JsonArray folders = new JsonArray();
        List<JsonObject> files = store.all("paramFiles");
        for (JsonObject e : store.all("elevators")) {
            int elevatorId = intOf(e, "id");
            JsonArray childs = new JsonArray();
            for (JsonObject f : files) {
                if (intOf(f, "elevatorId") == elevatorId && intOf(f, "tenantId") == tenantId && !bool(f, "isDeleted")) {
                    childs.add(fileBean(c, f));
                }
            }
            if (childs.size() == 0) continue;
            JsonObject folder = new JsonObject();
            folder.add("childs", childs);
            folder.addProperty("createTime", str(e, "createTime"));
            folder.addProperty("creatorId", 0);
            folder.addProperty("elevatorId", elevatorId);
            folder.addProperty("fileName", str(e, "name"));
            folder.addProperty("filePath", "");
            folder.addProperty("fileType", 1);
            folder.addProperty("id", -elevatorId);
            folder.addProperty("isDeleted", false);
            folder.addProperty("moduleType", 1);
            folder.addProperty("parentId", 0);
            folder.addProperty("status", 1);
            folder.addProperty("tenantId", tenantId);
            folder.add("updateTime", JsonNull.INSTANCE);
            folders.add(folder);
        }
        JsonObject o = new JsonObject();
        o.add("childs", folders);
        o.addProperty("elevatorId", 0);
        o.addProperty("elevatorName", "");
        o.addProperty("fileName", platform ? "platform" : "tenant");
        o.addProperty("id", 0);
        o.addProperty("parentId", 0);
        return Reply.json(o);
    }

    private JsonObject fileBean(Call c, JsonObject f) {
        f.add("childs", JsonNull.INSTANCE);
        f.addProperty("filePath", publicPath(c, str(f, "filePath")));
        return f;
    }

    // ---------------------------------------------------------------- change orders

    private Reply orderList(Call c) {
        String status = trim(c.q("status"));
        String filter = trim(c.q("filter")).toLowerCase(Locale.ROOT);
        List<JsonObject> found = store.where("changeOrders", o -> !bool(o, "isDeleted")
                && (status.isEmpty() || status.equals(String.valueOf(intOf(o, "status"))))
                && (filter.isEmpty() || contains(o, "saleOrderNo", filter) || contains(o, "projectName", filter)
                || contains(o, "factoryNo", filter) || contains(o, "orderMessage", filter)));
        found.sort(Comparator.comparingInt((JsonObject o) -> intOf(o, "pkid")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : found) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"createTime", "factoryNo", "ihaierCount", "isDeleted", "openId", "orderMessage",
                    "phone", "pkid", "projectName", "saleOrderNo", "status", "uuid"}) {
                // the list screen reads these as non-null values
                row.add(k, o.has(k) && !o.get(k).isJsonNull() ? o.get(k) : new JsonPrimitive(""));
            }
            rows.add(row);
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("code", 200);
        r.addProperty("message", "");
        r.add("data", page(rows, c.qInt("pageNum", 1), c.qInt("pageSize", 20)));
        return Reply.json(r);
    }

    private Reply orderDetail(Call c) {
        return Reply.json(liveOrder(Integer.parseInt(c.groups[0])));
    }

    /** Saves a new order (not configured yet). */
    private Reply orderSave(Call c) {
        JsonObject o = newOrder(c, c.jsonObject(), "保存");
        return okWithId(intOf(o, "pkid"));
    }

    /** Saves changes to a stored order. */
    private Reply orderUpdate(Call c) {
        JsonObject o = updatedOrder(c, c.jsonObject(), "修改");
        return okWithId(intOf(o, "pkid"));
    }

    /** Saves a new order and creates its configuration at once. */
    private Reply orderSaveAndCreate(Call c) {
        JsonObject o = newOrder(c, c.jsonObject(), "保存");
        createConfiguration(c, o);
        return okWithId(intOf(o, "pkid"));
    }

    /** Saves a stored order and creates its configuration. */
    private Reply orderCreate(Call c) {
        JsonObject o = updatedOrder(c, c.jsonObject(), "修改");
        createConfiguration(c, o);
        return okWithId(intOf(o, "pkid"));
    }

    private Reply orderStatus(Call c) {
        int pkid = Integer.parseInt(c.groups[0]);
        int status = Integer.parseInt(c.groups[1]);
        JsonObject o = liveOrder(pkid);
        if (status == ORDER_SUBMITTED && intOf(o, "status") != ORDER_CONFIGURED) {
            throw new Fail(400, intOf(o, "status") == ORDER_SUBMITTED ? "订单已提交" : "订单尚未配置，不能提交");
        }
        o.addProperty("status", status);
        addAction(o, "status" + status, status == ORDER_SUBMITTED ? "提交" : "状态变更");
        store.replace("changeOrders", "pkid", pkid, o);
        return okWithId(pkid);
    }

    private Reply orderDelete(Call c) {
        int pkid = Integer.parseInt(c.groups[0]);
        JsonObject o = liveOrder(pkid);
        o.addProperty("isDeleted", true);
        addAction(o, "delete", "删除");
        store.replace("changeOrders", "pkid", pkid, o);
        return okWithId(pkid);
    }

    private Reply manifest(Call c) {
        JsonObject m = store.find("manifests", "factoryNo", c.groups[0]);
        if (m == null) throw new Fail(404, "未找到工厂编号 " + c.groups[0] + " 的清单");
        return Reply.json(m);
    }

    private Reply uploadPhoto(Call c) throws IOException {
        Multipart.Part part = filePart(c);
        if (part.contentType != null && !part.contentType.startsWith("image/")) throw new Fail(400, "只能上传图片");
        String name = store.saveFile(part.fileName, part.content);
        return Reply.text(c.base() + "files/" + name);
    }

    private JsonObject liveOrder(int pkid) {
        JsonObject o = store.find("changeOrders", "pkid", pkid);
        if (o == null || bool(o, "isDeleted")) throw new Fail(404, "订单不存在: " + pkid);
        return o;
    }

    private JsonObject newOrder(Call c, JsonObject body, String action) {
        body.remove("pkid");
        body.addProperty("status", 0);
        body.addProperty("isDeleted", false);
        body.addProperty("createTime", now());
        body.addProperty("uuid", UUID.randomUUID().toString());
        if (str(body, "openId").isEmpty()) body.addProperty("openId", str(c.session, "userName"));
        body.add("actionLogList", new JsonArray());
        namesFromProperties(body);
        JsonObject o = store.insert("changeOrders", "pkid", body);
        int pkid = intOf(o, "pkid");
        numberFloors(o, pkid);
        addAction(o, "save", action);
        store.replace("changeOrders", "pkid", pkid, o);
        return o;
    }

    /** The body replaces the stored order, except for the fields the server keeps. */
    private JsonObject updatedOrder(Call c, JsonObject body, String action) {
        int pkid = intOf(body, "pkid");
        JsonObject old = liveOrder(pkid);
        if (intOf(old, "status") == ORDER_SUBMITTED) throw new Fail(400, "订单已提交，不能修改");
        for (String k : new String[]{"status", "isDeleted", "createTime", "uuid", "openId", "actionLogList", "factoryNo"}) {
            if (old.has(k)) body.add(k, old.get(k));
        }
        namesFromProperties(body);
        numberFloors(body, pkid);
        addAction(body, "update", action);
        store.replace("changeOrders", "pkid", pkid, body);
        return body;
    }

    /** Gives the order a factory number, marks it configured and draws up its material manifest. */
    private void createConfiguration(Call c, JsonObject o) {
        int pkid = intOf(o, "pkid");
        if (str(o, "factoryNo").isEmpty()) {
            o.addProperty("factoryNo", "FN" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date())
                    + String.format(Locale.ROOT, "%04d", pkid));
        }
        List<String[]> props = new ArrayList<>();
        if (o.has("propertyVOList") && o.get("propertyVOList").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("propertyVOList")) {
                JsonObject p = e.getAsJsonObject();
                props.add(new String[]{str(p, "propertyName"), str(p, "propertyValue")});
            }
        }
        List<JsonObject> materials = materials(props);
        if (materials.isEmpty()) throw new Fail(400, "订单属性未匹配到任何物料，无法生成配置");
        o.addProperty("status", ORDER_CONFIGURED);
        addAction(o, "createOrder", "生成配置");
        store.replace("changeOrders", "pkid", pkid, o);

        JsonArray rows = new JsonArray();
        int i = 1;
        for (JsonObject m : materials) {
            JsonObject r = new JsonObject();
            r.addProperty("pkid", i);
            r.addProperty("rowNO", String.valueOf(i * 10));
            r.addProperty("parentIndex", "");
            r.addProperty("customerName", str(o, "projectName"));
            r.addProperty("factoryNo", str(o, "factoryNo"));
            r.addProperty("materialExtType", "");
            r.addProperty("materialNO", str(m, "materialNo"));
            r.addProperty("materialName", str(m, "materialName"));
            r.addProperty("note", str(m, "specifications"));
            r.addProperty("price", m.get("price").getAsDouble());
            r.addProperty("quantity", Double.parseDouble(str(m, "quantity")));
            r.addProperty("salesOrderID", pkid);
            r.add("sapProductionOrder", JsonNull.INSTANCE);
            r.addProperty("unit", str(m, "unitName"));
            rows.add(r);
            i++;
        }
        JsonObject manifest = new JsonObject();
        manifest.addProperty("factoryNo", str(o, "factoryNo"));
        manifest.addProperty("salesOrderNo", str(o, "saleOrderNo"));
        manifest.addProperty("customerName", str(o, "projectName"));
        manifest.addProperty("createTime", now());
        manifest.add("salesOrderSAPMaterialVOes", rows);
        JsonObject old = store.find("manifests", "factoryNo", str(o, "factoryNo"));
        if (old != null) store.replace("manifests", "id", intOf(old, "id"), manifest);
        else store.insert("manifests", "id", manifest);
    }

    /** Project name and sale order number come from properties 1 and 2 when those are filled in. */
    private static void namesFromProperties(JsonObject o) {
        if (!o.has("propertyVOList") || !o.get("propertyVOList").isJsonArray()) return;
        for (JsonElement e : o.getAsJsonArray("propertyVOList")) {
            JsonObject p = e.getAsJsonObject();
            String v = str(p, "propertyValue");
            if (v.isEmpty()) continue;
            if ("property1".equals(str(p, "no"))) o.addProperty("projectName", v);
            if ("property2".equals(str(p, "no"))) o.addProperty("saleOrderNo", v);
        }
    }

    private static void numberFloors(JsonObject o, int pkid) {
        if (!o.has("floorList") || !o.get("floorList").isJsonArray()) return;
        int i = 1;
        for (JsonElement e : o.getAsJsonArray("floorList")) {
            JsonObject f = e.getAsJsonObject();
            f.addProperty("masterId", pkid);
            f.addProperty("pkid", pkid * 1000 + i++);
        }
    }

    private void addAction(JsonObject o, String code, String name) {
        JsonArray log = o.has("actionLogList") && o.get("actionLogList").isJsonArray() ? o.getAsJsonArray("actionLogList") : new JsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("actionCode", code);
        a.addProperty("actionName", name);
        a.addProperty("actionTime", now());
        a.addProperty("masterId", intOf(o, "pkid"));
        a.addProperty("pkid", log.size() + 1);
        log.add(a);
        o.add("actionLogList", log);
    }

    // ---------------------------------------------------------------- renovation plans

    /** Materials for the plan header (body [{propertyName, propertyValue}]), from the material rules. */
    private Reply planMaterials(Call c) {
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new Fail(400, "请求体应为属性列表");
        List<String[]> props = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "propertyValue").isEmpty()) throw new Fail(400, str(p, "propertyName") + " 不能为空");
            props.add(new String[]{str(p, "propertyName"), str(p, "propertyValue")});
        }
        JsonArray out = new JsonArray();
        int i = 1;
        for (JsonObject m : materials(props)) {
            JsonObject r = new JsonObject();
            r.addProperty("id", i);
            r.addProperty("masterId", 0);
            r.addProperty("rowIndex", i++);
            r.addProperty("materialNo", str(m, "materialNo"));
            r.addProperty("materialName", str(m, "materialName"));
            r.addProperty("specifications", str(m, "specifications"));
            r.add("model", JsonNull.INSTANCE);
            r.addProperty("quantity", str(m, "quantity"));
            r.add("price", m.get("price"));
            r.addProperty("unitName", str(m, "unitName"));
            r.addProperty("materialGroupId", intOf(m, "materialGroupId"));
            r.add("note", JsonNull.INSTANCE);
            out.add(r);
        }
        return Reply.json(out);
    }

    private Reply planCreate(Call c) {
        JsonObject body = c.jsonObject();
        JsonArray materials = body.has("materials") && body.get("materials").isJsonArray() ? body.getAsJsonArray("materials") : new JsonArray();
        if (materials.size() == 0) throw new Fail(400, "物料不能为空");
        JsonObject r = new JsonObject();
        r.addProperty("salesOrderNo", "");
        r.addProperty("creatorId", c.session.get("userId").getAsInt());
        r.addProperty("creatorName", str(c.session, "userName"));
        r.addProperty("mobile", str(body, "mobile"));
        r.addProperty("createTime", now());
        r.addProperty("status", body.has("isSubmit") && body.get("isSubmit").getAsBoolean() ? 1 : 0);
        r.addProperty("qyWxAccount", str(body, "qyWxAccount"));
        r.addProperty("createUserId", str(body, "createUserId"));
        r.addProperty("createPlate", str(body, "createPlate"));
        r.add("modSalesOrderProperties", body.has("modSalesOrderProperties") ? body.get("modSalesOrderProperties") : new JsonArray());
        JsonObject saved = store.insert("salesOrders", "id", r);
        int id = intOf(saved, "id");
        saved.addProperty("salesOrderNo", "MOD" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", id));
        int row = 1;
        for (JsonElement e : materials) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("id", id * 1000 + row);
            m.addProperty("masterId", id);
            m.addProperty("rowIndex", row++);
        }
        saved.add("modSalesOrderMaterials", materials);
        store.replace("salesOrders", "id", id, saved);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("id", id);
        o.addProperty("salesOrderNo", str(saved, "salesOrderNo"));
        return Reply.json(o);
    }

    private Reply planDetail(Call c) {
        JsonObject r = store.find("salesOrders", "id", Integer.parseInt(c.groups[0]));
        if (r == null) throw new Fail(404, "方案不存在: " + c.groups[0]);
        return Reply.json(r);
    }

    /** The signed-in user's plans, newest first, filtered by order number or phone. */
    private Reply planList(Call c) {
        int userId = c.session.get("userId").getAsInt();
        String filter = trim(c.q("filter")).toLowerCase(Locale.ROOT);
        List<JsonObject> found = store.where("salesOrders", r -> intOf(r, "creatorId") == userId
                && (filter.isEmpty() || contains(r, "salesOrderNo", filter) || contains(r, "mobile", filter)));
        found.sort(Comparator.comparingInt((JsonObject r) -> intOf(r, "id")).reversed());
        return Reply.json(page(found, c.qInt("pageNum", 1), c.qInt("pageSize", 20)));
    }

    /**
     * Materials for a list of (propertyName, propertyValue) pairs. A rule applies when its
     * propertyName matches and its propertyValue is "*" or equal; quantity "$value" takes the
     * property's value as the quantity.
     */
    private List<JsonObject> materials(List<String[]> props) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rule : store.all("materialRules")) {
            for (String[] p : props) {
                if (!str(rule, "propertyName").equals(p[0]) || p[1].isEmpty()) continue;
                String want = str(rule, "propertyValue");
                if (!"*".equals(want) && !want.equals(p[1])) continue;
                String quantity = str(rule, "quantity");
                if ("$value".equals(quantity)) {
                    Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(p[1]);
                    if (!m.find()) throw new Fail(400, p[0] + " 应为数字: " + p[1]);
                    quantity = m.group();
                }
                JsonObject r = rule.deepCopy();
                r.addProperty("quantity", quantity);
                if (!r.has("price")) r.addProperty("price", 0);
                out.add(r);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- files

    private Reply download(Call c) throws IOException {
        File f = store.file(c.groups[0]);
        if (f == null) throw new Fail(404, "文件不存在: " + c.groups[0]);
        byte[] all = Files.readAllBytes(f.toPath());
        String type = Files.probeContentType(f.toPath());
        if (type == null) type = f.getName().endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        Matcher m = c.range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(c.range.trim());
        if (m != null && m.matches()) {
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? all.length - 1 : Math.min(Integer.parseInt(m.group(2)), all.length - 1);
            if (from >= all.length || from > to) throw new Fail(416, "请求范围无效");
            byte[] part = java.util.Arrays.copyOfRange(all, from, to + 1);
            Reply r = new Reply(206, type, part);
            r.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
            return r;
        }
        return new Reply(200, type, all);
    }

    private static Multipart.Part filePart(Call c) {
        for (Multipart.Part p : Multipart.parse(c.contentType, c.body)) {
            if ("file".equals(p.name)) {
                if (p.content.length == 0) throw new Fail(400, "文件为空");
                return p;
            }
        }
        throw new Fail(400, "缺少文件");
    }

    /** Paths of this server's files are stored as "files/<name>", whatever address was used. */
    private static String storedPath(Call c, String path) {
        int i = path.indexOf("/files/");
        if (path.startsWith("http") && i >= 0 && path.startsWith(c.base())) return path.substring(i + 1);
        return path;
    }

    private static String publicPath(Call c, String path) {
        return path.startsWith("files/") ? c.base() + path : path;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1 || pageSize < 1) throw new Fail(400, "分页参数错误");
        JsonArray records = new JsonArray();
        int from = (pageNum - 1) * pageSize;
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("size", pageSize);
        o.addProperty("current", pageNum);
        o.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        return o;
    }

    private static Reply okWithId(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("id", id);
        return Reply.json(o);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) return "";
        return o.get(key).getAsString().trim();
    }

    private static int intOf(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonPrimitive()) return 0;
        try {
            return (int) o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " 应为数字");
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    private static boolean contains(JsonObject o, String key, String lowerNeedle) {
        return str(o, key).toLowerCase(Locale.ROOT).contains(lowerNeedle);
    }
}
