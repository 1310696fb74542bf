// Stand-in for the app's HTTP gateway (the <service>/api/v1|v2/... backend behind ApiConfig.BASE_URL):
// a JDK HttpServer on 127.0.0.1 answering the envelope {code, message, data} from records kept in memory.
package com.dalvovio.platform.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendStandIn {

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** One endpoint: computes the envelope's data from the request (null = no data), or throws Fail. */
    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** An answer with a code other than 200. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The request as the handlers see it: query, form and JSON body merged into one params map. */
    static class Call {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, Object> params = new LinkedHashMap<>();

        Call(String method, String path, Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        String param(String key) {
            Object v = params.get(key);
            return v == null ? null : v.toString();
        }

        /** The token of "Authorization: Bearer <token>", or null. */
        String bearer() {
            String h = headers.getFirst("Authorization");
            return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
        }
    }

    private static BackendStandIn running;

    final Store store = new Store();
    final Auth auth = new Auth(store);
    final Bills bills = new Bills(store, auth);
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;

    private BackendStandIn() {
        // J1 splash, J2 login screen
        route("GET", "user/api/v1/tmsGroupMainstay/getStartPage", auth::startPage);
        route("GET", "user/api/v1/systemConfig/getLoginConfig", c -> store.first("loginConfig"));
        // J2-J5 sign-in
        route("GET", "auth/api/v1/imgVerify/imgCode", auth::captcha);
        route("GET", "auth/api/v1/sms/smsCode", auth::smsCodeWithCaptcha);
        route("GET", "auth/api/v1/sms/code", auth::smsCode);
        route("POST", "auth/api/v1/mobile/token", auth::mobileToken);
        route("POST", "auth/api/v1/username/token", auth::usernameToken);
        route("POST", "auth/api/v1/flashLogin/token", auth::flashLoginToken);
        route("GET", "auth/api/v1/wechat/app/affirm", auth::wechatAffirm);
        route("POST", "user/api/v1/tmsUser/completeUserInfo", auth::completeUserInfo);
        // J2 permissions, J4/J7 profile
        route("GET", "user/api/v2/productChannelPerm/findLeftMenu", auth::leftMenu);
        route("GET", "user/api/v1/tmsUser/personalInfo", auth::personalInfo);
        route("POST", "user/api/v1/tmsUser/updateInfo", auth::updateInfo);
        // J32 contracts, J34 bills, J35 wallet
        route("GET", "bms/api/v1/billQuery/listBillProduct", bills::billProducts);
        route("GET", "bms/api/v1/billQuery/listBillSummary", bills::billSummaries);
        route("GET", "bms/api/v1/billQuery/listBillDetail", bills::billDetails);
        route("POST", "bms/api/v1/bill/billRePayment", bills::repay);
        route("POST", "contract2/api/v2/contractInfo/getContractConsolePage", bills::contractPage);
        route("GET", "contract2/api/v2/contractInfo/getContractCustomerDetail/{contractId}", bills::contract);
        route("GET", "contract2/api/v2/contractInfo/getContractInfoDetail/{contractId}", bills::contract);
        route("GET", "pay/api/v1/account/getEdoe", bills::account);
        route("GET", "pay/api/v1/recharge/listEdoe", bills.list("recharges"));
        route("GET", "pay/api/v1/withdraw/listEdoe", bills.list("withdraws"));
        route("GET", "pay/api/v1/pay/listEdoe", bills.list("payments"));
        route("GET", "pay/api/v1/finance/listEdoe", bills.list("finances"));
        route("POST", "pay/api/v1/withdraw/executeGroup", bills::withdraw);
    }

    private void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Starts the server on the port of System property api.base.url (once; later calls return the same instance). */
    public static synchronized BackendStandIn start() {
        if (running != null) {
            return running;
        }
        System.setProperty("java.awt.headless", "true");
        String base = System.getProperty("api.base.url", "http://127.0.0.1:8090/");
        int port = URI.create(base).getPort();
        BackendStandIn b = new BackendStandIn();
        try {
            b.store.load("/backend-data.json", base);
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port == -1 ? 80 : port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot start on " + base, e);
        }
        b.server.createContext("/", b::serve);
        b.server.createContext("/" + Bills.DOCUMENTS, b.bills::document);
        b.server.start();
        running = b;
        return b;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    // ---- accessors for tests

    /** The SMS code last sent to this mobile and not used yet, or null. */
    public static synchronized String lastSmsCode(String mobile) {
        return running == null ? null : running.auth.smsCodes.get(mobile);
    }

    /** The text drawn into the last captcha image (while it is unused), or null. */
    public static synchronized String lastCaptchaCode() {
        return running == null ? null : running.auth.captchas.get(running.auth.lastCaptchaKey);
    }

    /** A copy of the stored records of a collection, e.g. records("users"). */
    public static synchronized List<Map<String, Object>> records(String collection) {
        return running == null ? null : running.store.copy(collection);
    }

    // ---- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Call c = new Call(ex.getRequestMethod(), path, ex.getRequestHeaders());
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            parseForm(ex.getRequestURI().getRawQuery(), c.params);
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") || body.startsWith("{") || body.startsWith("[")) {
                if (body.startsWith("[")) {
                    c.params.put("body", GSON.fromJson(body, List.class));
                } else if (!body.isEmpty()) {
                    c.params.putAll(GSON.fromJson(body, Map.class));
                }
            } else {
                parseForm(body, c.params);
            }
            Handler h = routes.get(c.method + " " + path);
            if (h == null) {
                h = templated(c, path);
            }
            if (h == null) {
                System.err.println("backend stand-in: no route for " + c.method + " " + path);
                throw new Fail(404, "no route: " + c.method + " " + path);
            }
            Object data;
            synchronized (BackendStandIn.class) {
                data = h.handle(c);
            }
            envelope.put("code", 200);
            envelope.put("message", "操作成功");
            envelope.put("data", data);
        } catch (Fail f) {
            envelope.put("code", f.code);
            envelope.put("message", f.getMessage());
            envelope.put("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            envelope.put("code", 500);
            envelope.put("message", String.valueOf(e));
            envelope.put("data", null);
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The route whose path has {name} segments where this path has values; the values become params. */
    private Handler templated(Call c, String path) {
        String[] segments = path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] t = e.getKey().substring(c.method.length() + 1).split("/");
            if (!e.getKey().startsWith(c.method + " ") || !e.getKey().contains("{") || t.length != segments.length) {
                continue;
            }
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < t.length && values != null; i++) {
                if (t[i].startsWith("{")) {
                    values.put(t[i].substring(1, t[i].length() - 1), segments[i]);
                } else if (!t[i].equals(segments[i])) {
                    values = null;
                }
            }
            if (values != null) {
                c.params.putAll(values);
                return e.getValue();
            }
        }
        return null;
    }

    private static void parseForm(String s, Map<String, Object> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!k.isEmpty()) {
                into.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the stand-in and blocks (manual runs; -Dapi.base.url=http://127.0.0.1:PORT/ picks the port). */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in listening on " + System.getProperty("api.base.url", "http://127.0.0.1:8090/"));
        Thread.currentThread().join();
    }
}
