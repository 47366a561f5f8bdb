/*
 * A stand-in for the app's API server, which cannot be had here. Tests and the start command run
 * it on 127.0.0.1 and point ServiceUrls.Baseurl at baseUrl().
 *
 * It answers the two endpoints the app calls, POST with a JSON body:
 *   /api/auth  purpose "login" and "changepassword"
 *   /api/sync  purpose "download" and "upload"
 * Every answer is computed from the request and from tables kept in memory: a JSONObject of table
 * name -> JSONArray of row objects, loaded fresh from the classpath resource /apistub/data.json on
 * each start(). The "users" table holds the accounts (id, name, email, password, role, image) and
 * is never downloaded. Tables named survey<id>, survey<id>_groupdata, survey<id>_frequentdata and
 * so on hold the saved records and are downloaded per user (their user_id). The other tables are
 * the ones SyncActivity imports (TABLE_NAMES below), with the columns of DataBaseHandler.onCreate.
 *
 * Plain Java 8, com.sun.net.httpserver and org.json only.
 */
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class ApiServer {

    /** The tables SyncActivity reads from the "query" part of a download, in its order. */
    static final String[] TABLE_NAMES = {
            "form", "form_meta", "form_field", "form_field_multiple", "form_meta_multiple",
            "ic_center", "ic_projects", "ic_project_center", "ic_project_crops", "ic_project_survey",
            "ic_project_user", "ic_project_user_survey", "crop", "crop_variety", "tl3country",
            "ic_country", "ic_state", "event_type", "district", "ic_project_country", "epas",
            "section", "partner", "producer_group", "theme", "survey_location", "isat_district",
            "isat_mandal", "isat_village", "cinsere_region", "cinsere_department",
    };

    static final String USERS = "users";
    /** survey<id> and its companions such as survey<id>_groupdata: the per-user record tables. */
    static final Pattern SURVEY_TABLE = Pattern.compile("survey\\d+(_[A-Za-z0-9_]+)?");
    static final Pattern TABLE_NAME = Pattern.compile("[A-Za-z0-9_]+");

    private final HttpServer server;
    private JSONObject tables;
    /** Upload queries applied since start; reported as "queryid" by a download. */
    private int appliedQueries;

    private ApiServer(HttpServer server, JSONObject tables) {
        this.server = server;
        this.tables = tables;
    }

    private static JSONObject load() throws IOException {
        try {
            return new JSONObject(readResource("/apistub/data.json"));
        } catch (JSONException e) {
            throw new IOException("apistub/data.json is not a JSON object: " + e.getMessage(), e);
        }
    }

    /** Loads /apistub/data.json and serves it on 127.0.0.1 on a free port. */
    public static ApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final ApiServer api = new ApiServer(http, load());
        http.createContext("/api/auth", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                api.serve(ex, true);
            }
        });
        http.createContext("/api/sync", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                api.serve(ex, false);
            }
        });
        http.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Goes back to the tables of /apistub/data.json, as a new start would. */
    public synchronized void reset() throws IOException {
        tables = load();
        appliedQueries = 0;
    }

    /** A copy of the server's current rows of a table (empty when there is no such table). */
    public synchronized JSONArray rows(String table) {
        try {
            return copy(tables.optJSONArray(table));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored password of the user with this email, or null when there is none. */
    public synchronized String password(String email) {
        JSONObject user = userByEmail(email);
        return user == null ? null : user.optString("password", null);
    }

    /** Runs the stand-in until the process is killed, printing its base URL. */
    public static void main(String[] args) throws Exception {
        ApiServer api = start();
        System.out.println(api.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex, boolean auth) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, error("only POST is served"));
                return;
            }
            String path = ex.getRequestURI().getPath();
            if (!path.equals("/api/auth") && !path.equals("/api/sync")) {
                send(ex, 404, error("no such endpoint: " + path));
                return;
            }
            JSONObject answer;
            try {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                JSONObject request = new JSONObject(body);
                synchronized (this) {
                    answer = auth ? auth(request) : sync(request);
                }
            } catch (JSONException e) {
                answer = error("bad request: " + e.getMessage());
            }
            send(ex, 200, answer);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, JSONObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    // ---------------------------------------------------------------- /api/auth

    private JSONObject auth(JSONObject request) throws JSONException {
        String purpose = request.optString("purpose");
        if (purpose.equals("login")) {
            return login(request);
        }
        if (purpose.equals("changepassword")) {
            return changePassword(request);
        }
        return error("unknown purpose for /api/auth: " + purpose);
    }

    /** Either login type (measurelogin, ldaplogin, or none) checks the same users table. */
    private JSONObject login(JSONObject request) throws JSONException {
        String email = request.optString("email").trim();
        String password = request.optString("password");
        if (email.isEmpty() || password.isEmpty()) {
            return error("Email and password are required");
        }
        JSONObject user = userByEmail(email);
        if (user == null || !password.equals(user.optString("password"))) {
            return error("Invalid email or password");
        }
        JSONObject details = new JSONObject();
        details.put("name", user.optString("name"));
        details.put("email", user.optString("email"));
        details.put("role", user.optString("role"));
        details.put("image", user.optString("image"));
        details.put("id", user.optString("id"));
        JSONObject answer = ok("Login successful");
        // The app parses "user" with new JSONObject(String), so it goes as JSON text.
        answer.put("user", details.toString());
        return answer;
    }

    private JSONObject changePassword(JSONObject request) throws JSONException {
        String id = request.optString("id");
        JSONObject user = findRow(tables.optJSONArray(USERS), "id", id);
        if (user == null) {
            return error("Unknown user");
        }
        JSONObject pw = request.optJSONObject("password");
        if (pw == null) {
            return error("Password details are required");
        }
        String old = pw.optString("old");
        String fresh = pw.optString("new");
        String confirm = pw.optString("confirm");
        if (!old.equals(user.optString("password"))) {
            return error("Current password is wrong");
        }
        if (fresh.isEmpty()) {
            return error("New password is required");
        }
        if (!fresh.equals(confirm)) {
            return error("New password and confirm password do not match");
        }
        user.put("password", fresh);
        return ok("Password changed successfully");
    }

    private JSONObject userByEmail(String email) {
        JSONArray users = tables.optJSONArray(USERS);
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            if (u != null && u.optString("email").equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- /api/sync

    private JSONObject sync(JSONObject request) throws JSONException {
        String purpose = request.optString("purpose");
        if (purpose.equals("download")) {
            return download(request.optString("userid").trim());
        }
        if (purpose.equals("upload")) {
            return upload(request);
        }
        return error("unknown purpose for /api/sync: " + purpose);
    }

    /**
     * "query": every TABLE_NAMES table as stored. "surveyJson": every survey table with only the
     * rows whose user_id is this user; all rows carry every column the table has (missing ones as
     * null), because the app creates each table from the columns of its first row.
     */
    private JSONObject download(String userId) throws JSONException {
        JSONObject query = new JSONObject();
        for (String name : TABLE_NAMES) {
            query.put(name, copy(tables.optJSONArray(name)));
        }
        JSONObject surveyJson = new JSONObject();
        for (String name : tableNames()) {
            if (!SURVEY_TABLE.matcher(name).matches()) {
                continue;
            }
            JSONArray all = tables.getJSONArray(name);
            Set<String> columns = columns(all);
            JSONArray mine = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject row = all.optJSONObject(i);
                if (row == null || userId.isEmpty() || !userId.equals(row.optString("user_id"))) {
                    continue;
                }
                JSONObject out = new JSONObject();
                for (String c : columns) {
                    out.put(c, row.has(c) ? row.get(c) : JSONObject.NULL);
                }
                mine.put(out);
            }
            surveyJson.put(name, mine);
        }
        JSONObject answer = new JSONObject();
        answer.put("query", query);
        answer.put("surveyJson", surveyJson);
        answer.put("queryid", String.valueOf(appliedQueries));
        answer.put("querytime", String.valueOf(System.currentTimeMillis() / 1000L));
        return answer;
    }

    /**
     * Applies every query to a copy of the tables and keeps the copy only when all of them could
     * be applied, so a request is applied whole or not at all.
     */
    private JSONObject upload(JSONObject request) throws JSONException {
        JSONArray queries = request.optJSONArray("queries");
        if (queries == null) {
            return error("queries must be a JSON array");
        }
        JSONObject work = new JSONObject(tables.toString());
        for (int i = 0; i < queries.length(); i++) {
            JSONObject query = queries.optJSONObject(i);
            String problem = query == null ? "query is not an object" : apply(work, query);
            if (problem != null) {
                return error("query " + i + " not applied: " + problem);
            }
        }
        tables = work;
        appliedQueries += queries.length();
        return ok(queries.length() + " queries uploaded");
    }

    /**
     * One query {type, querytype, action, time, creator, data}, data being JSON text of
     * {tablename, data[, id]}. "insert" adds the row (replacing a row with the same "id", so a
     * query sent twice is stored once); "update" merges data into the row whose "id" is the
     * query's id (or data's id). Returns null when applied, else what is wrong.
     */
    private static String apply(JSONObject work, JSONObject query) {
        String action = query.optString("action");
        JSONObject payload;
        try {
            payload = object(query.opt("data"));
        } catch (JSONException e) {
            return "data is not JSON text of an object";
        }
        String table = payload.optString("tablename").trim();
        if (table.isEmpty()) {
            return "no tablename";
        }
        if (!TABLE_NAME.matcher(table).matches() || table.equals(USERS)) {
            return "table " + table + " cannot be written";
        }
        JSONObject row;
        try {
            row = object(payload.opt("data"));
        } catch (JSONException e) {
            return "data.data is not a JSON object";
        }
        try {
            JSONArray rows = work.optJSONArray(table);
            if (action.equals("insert")) {
                if (rows == null) {
                    rows = new JSONArray();
                    work.put(table, rows);
                }
                int at = indexOf(rows, "id", row.optString("id", null));
                if (at >= 0) {
                    rows.put(at, row);
                } else {
                    rows.put(row);
                }
                return null;
            }
            if (action.equals("update")) {
                String id = payload.has("id") ? payload.optString("id") : row.optString("id", null);
                int at = rows == null ? -1 : indexOf(rows, "id", id);
                if (at < 0) {
                    return "no row with id " + id + " in " + table;
                }
                JSONObject target = rows.getJSONObject(at);
                for (Iterator<String> it = row.keys(); it.hasNext(); ) {
                    String k = it.next();
                    target.put(k, row.get(k));
                }
                return null;
            }
        } catch (JSONException e) {
            return e.getMessage();
        }
        return "unknown action: " + action;
    }

    // ---------------------------------------------------------------- helpers

    /** An object, or JSON text of one. */
    private static JSONObject object(Object raw) throws JSONException {
        return raw instanceof JSONObject ? (JSONObject) raw : new JSONObject(String.valueOf(raw));
    }

    private List<String> tableNames() {
        List<String> names = new ArrayList<String>();
        for (Iterator<String> it = tables.keys(); it.hasNext(); ) {
            names.add(it.next());
        }
        return names;
    }

    private static Set<String> columns(JSONArray rows) {
        Set<String> columns = new LinkedHashSet<String>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row == null) {
                continue;
            }
            for (Iterator<String> it = row.keys(); it.hasNext(); ) {
                columns.add(it.next());
            }
        }
        return columns;
    }

    private static int indexOf(JSONArray rows, String key, String value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && row.has(key) && value.equals(row.optString(key))) {
                return i;
            }
        }
        return -1;
    }

    private static JSONObject findRow(JSONArray rows, String key, String value) {
        int at = rows == null ? -1 : indexOf(rows, key, value);
        return at < 0 ? null : rows.optJSONObject(at);
    }

    private static JSONArray copy(JSONArray rows) throws JSONException {
        return rows == null ? new JSONArray() : new JSONArray(rows.toString());
    }

    private static JSONObject ok(String msg) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("status", "1");
        o.put("msg", msg);
        return o;
    }

    private static JSONObject error(String msg) {
        JSONObject o = new JSONObject();
        try {
            o.put("status", "0");
            o.put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static String readResource(String name) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("resource " + name + " not found on the classpath");
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
