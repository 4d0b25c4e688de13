// A stand-in for the app's backend server, which can't be had here. It serves the ApiService
// endpoints the app calls, on loopback only, keeping every record in memory per user.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BackendServer {

    private static final String ANON = "anonymous";
    private static final Set<String> CRUD = Set.of("loans", "goals", "savings", "wishlist", "todo", "parking",
            "products", "investments", "lending", "wallet", "recurring");
    private static final Set<String> NOT_SPEND = Set.of("income", "transfer", "savings");
    private static final Set<String> ESSENTIAL = Set.of("groceries", "medical", "utilities", "rent", "insurance",
            "education", "transport", "fuel", "emi");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService executor;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Object lock = new Object();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> profiles = new HashMap<>();
    private final Map<String, Map<String, LinkedHashMap<String, Map<String, Object>>>> data = new HashMap<>();
    private final LinkedHashMap<String, Map<String, Object>> households = new LinkedHashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final List<Map<String, Object>> changelog = new ArrayList<>();
    /** What the real server holds as data: cards with their reward rates, places, challenges, vouchers, the bureau's file (catalogue.json). */
    private final Map<String, Object> catalogue;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IOException("catalogue.json is not on the class path");
            catalogue = (Map<String, Object>) copy(json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** For tests: marks a user as having paid, so billing answers entitled. */
    public void setPaid(String userKey, boolean isPaid) {
        synchronized (lock) {
            if (isPaid) paid.add(userKey); else paid.remove(userKey);
        }
    }

    /** For tests: publishes a release's notes (id, version, releaseDate, platforms, summary, highlights). */
    public void publishChangelog(Map<String, Object> entry) {
        synchronized (lock) {
            changelog.add(0, entry);
        }
    }

    /** The checkout key the orders name, and the key secret a payment's signature is made with. */
    private static final String KEY_ID = "rzp_test_standin";
    private static final String KEY_SECRET = "standin-key-secret";

    /** A payment's signature as the gateway makes it: HMAC-SHA256 of "orderId|paymentId" under the key secret, in hex. */
    public static String sign(String orderId, String paymentId) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(KEY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte x : mac.doFinal((orderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests: the records every user has stored in one collection (e.g. "logs"). */
    public List<Map<String, Object>> records(String collection) {
        synchronized (lock) {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, LinkedHashMap<String, Map<String, Object>>> user : data.values()) {
                if (user.containsKey(collection)) all.addAll(user.get(collection).values());
            }
            return all;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ── HTTP plumbing ──────────────────────────────────────────────────

    private static final class Req {
        String method;
        List<String> seg = new ArrayList<>();
        Map<String, String> q = new HashMap<>();
        Object body;
        String user;
        String[] p = new String[0];

        String path() { return String.join("/", seg); }

        Map<String, Object> obj() { return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>(); }

        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] parts = pattern.split("/");
            if (parts.length != seg.size()) return false;
            List<String> caps = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) caps.add(seg.get(i));
                else if (!parts[i].equals(seg.get(i))) return false;
            }
            p = caps.toArray(new String[0]);
            return true;
        }
    }

    private record Res(int status, Object body, byte[] raw, String type) {}

    private static final Object NONE = new Object();

    private static Res ok(Object body) { return new Res(200, body, null, null); }
    private static Res none() { return new Res(204, NONE, null, null); }
    private static Res error(int status, String msg) { return new Res(status, map("error", msg), null, null); }
    private static Res notFound() { return error(404, "not found"); }

    private void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) r.seg.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String kv : rq.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            byte[] in;
            try (InputStream is = ex.getRequestBody()) { in = is.readAllBytes(); }
            String text = new String(in, StandardCharsets.UTF_8).trim();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!text.isEmpty() && !ctype.startsWith("multipart/")) {
                try {
                    r.body = copy(json.fromJson(text));
                } catch (Exception e) {
                    send(ex, error(400, "malformed JSON"));
                    return;
                }
            }
            synchronized (lock) {
                r.user = resolveUser(r, ex.getRequestHeaders().getFirst("Authorization"));
                res = route(r);
            }
        } catch (Exception e) {
            res = error(500, String.valueOf(e));
        }
        send(ex, res);
    }

    private void send(HttpExchange ex, Res res) throws IOException {
        if (res.body == NONE) {
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        byte[] out = res.raw != null ? res.raw : json.toJson(whole(res.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res.type != null ? res.type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(res.status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private String resolveUser(Req r, String auth) {
        if (auth != null && auth.startsWith("Bearer ")) {
            String u = tokens.get(auth.substring(7).trim());
            if (u != null) return u;
        }
        String q = r.q.get("userId");
        if (q != null && !q.isBlank()) return q;
        String b = str(r.obj().get("userId"));
        if (b != null && !b.isBlank()) return b;
        return ANON;
    }

    // ── Routes ─────────────────────────────────────────────────────────

    private Res route(Req r) {
        String u = r.user;
        // auth
        if (r.is("POST", "auth/phone/request-otp")) return ok(map("sent", true, "devCode", null));
        if (r.is("POST", "auth/session")) return session(r);
        if (r.is("GET", "auth/me")) return ok(profile(u));
        if (r.is("PATCH", "auth/me")) {
            Map<String, Object> p = profile(u);
            r.obj().forEach((k, v) -> { if (!k.equals("id") && !k.equals("createdAt")) p.put(k, v); });
            return ok(p);
        }
        if (r.is("DELETE", "auth/me")) { deleteUser(u); return none(); }

        // sms transactions
        if (r.is("POST", "sms/transactions")) return uploadSms(r);
        if (r.is("GET", "sms/transactions")) return ok(list(u, "sms/transactions"));
        if (r.is("DELETE", "sms/transactions/by-hash/*")) {
            boolean removed = coll(u, "sms/transactions").values().removeIf(t -> r.p[0].equals(t.get("rawSmsHash")));
            return removed ? none() : notFound();
        }
        if (r.is("PATCH", "sms/transactions/*/tax-section")) {
            Map<String, Object> t = findTxn(u, r.p[0]);
            if (t == null) return notFound();
            t.put("taxSection", r.obj().get("taxSection"));
            return none();
        }
        if (r.is("POST", "sms/parse")) return ok(parseSms(u, r.obj()));
        if (r.is("POST", "categorization/classify")) return ok(classify(u, r.obj()));
        if (r.is("GET", "merchant-overrides")) return ok(list(u, "merchant-overrides"));
        if (r.is("POST", "merchant-overrides")) return ok(upsertBy(u, "merchant-overrides", "normalizedMerchant", r.obj()));

        // push
        if (r.is("POST", "push/register")) { upsertBy(u, "push", "deviceIdentifier", r.obj()).put("optedIn", true); return none(); }
        if (r.is("POST", "push/opt-in") || r.is("POST", "push/opt-out")) {
            upsertBy(u, "push", "deviceIdentifier", r.obj()).put("optedIn", r.seg.get(1).equals("opt-in"));
            return none();
        }

        // credit score: no bureau can be reached from here, so it answers from its file in catalogue.json
        if (r.is("GET", "credit-score/latest")) {
            Map<String, Object> last = null;
            for (Map<String, Object> s : coll(u, "credit-score").values()) last = s;
            return last == null ? notFound() : ok(last);
        }
        if (r.is("POST", "credit-score/refresh")) {
            Map<String, Object> s = map("id", uuid(), "bureau", null, "score", null, "scoreBand", null,
                    "factors", new ArrayList<>(), "status", "UNAVAILABLE", "pulledAt", null, "pan", r.obj().get("pan"),
                    "fullName", r.obj().get("fullName"));
            for (Map<String, Object> person : catalogue("bureau"))
                if (person.get("pan").equals(r.obj().get("pan")))
                    s.putAll(map("bureau", person.get("bureau"), "score", person.get("score"), "scoreBand", person.get("scoreBand"),
                            "factors", copy(person.get("factors")), "status", "AVAILABLE", "pulledAt", now()));
            coll(u, "credit-score").put((String) s.get("id"), s);
            return ok(s);
        }

        // net worth
        if (r.is("POST", "networth/snapshot")) { saveSnapshot(u, r.obj()); return none(); }
        if (r.is("GET", "networth/history")) return ok(snapshots(u));
        if (r.is("GET", "networth/runway")) return ok(runway(u));

        // wallet & cards
        if (r.is("GET", "wallet/health")) return ok(walletHealth(u));
        if (r.is("GET", "cards")) return ok(cards(u, r.q));
        if (r.is("GET", "places/recommend")) return placeRecommendation(u, r.q);
        if (r.is("GET", "cards/*/history")) return ok(new ArrayList<>());
        if (r.is("POST", "corrections")) { store(u, "corrections", r.obj()); return none(); }

        // recurring reports
        if (r.is("GET", "recurring/subscriptions")) return ok(subscriptions(u));
        if (r.is("GET", "recurring/detect")) return ok(detectRecurring(u, r.q));
        if (r.is("POST", "recurring/dedupe-candidates")) return ok(dedupe(r.obj()));

        // household (shared between users)
        if (r.is("GET", "household")) {
            Map<String, Object> h = householdOf(u);
            return ok(h == null ? null : householdView(h, u));
        }
        if (r.is("POST", "household")) return createHousehold(u, r.obj());
        if (r.is("POST", "household/join")) return joinHousehold(u, r.obj());
        if (r.is("GET", "household/networth")) return householdNetWorth(u);
        if (r.is("GET", "household/spend")) return householdSpend(u, r.q.get("month"));
        if (r.is("PATCH", "household/sharing") || r.is("PATCH", "household/spend-sharing")) {
            Map<String, Object> m = memberOf(householdOf(u), u);
            if (m == null) return notFound();
            m.put(r.seg.get(1).equals("sharing") ? "netWorthSharingEnabled" : "categorySpendSharingEnabled",
                    Boolean.TRUE.equals(r.obj().get("enabled")));
            return none();
        }

        // budgets
        if (r.is("GET", "budgets")) return ok(budgets(u));
        if (r.is("PUT", "budgets/*")) {
            Map<String, Object> b = null;
            for (Map<String, Object> x : coll(u, "budgets").values())
                if (r.p[0].equalsIgnoreCase(str(x.get("category")))) b = x;
            if (b == null) { b = map("id", uuid(), "category", r.p[0]); coll(u, "budgets").put((String) b.get("id"), b); }
            b.put("monthlyLimitInr", num(r.obj().get("monthlyLimitInr")));
            return ok(b);
        }

        // bill payments: an order per payment; it is paid once the gateway's signature checks out
        if (r.is("POST", "bill-payment/orders")) {
            double amount = num(r.obj().get("amount"));
            if (!(amount > 0)) return error(400, "amount must be positive");
            Map<String, Object> o = map("id", "order_" + uuid(), "amount", amount, "status", "CREATED", "paidAt", null);
            coll(u, "bill-payments").put((String) o.get("id"), o);
            return ok(map("orderId", o.get("id"), "amount", Math.round(amount * 100), "keyId", KEY_ID));
        }
        if (r.is("POST", "bill-payment/verify")) {
            Map<String, Object> b = r.obj();
            Map<String, Object> o = coll(u, "bill-payments").get(str(b.get("razorpayOrderId")));
            if (o == null) return error(404, "no such order");
            if (!sign(str(b.get("razorpayOrderId")), str(b.get("razorpayPaymentId"))).equals(str(b.get("razorpaySignature"))))
                return error(400, "payment signature does not match");
            o.put("status", "PAID");
            o.put("paidAt", now());
            return ok(o);
        }
        if (r.is("GET", "billing/status")) return ok(map("isPro", paid.contains(u)));
        if (r.is("GET", "billing/beta-status")) return ok(map("betaFreeProAvailable", false, "isPro", paid.contains(u)));
        if (r.is("POST", "billing/verify")) return error(402, "purchase not verified");
        if (r.is("POST", "billing/beta-unlock")) return error(403, "beta unlock closed");
        if (r.is("POST", "billing/redeem-test-code")) return error(403, "code not accepted");

        // chat: no assistant here, the reply says so
        if (r.is("POST", "chat")) {
            String msg = String.valueOf(r.obj().getOrDefault("message", ""));
            String reply = "No assistant is available on this server; your message was received: \"" + msg + "\"";
            store(u, "chat", map("role", "user", "content", msg, "createdAt", now()));
            store(u, "chat", map("role", "assistant", "content", reply, "createdAt", now()));
            return ok(map("reply", reply, "limitReached", false));
        }

        // insights
        if (r.is("GET", "insights/review")) return ok(review(u, r.q.get("period"), r.q.get("anchor")));
        if (r.is("POST", "insights/review/narrative")) return ok(map("narrative", reviewNarrative(r.obj())));
        if (r.is("GET", "insights/money-monday")) return ok(moneyMonday(u));
        if (r.is("GET", "insights/leaks")) return ok(leaks(u));
        if (r.is("POST", "insights/leaks/narrative")) return ok(map("narrative", leaksNarrative(r.obj())));
        if (r.is("GET", "insights/safety-net")) return ok(safetyNet(u));
        if (r.is("GET", "health-score")) return ok(healthScore(u));
        if (r.is("GET", "health-score/history")) return ok(healthHistory(u, (int) parseNum(r.q.get("months"), 12)));
        if (r.is("GET", "benchmarks/compare")) {
            // Peers are matched by city and income bracket: without both the comparison can't be made.
            Map<String, Object> p = profile(u);
            if (p.get("city") == null || p.get("incomeBracket") == null) return error(400, "city and income bracket required");
            return ok(benchmarks(u));
        }
        if (r.is("GET", "offers/active")) return ok(list(u, "offers"));

        // tax
        if (r.is("GET", "tax/status")) return ok(taxStatus(u, r.q.get("financialYear")));
        if (r.is("GET", "tax/export")) return taxExport(u, r.q.get("financialYear"));

        // feedback & logs
        if (r.is("POST", "feedback")) return ok(map("id", store(u, "feedback", r.obj()).get("id"), "coinsAwarded", null));
        if (r.is("POST", "bug-reports")) return ok(map("id", store(u, "bug-reports", r.obj()).get("id")));
        if (r.is("POST", "feature-usage")) return ok(map("id", String.valueOf(store(u, "feature-usage", r.obj()).get("id"))));
        if (r.is("POST", "logs")) return ok(map("id", String.valueOf(store(u, "logs", r.obj()).get("id"))));

        // bank linking: no account aggregator can be reached from here, so its consent page is served here
        if (r.is("POST", "account-aggregator/link")) {
            String consentId = "consent_" + uuid();
            coll(u, "bank-link").put("link", map("id", uuid(), "consentId", consentId, "status", "PENDING", "fiTypes", "DEPOSIT",
                    "consentExpiry", null, "lastSyncedAt", null, "createdAt", now()));
            return ok(map("consentId", consentId, "redirectUrl", baseUrl() + "account-aggregator/consent/" + consentId));
        }
        if (r.is("GET", "account-aggregator/consent/*")) return approveConsent(r.p[0]);
        if (r.is("GET", "account-aggregator/status")) {
            Map<String, Object> link = coll(u, "bank-link").get("link");
            return link == null ? error(404, "no bank link") : ok(link);
        }
        if (r.is("POST", "account-aggregator/sync")) {
            Map<String, Object> link = coll(u, "bank-link").get("link");
            if (link == null) return ok(map("status", "NOT_LINKED", "ingested", 0));
            // No bank can be reached from here: an active link records the sync and ingests nothing.
            if ("ACTIVE".equals(link.get("status"))) link.put("lastSyncedAt", now());
            return ok(map("status", link.get("status"), "ingested", 0));
        }

        // challenges & rewards: the catalogues of catalogue.json, then what was stored for the user
        if (r.is("GET", "challenges/catalog")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : challenges(u)) out.add(pick(c, CHALLENGE));
            return ok(out);
        }
        if (r.is("GET", "challenges/active")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : coll(u, "challenges").values()) out.add(userChallenge(u, e));
            return ok(out);
        }
        if (r.is("POST", "challenges/join")) return joinChallenge(u, str(r.obj().get("challengeKey")));
        if (r.is("GET", "rewards/balance")) return ok(map("balance", coins(u)));
        if (r.is("GET", "rewards/vouchers")) return ok(vouchers(u));
        if (r.is("POST", "rewards/vouchers/*/redeem")) return redeemVoucher(u, r.p[0]);
        if (r.is("GET", "rewards/redemptions")) return ok(list(u, "redemptions"));
        if (r.is("GET", "redemption-portals")) return ok(new ArrayList<>());
        if (r.is("GET", "referrals/me")) {
            return ok(map("referralCode", referralCode(u), "referralCount", coll(u, "referrals").size(), "totalCoinsEarned", 0));
        }
        if (r.is("POST", "referrals/redeem")) return redeemReferral(u, str(r.obj().get("code")));

        // remote config: nothing configured; the release notes a test published, newest first, for the asked platform
        if (r.is("GET", "config/links") || r.is("GET", "feature-flags")) return ok(new ArrayList<>());
        if (r.is("GET", "changelog")) {
            List<Map<String, Object>> notes = new ArrayList<>();
            for (Map<String, Object> e : changelog) {
                if (r.q.get("platform") == null || ((List<?>) e.get("platforms")).contains(r.q.get("platform"))) notes.add(e);
            }
            return ok(notes);
        }
        if (r.is("GET", "announcements/active")) return ok(null);

        if (!r.seg.isEmpty() && CRUD.contains(r.seg.get(0))) return crud(r);
        return notFound();
    }

    /** The user's approval at the aggregator: opening the consent page makes the link ACTIVE for a year. */
    private Res approveConsent(String consentId) {
        for (Map<String, LinkedHashMap<String, Map<String, Object>>> user : data.values()) {
            Map<String, Object> link = user.getOrDefault("bank-link", new LinkedHashMap<>()).get("link");
            if (link != null && consentId.equals(link.get("consentId"))) {
                link.put("status", "ACTIVE");
                link.put("consentExpiry", Instant.now().plus(365, ChronoUnit.DAYS).toString());
                byte[] page = "<html><body>Consent approved. You can return to the app.</body></html>".getBytes(StandardCharsets.UTF_8);
                return new Res(200, null, page, "text/html; charset=utf-8");
            }
        }
        return notFound();
    }

    // ── Generic record store ───────────────────────────────────────────

    private LinkedHashMap<String, Map<String, Object>> coll(String user, String name) {
        return data.computeIfAbsent(user, k -> new HashMap<>()).computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private List<Map<String, Object>> list(String user, String name) {
        return new ArrayList<>(coll(user, name).values());
    }

    private Map<String, Object> store(String user, String name, Map<String, Object> body) {
        Map<String, Object> rec = new LinkedHashMap<>(body);
        String id = str(rec.get("id"));
        if (id == null || id.isBlank()) id = uuid();
        rec.put("id", id);
        rec.putIfAbsent("createdAt", now());
        coll(user, name).put(id, rec);
        return rec;
    }

    private Map<String, Object> upsertBy(String user, String name, String key, Map<String, Object> body) {
        for (Map<String, Object> rec : coll(user, name).values()) {
            if (rec.get(key) != null && rec.get(key).equals(body.get(key))) {
                body.forEach((k, v) -> { if (!k.equals("id")) rec.put(k, v); });
                return rec;
            }
        }
        body.remove("id");
        body.remove("userId");
        return store(user, name, body);
    }

    private Res crud(Req r) {
        String u = r.user, c = r.seg.get(0);
        LinkedHashMap<String, Map<String, Object>> store = coll(u, c);
        int n = r.seg.size();
        if (n == 1) {
            if (r.method.equals("GET")) return ok(new ArrayList<>(store.values()));
            if (r.method.equals("POST")) return create(u, c, r.obj(), null);
            return error(405, "method not allowed");
        }
        String id = r.seg.get(1);
        Map<String, Object> rec = store.get(id);
        if (n == 2) {
            switch (r.method) {
                case "GET":
                    return rec == null ? notFound() : ok(rec);
                case "DELETE":
                    return store.remove(id) == null ? notFound() : none();
                case "PUT":
                case "PATCH":
                    if (rec == null) {
                        return r.method.equals("PUT") && !c.equals("recurring") ? create(u, c, r.obj(), id) : notFound();
                    }
                    r.obj().forEach((k, v) -> { if (!k.equals("id") && !k.equals("userId") && !k.equals("createdAt")) rec.put(k, v); });
                    if (rec.containsKey("updatedAt")) rec.put("updatedAt", now());
                    return c.equals("recurring") ? none() : ok(rec);
                default:
                    return error(405, "method not allowed");
            }
        }
        if (rec == null) return notFound();
        return subAction(r, c, rec);
    }

    private Res create(String u, String c, Map<String, Object> body, String pathId) {
        LinkedHashMap<String, Map<String, Object>> store = coll(u, c);
        Map<String, Object> rec = new LinkedHashMap<>(body);
        rec.remove("userId");
        String id = pathId != null ? pathId : str(body.get("id"));
        if (id == null || id.isBlank()) id = uuid();
        if (store.containsKey(id)) return error(409, "id already exists");
        rec.put("id", id);
        String now = now();
        switch (c) {
            case "goals" -> { rec.putIfAbsent("currentAmountInr", 0.0); rec.putIfAbsent("createdAt", now); }
            case "wishlist" -> { rec.putIfAbsent("savedAmount", 0.0); rec.putIfAbsent("createdAt", now); }
            case "investments" -> { rec.putIfAbsent("createdAt", now); rec.put("updatedAt", now); }
            case "todo" -> { rec.putIfAbsent("type", "OTHER"); rec.putIfAbsent("status", "OPEN"); rec.putIfAbsent("autoGenerated", false); }
            case "parking" -> { rec.putIfAbsent("kind", "PARKING"); rec.putIfAbsent("status", "PAID"); }
            case "savings" -> { rec.putIfAbsent("principalInr", 0.0); rec.putIfAbsent("contributions", new ArrayList<>()); }
            case "lending" -> {
                rec.putIfAbsent("status", "OUTSTANDING");
                rec.putIfAbsent("direction", "LENT");
                rec.putIfAbsent("amountRepaid", 0.0);
                rec.putIfAbsent("repayments", new ArrayList<>());
                rec.putIfAbsent("installments", new ArrayList<>());
            }
            case "wallet" -> {
                for (Map<String, Object> e : store.values())
                    if (e.get("cardId") != null && e.get("cardId").equals(body.get("cardId"))) return ok(e);
                rec.put("card", cardFor(u, str(body.get("cardId"))));
                rec.putIfAbsent("lastConfirmedUsedAt", null);
                rec.put("loungeVisits", new ArrayList<>());
            }
            case "recurring" -> {
                // one record per (type, name): a repeated detection updates it
                for (Map<String, Object> e : store.values()) {
                    if (String.valueOf(e.get("type")).equals(String.valueOf(body.get("type")))
                            && String.valueOf(e.get("name")).equalsIgnoreCase(String.valueOf(body.get("name")))) {
                        body.forEach((k, v) -> { if (!k.equals("id") && !k.equals("userId")) e.put(k, v); });
                        return none();
                    }
                }
                rec.putIfAbsent("autoDetected", false);
                rec.put("active", true);
                rec.put("createdAt", now);
            }
            default -> { }
        }
        store.put(id, rec);
        return c.equals("recurring") ? none() : ok(rec);
    }

    private Res subAction(Req r, String c, Map<String, Object> rec) {
        String a = r.seg.get(2);
        int n = r.seg.size();
        Map<String, Object> b = r.obj();
        String key = r.method + " " + c + "/" + a + (n == 4 ? "/*" : n > 4 ? "/..." : "");
        switch (key) {
            case "PATCH loans/confirm-payment" -> rec.put("lastPaymentConfirmedAt", now());
            case "PATCH loans/foreclose" -> rec.put("foreclosedAt", now());
            case "PATCH todo/status" -> {
                String s = str(b.get("status"));
                rec.put("status", s);
                rec.put("completedAt", "DONE".equals(s) || "COMPLETED".equals(s) ? now() : null);
            }
            case "PATCH parking/status" -> {
                String s = str(b.get("status"));
                rec.put("status", s);
                rec.put("paidAt", "PAID".equals(s) ? now() : null);
            }
            case "POST savings/contributions" -> {
                double amt = num(b.get("amountInr"));
                Double qty = numOrNull(b.get("quantity"));
                ((List<Object>) rec.computeIfAbsent("contributions", k -> new ArrayList<>())).add(map("id", uuid(),
                        "amountInr", amt, "quantity", qty, "contributedAt", now(), "sourceTransactionId", b.get("sourceTransactionId")));
                rec.put("principalInr", num(rec.get("principalInr")) + amt);
                if (qty != null) {
                    String t = String.valueOf(rec.get("type")).toUpperCase(Locale.ROOT);
                    String f = t.contains("GOLD") || t.contains("SILVER") ? "quantityGrams" : "quantityUnits";
                    rec.put(f, num(rec.get(f)) + qty);
                }
            }
            case "PATCH lending/status" -> {
                String s = str(b.get("status"));
                rec.put("status", s);
                rec.put("returnedDate", "RETURNED".equals(s) ? (rec.get("returnedDate") != null ? rec.get("returnedDate") : now()) : null);
            }
            case "PATCH lending/repayment" -> {
                items(rec, "repayments").add(map("id", uuid(), "amount", num(b.get("amount")), "paidAt", now()));
                settleLending(rec);
            }
            case "DELETE lending/repayment/*" -> {
                if (!items(rec, "repayments").removeIf(x -> r.seg.get(3).equals(x.get("id")))) return notFound();
                settleLending(rec);
            }
            case "POST lending/installment" ->
                items(rec, "installments").add(map("id", uuid(), "dueDate", b.get("dueDate"), "amount", num(b.get("amount")), "paidAt", null));
            case "PATCH lending/installment/*" -> {
                Map<String, Object> inst = null;
                for (Map<String, Object> x : items(rec, "installments")) if (r.seg.get(3).equals(x.get("id"))) inst = x;
                if (inst == null) return notFound();
                inst.put("paidAt", b.get("paidAt"));
            }
            case "DELETE lending/installment/*" -> {
                if (!items(rec, "installments").removeIf(x -> r.seg.get(3).equals(x.get("id")))) return notFound();
            }
            case "POST wallet/checkin" -> rec.put("lastConfirmedUsedAt", now());
            case "PATCH wallet/credit-info" -> {
                for (String k : List.of("creditLimitInr", "currentOutstandingInr", "rewardPointsBalance", "rewardPointsExpiryDate"))
                    if (b.containsKey(k)) rec.put(k, b.get(k));
                return ok(map("id", rec.get("id"), "creditLimitInr", rec.get("creditLimitInr"),
                        "currentOutstandingInr", rec.get("currentOutstandingInr"), "rewardPointsBalance", rec.get("rewardPointsBalance"),
                        "rewardPointsExpiryDate", rec.get("rewardPointsExpiryDate")));
            }
            case "PATCH recurring/dismiss" -> {
                rec.put("active", false);
                rec.put("dismissedAt", now());
                return none();
            }
            case "PATCH recurring/usage" -> {
                rec.put("usageTag", b.get("usageTag"));
                return ok(subscription(rec));
            }
            default -> { return notFound(); }
        }
        return ok(rec);
    }

    private static List<Map<String, Object>> items(Map<String, Object> rec, String key) {
        return (List<Map<String, Object>>) rec.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static void settleLending(Map<String, Object> rec) {
        double repaid = 0;
        for (Map<String, Object> x : items(rec, "repayments")) repaid += num(x.get("amount"));
        rec.put("amountRepaid", repaid);
        double amount = num(rec.get("amount"));
        if (amount > 0 && repaid >= amount) {
            rec.put("status", "RETURNED");
            if (rec.get("returnedDate") == null) rec.put("returnedDate", now());
        } else {
            rec.put("status", "OUTSTANDING");
            rec.put("returnedDate", null);
        }
    }

    // ── Auth ───────────────────────────────────────────────────────────

    private Res session(Req r) {
        Map<String, Object> b = r.obj();
        String provider = str(b.get("provider")) != null ? str(b.get("provider")) : str(b.get("kind"));
        String phone = str(b.get("phone"));
        String idToken = str(b.get("idToken"));
        String device = str(b.get("deviceId"));
        String basis;
        if (phone != null && !phone.isBlank()) basis = "phone:" + phone.replaceAll("[^0-9+]", "");
        else if (idToken != null && !idToken.isBlank()) basis = "id:" + tokenSubject(idToken);
        else if (device != null && !device.isBlank()) basis = "device:" + device;
        else basis = "anon:" + uuid();
        String userId = "u_" + sha256(basis).substring(0, 20);
        String token = randomHex(32);
        tokens.put(token, userId);
        Map<String, Object> p = profile(userId);
        if (phone != null) p.put("phone", phone);
        if (provider != null) p.put("authProvider", provider);
        return ok(map("token", token, "userId", userId));
    }

    /** The stable subject of an ID token (a JWT's sub), or the token itself when it is not a JWT. */
    private String tokenSubject(String idToken) {
        try {
            String[] parts = idToken.split("\\.");
            Object claims = json.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            String sub = str(((Map<String, Object>) claims).get("sub"));
            if (sub != null) return sub;
        } catch (Exception ignored) {
            // not a JWT
        }
        return idToken;
    }

    private Map<String, Object> profile(String u) {
        return profiles.computeIfAbsent(u, k -> map("id", k, "name", null, "email", null, "phone", null,
                "photoUrl", null, "authProvider", null, "city", null, "incomeBracket", null, "salaryDayOfMonth", null,
                "createdAt", now()));
    }

    private void deleteUser(String u) {
        data.remove(u);
        profiles.remove(u);
        tokens.values().removeIf(u::equals);
        for (Map<String, Object> h : households.values()) items(h, "members").removeIf(m -> u.equals(m.get("user")));
        households.values().removeIf(h -> items(h, "members").isEmpty());
    }

    // ── SMS ────────────────────────────────────────────────────────────

    private Res uploadSms(Req r) {
        LinkedHashMap<String, Map<String, Object>> store = coll(r.user, "sms/transactions");
        int inserted = 0;
        Object txs = r.obj().get("transactions");
        for (Object o : txs instanceof List ? (List<Object>) txs : List.of()) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> t = (Map<String, Object>) o;
            Map<String, Object> existing = null;
            for (Map<String, Object> e : store.values()) if (e.get("rawSmsHash") != null && e.get("rawSmsHash").equals(t.get("rawSmsHash"))) existing = e;
            if (existing != null) {
                for (Map.Entry<String, Object> e : t.entrySet()) if (!e.getKey().equals("id")) existing.put(e.getKey(), e.getValue());
            } else {
                Map<String, Object> rec = new LinkedHashMap<>(t);
                rec.put("id", uuid());
                store.put((String) rec.get("id"), rec);
                inserted++;
            }
        }
        return ok(map("inserted", inserted));
    }

    private Map<String, Object> findTxn(String u, String idOrHash) {
        for (Map<String, Object> t : coll(u, "sms/transactions").values())
            if (idOrHash.equals(t.get("id")) || idOrHash.equals(t.get("rawSmsHash"))) return t;
        return null;
    }

    private static final String NUM = "([0-9][0-9,]*(?:\\.[0-9]+)?)";
    private static final Pattern AMOUNT = Pattern.compile("(?:rs\\.?|inr|\u20b9)\\s*" + NUM, Pattern.CASE_INSENSITIVE);
    private static final Pattern BALANCE = Pattern.compile("(?:avl\\.?|available)\\s*bal(?:ance)?[^0-9]{0,12}" + NUM, Pattern.CASE_INSENSITIVE);
    private static final String PARTY = "\\s+(?:vpa\\s+)?([A-Za-z0-9@&.'_ -]{2,40}?)(?=\\s+on\\b|\\s+ref\\b|\\s+via\\b|[.,;]|$)";
    private static final Pattern PAYEE = Pattern.compile("\\b(?:at|to|towards)" + PARTY, Pattern.CASE_INSENSITIVE);
    private static final Pattern PAYER = Pattern.compile("\\b(?:from|by)" + PARTY, Pattern.CASE_INSENSITIVE);

    private Map<String, Object> parseSms(String u, Map<String, Object> b) {
        String sms = String.valueOf(b.getOrDefault("rawSms", ""));
        Matcher bal = BALANCE.matcher(sms);
        Double balance = bal.find() ? parseAmount(bal.group(1)) : null;
        Double amount = null;
        Matcher am = AMOUNT.matcher(sms);
        while (am.find()) {
            if (balance != null && bal.start() <= am.start() && am.end() <= bal.end()) continue;
            amount = parseAmount(am.group(1));
            break;
        }
        String lower = sms.toLowerCase(Locale.ROOT);
        String type = lower.matches("(?s).*\\b(credited|received|deposited|refund(ed)?)\\b.*") ? "credit"
                : lower.matches("(?s).*\\b(debited|spent|paid|sent|withdrawn|purchase)\\b.*") ? "debit" : null;
        Matcher mm = ("credit".equals(type) ? PAYER : PAYEE).matcher(sms);
        String merchant = mm.find() ? mm.group(1).trim() : null;
        String category = "credit".equals(type) ? "income" : merchant == null ? null : overrideFor(u, merchant);
        String channel = lower.contains("upi") || lower.contains("vpa") ? "upi" : lower.contains("card") ? "card" : null;
        return map("amount", amount, "merchant", merchant, "category", category, "txnType", type,
                "channel", channel, "balanceAfterTxn", balance, "paymentApp", null, "parsedVia", "server");
    }

    private static Double parseAmount(String s) {
        try { return Double.parseDouble(s.replace(",", "")); } catch (Exception e) { return null; }
    }

    private static String normalizeMerchant(String m) {
        return m.trim().toLowerCase(Locale.ROOT).replaceAll("\\s*\\d{3,}\\s*$", "");
    }

    private String overrideFor(String u, String merchant) {
        String n = normalizeMerchant(merchant);
        for (Map<String, Object> o : coll(u, "merchant-overrides").values())
            if (n.equals(o.get("normalizedMerchant"))) return str(o.get("category"));
        return null;
    }

    private Map<String, Object> classify(String u, Map<String, Object> b) {
        Map<String, Object> results = new LinkedHashMap<>();
        Object ms = b.get("merchants");
        for (Object m : ms instanceof List ? (List<Object>) ms : List.of()) {
            String cat = m instanceof String s ? overrideFor(u, s) : null;
            if (cat != null) results.put((String) m, cat);
        }
        return map("results", results);
    }

    // ── Transaction arithmetic ─────────────────────────────────────────

    private List<Map<String, Object>> txns(String u) {
        return list(u, "sms/transactions");
    }

    private static String cat(Map<String, Object> t) {
        String c = str(t.get("category"));
        return c == null || c.isBlank() ? "uncategorized" : c.toLowerCase(Locale.ROOT);
    }

    private static boolean isIncome(Map<String, Object> t) { return cat(t).equals("income"); }

    private static boolean isSpend(Map<String, Object> t) { return !NOT_SPEND.contains(cat(t)) && num(t.get("amount")) > 0; }

    private static LocalDate dateOf(Object o) {
        String s = str(o);
        if (s == null) return null;
        try { return Instant.parse(s).atZone(ZoneOffset.UTC).toLocalDate(); } catch (Exception ignored) { }
        try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s); } catch (Exception ignored) { }
        return null;
    }

    private static YearMonth monthOf(Map<String, Object> t) {
        LocalDate d = dateOf(t.get("txnDate"));
        return d == null ? null : YearMonth.from(d);
    }

    private static double sum(List<Map<String, Object>> txs, Predicate<Map<String, Object>> p) {
        double s = 0;
        for (Map<String, Object> t : txs) if (p.test(t)) s += num(t.get("amount"));
        return s;
    }

    private static Predicate<Map<String, Object>> inMonths(YearMonth from, YearMonth to) {
        return t -> { YearMonth m = monthOf(t); return m != null && !m.isBefore(from) && !m.isAfter(to); };
    }

    private static Predicate<Map<String, Object>> sinceDay(LocalDate from) {
        return t -> { LocalDate d = dateOf(t.get("txnDate")); return d != null && !d.isBefore(from); };
    }

    private static Map<String, Double> byCategory(List<Map<String, Object>> txs, Predicate<Map<String, Object>> p) {
        Map<String, Double> m = new TreeMap<>();
        for (Map<String, Object> t : txs) if (isSpend(t) && p.test(t)) m.merge(cat(t), num(t.get("amount")), Double::sum);
        return m;
    }

    private static List<Map<String, Object>> topCategories(Map<String, Double> m, int n) {
        List<Map<String, Object>> out = new ArrayList<>();
        m.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).limit(n)
                .forEach(e -> out.add(map("category", e.getKey(), "amount", round2(e.getValue()))));
        return out;
    }

    private static YearMonth thisMonth() { return YearMonth.now(ZoneOffset.UTC); }

    private static LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }

    private static double monthlyEquivalent(Map<String, Object> rec) {
        double a = num(rec.get("amount"));
        String f = String.valueOf(rec.get("frequency")).toLowerCase(Locale.ROOT);
        if (f.startsWith("week")) return a * 52 / 12;
        if (f.startsWith("quarter")) return a / 3;
        if (f.startsWith("year") || f.startsWith("annual")) return a / 12;
        return a;
    }

    // ── Net worth ──────────────────────────────────────────────────────

    private void saveSnapshot(String u, Map<String, Object> b) {
        String month = String.valueOf(b.get("month"));
        Map<String, Object> rec = null;
        for (Map<String, Object> s : coll(u, "networth").values()) if (month.equals(s.get("month"))) rec = s;
        if (rec == null) {
            String id = str(b.get("id")) != null ? str(b.get("id")) : uuid();
            rec = map("id", id, "month", month);
            coll(u, "networth").put(id, rec);
        }
        Map<String, Object> assets = b.get("assets") instanceof Map ? (Map<String, Object>) b.get("assets") : new LinkedHashMap<>();
        Map<String, Object> liabilities = b.get("liabilities") instanceof Map ? (Map<String, Object>) b.get("liabilities") : new LinkedHashMap<>();
        rec.put("assets", assets);
        rec.put("liabilities", liabilities);
        rec.put("totalNetWorth", total(assets) - total(liabilities));
        rec.put("monthlyIncomeInr", b.get("monthlyIncomeInr"));
    }

    private List<Map<String, Object>> snapshots(String u) {
        List<Map<String, Object>> l = list(u, "networth");
        l.sort(Comparator.comparing(s -> String.valueOf(s.get("month"))));
        return l;
    }

    private Map<String, Object> latestSnapshot(String u) {
        List<Map<String, Object>> l = snapshots(u);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private static double total(Map<String, Object> m) {
        double s = 0;
        for (Object v : m.values()) s += num(v);
        return s;
    }

    private double liquid(Map<String, Object> snap) {
        if (snap == null) return 0;
        Map<String, Object> a = (Map<String, Object>) snap.get("assets");
        return num(a.get("cash")) + num(a.get("bank")) + num(a.get("liquidInvestments"));
    }

    private double loanEmis(String u) {
        double s = 0;
        for (Map<String, Object> l : coll(u, "loans").values()) if (l.get("foreclosedAt") == null) s += num(l.get("emiAmount"));
        return s;
    }

    /** Averages over the last three complete months. */
    private double[] threeMonthAverages(String u) {
        List<Map<String, Object>> tx = txns(u);
        Predicate<Map<String, Object>> win = inMonths(thisMonth().minusMonths(3), thisMonth().minusMonths(1));
        double income = sum(tx, t -> isIncome(t) && win.test(t)) / 3;
        double spend = sum(tx, t -> isSpend(t) && win.test(t)) / 3;
        double essential = sum(tx, t -> isSpend(t) && ESSENTIAL.contains(cat(t)) && win.test(t)) / 3;
        return new double[] {income, spend, essential};
    }

    private Map<String, Object> runway(String u) {
        double[] avg = threeMonthAverages(u);
        double committed = loanEmis(u);
        for (Map<String, Object> r : coll(u, "recurring").values())
            if (!Boolean.FALSE.equals(r.get("active")) && !"EMI".equals(r.get("type"))) committed += monthlyEquivalent(r);
        double liquid = liquid(latestSnapshot(u));
        double burn = avg[2] + committed;
        return map("liquidNetWorth", round2(liquid), "avgMonthlyEssentialSpend", round2(avg[2]),
                "monthlyCommittedPayments", round2(committed), "avgMonthlyBurn", round2(burn),
                "avgMonthlyIncomeInr", round2(avg[0]), "runwayMonths", burn > 0 ? round1(liquid / burn) : null);
    }

    private Map<String, Object> safetyNet(String u) {
        double[] avg = threeMonthAverages(u);
        double income = avg[0], spend = avg[1], essential = avg[2], saving = income - spend;
        Map<String, Object> snap = latestSnapshot(u);
        double liquid = liquid(snap);
        double target = 6 * essential;
        Integer toFull = liquid >= target ? Integer.valueOf(0) : saving > 0 ? Integer.valueOf((int) Math.ceil((target - liquid) / saving)) : null;
        double debt = loanEmis(u);
        boolean hasData = !txns(u).isEmpty() || snap != null || !coll(u, "loans").isEmpty();
        return map("hasData", hasData,
                "savings", map("ratePct", income > 0 ? Math.round(saving / income * 100) : null, "benchmarkPct", 20,
                        "avgMonthlyIncome", round2(income), "avgMonthlySpend", round2(spend), "avgMonthlySavings", round2(saving)),
                "emergencyFund", map("months", essential > 0 ? round1(liquid / essential) : null, "targetMonths", 6,
                        "liquidNetWorth", round2(liquid), "targetInr", round2(target), "avgMonthlyEssential", round2(essential),
                        "monthsToFullFund", toFull, "hasSnapshot", snap != null),
                "debtToIncome", map("pct", income > 0 ? Math.round(debt / income * 100) : null, "ceilingPct", 40,
                        "monthlyDebtInr", round2(debt), "avgMonthlyIncome", round2(income)));
    }

    // ── Wallet ─────────────────────────────────────────────────────────

    private List<Map<String, Object>> catalogue(String name) {
        return (List<Map<String, Object>>) catalogue.get(name);
    }

    private Map<String, Object> cardFor(String u, String cardId) {
        for (Map<String, Object> c : catalogue("cards")) if (c.get("id").equals(cardId)) return (Map<String, Object>) copy(c);
        Map<String, Object> known = coll(u, "cards").get(cardId);
        if (known != null) return known;
        return map("id", cardId, "bank", map("id", "", "name", "", "type", "", "logoUrl", null), "name", cardId,
                "network", "", "category", "", "isCashbackCard", false, "joiningFeeInr", 0, "annualFeeInr", 0);
    }

    private List<Map<String, Object>> walletHealth(String u) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate quarterStart = today().withDayOfMonth(1).withMonth(((today().getMonthValue() - 1) / 3) * 3 + 1);
        for (Map<String, Object> e : coll(u, "wallet").values()) {
            Map<String, Object> card = (Map<String, Object>) e.get("card");
            LocalDate used = dateOf(e.get("lastConfirmedUsedAt"));
            boolean dead = used == null || used.isBefore(today().minusDays(90));
            long fee = Math.round(num(card.get("annualFeeInr")));
            Double limit = numOrNull(e.get("creditLimitInr"));
            Double owed = numOrNull(e.get("currentOutstandingInr"));
            long visits = 0;
            for (Object v : items(e, "loungeVisits")) { LocalDate d = dateOf(v); if (d != null && !d.isBefore(quarterStart)) visits++; }
            out.add(map("id", e.get("id"),
                    "card", map("id", card.get("id"), "name", card.get("name"), "annualFeeInr", fee, "loungeAccess", card.get("loungeAccess")),
                    "acquiredAt", e.get("acquiredAt"), "lastConfirmedUsedAt", e.get("lastConfirmedUsedAt"), "deadWeight", dead,
                    "suggestion", !dead ? null : fee > 0 ? "Not used in 90 days while it carries a \u20b9" + fee + " annual fee." : "Not used in 90 days.",
                    "protectCreditScoreNote", limit != null && limit > 0 && owed != null ? "Outstanding is " + Math.round(owed / limit * 100) + "% of this card's limit." : null,
                    "creditLimitInr", e.get("creditLimitInr"), "currentOutstandingInr", e.get("currentOutstandingInr"),
                    "loungeVisitsThisQuarter", visits, "rewardPointsBalance", e.get("rewardPointsBalance"),
                    "rewardPointsExpiryDate", e.get("rewardPointsExpiryDate")));
        }
        return out;
    }

    private List<Map<String, Object>> cards(String u, Map<String, String> q) {
        List<Map<String, Object>> all = new ArrayList<>(catalogue("cards"));
        all.addAll(coll(u, "cards").values());
        String bank = q.get("bank"), category = q.get("category"), search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : all) {
            Map<String, Object> b = c.get("bank") instanceof Map ? (Map<String, Object>) c.get("bank") : Map.of();
            String bankName = String.valueOf(b.get("name"));
            if (bank != null && !bank.equalsIgnoreCase(String.valueOf(b.get("id"))) && !bank.equalsIgnoreCase(bankName)) continue;
            if (category != null && !category.equalsIgnoreCase(String.valueOf(c.get("category")))) continue;
            if ("true".equals(q.get("cashbackOnly")) && !Boolean.TRUE.equals(c.get("isCashbackCard"))) continue;
            if (!(c.get("name") + " " + bankName).toLowerCase(Locale.ROOT).contains(search)) continue;
            out.add(c);
        }
        return out;
    }

    /** The spend category of a place, by the first place name of the catalogue that the merchant contains. */
    private String placeCategory(String merchant) {
        String m = merchant.toLowerCase(Locale.ROOT);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) catalogue.get("places")).entrySet())
            if (m.contains(e.getKey())) return str(e.getValue());
        return null;
    }

    /** Ranks the given cards (else the wallet's) by their reward rate at the place's category; the score is the rate in basis points. */
    private Res placeRecommendation(String u, Map<String, String> q) {
        String merchant = q.get("merchant");
        if (merchant == null || merchant.isBlank()) return error(400, "merchant required");
        String category = placeCategory(merchant);
        Set<String> ids = new LinkedHashSet<>();
        if (q.get("cardIds") != null) {
            for (String id : q.get("cardIds").split(",")) if (!id.isBlank()) ids.add(id.trim());
        } else {
            for (Map<String, Object> e : coll(u, "wallet").values()) ids.add(String.valueOf(e.get("cardId")));
        }
        Map<String, Object> rates = (Map<String, Object>) catalogue.get("rewardRates");
        List<Map<String, Object>> ranked = new ArrayList<>();
        boolean anyMatch = false;
        for (String id : ids) {
            Map<String, Object> card = cardFor(u, id);
            Map<String, Object> rate = rates.get(id) instanceof Map ? (Map<String, Object>) rates.get(id) : Map.of();
            boolean match = category != null && card.get("merchantBonusCategories") instanceof List
                    && ((List<?>) card.get("merchantBonusCategories")).contains(category);
            anyMatch |= match;
            ranked.add(map("card", card, "matchScore", Math.round(num(category != null && rate.containsKey(category) ? rate.get(category) : rate.get("other")) * 100),
                    "matchedCategories", match ? List.of(category) : List.of()));
        }
        ranked.sort(Comparator.comparing(x -> -num(x.get("matchScore"))));
        return ok(map("merchant", merchant, "recommendation", anyMatch ? ranked.get(0) : null, "allRanked", ranked));
    }

    // ── Challenges & rewards ───────────────────────────────────────────

    private static final String[] CHALLENGE = {"id", "key", "title", "description", "type", "targetAmount", "durationDays"};

    private static Map<String, Object> pick(Map<String, Object> m, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, m.get(k));
        return out;
    }

    private List<Map<String, Object>> challenges(String u) {
        List<Map<String, Object>> all = new ArrayList<>(catalogue("challenges"));
        all.addAll(coll(u, "challenge-catalog").values());
        return all;
    }

    private Res joinChallenge(String u, String key) {
        Map<String, Object> c = null;
        for (Map<String, Object> x : challenges(u)) if (x.get("key").equals(key)) c = x;
        if (c == null) return error(404, "challenge not found");
        for (Map<String, Object> e : coll(u, "challenges").values())
            if (key.equals(e.get("challengeKey")) && "ACTIVE".equals(e.get("status"))) return ok(userChallenge(u, e));
        Instant start = Instant.now();
        Map<String, Object> e = store(u, "challenges", map("challengeKey", key, "status", "ACTIVE", "startedAt", start.toString(),
                "endsAt", start.plus((long) num(c.get("durationDays")), ChronoUnit.DAYS).toString()));
        return ok(userChallenge(u, e));
    }

    /**
     * A joined challenge with its progress over the user's transactions in its window: a spending limit fails once the
     * category's spend passes the target and is met when the window ends; a saving target is met once income less spend
     * reaches it. A challenge met earns its coins.
     */
    private Map<String, Object> userChallenge(String u, Map<String, Object> e) {
        Map<String, Object> c = null;
        for (Map<String, Object> x : challenges(u)) if (x.get("key").equals(e.get("challengeKey"))) c = x;
        LocalDate from = dateOf(e.get("startedAt")), to = dateOf(e.get("endsAt"));
        Predicate<Map<String, Object>> win = t -> { LocalDate d = dateOf(t.get("txnDate")); return d != null && !d.isBefore(from) && !d.isAfter(to); };
        List<Map<String, Object>> tx = txns(u);
        double target = num(c.get("targetAmount"));
        boolean over = today().isAfter(to);
        Map<String, Object> progress;
        String status;
        if ("SAVE".equals(c.get("type"))) {
            double saved = sum(tx, t -> isIncome(t) && win.test(t)) - sum(tx, t -> isSpend(t) && win.test(t));
            progress = map("saved", round2(saved));
            status = saved >= target ? "COMPLETED" : over ? "FAILED" : "ACTIVE";
        } else {
            String category = str(c.get("category"));
            double spent = sum(tx, t -> isSpend(t) && win.test(t) && (category == null || cat(t).equals(category)));
            progress = map("spent", round2(spent));
            status = spent > target ? "FAILED" : over ? "COMPLETED" : "ACTIVE";
        }
        if ("ACTIVE".equals(e.get("status")) && !status.equals("ACTIVE")) {
            e.put("status", status);
            if (status.equals("COMPLETED")) store(u, "coins", map("delta", num(c.get("rewardCoins")), "reason", c.get("title")));
        }
        return map("id", e.get("id"), "status", e.get("status"), "startedAt", e.get("startedAt"), "endsAt", e.get("endsAt"),
                "challenge", pick(c, CHALLENGE), "progress", progress);
    }

    private long coins(String u) {
        double sum = 0;
        for (Map<String, Object> e : coll(u, "coins").values()) sum += num(e.get("delta"));
        return Math.round(sum);
    }

    private List<Map<String, Object>> vouchers(String u) {
        List<Map<String, Object>> all = new ArrayList<>(catalogue("vouchers"));
        all.addAll(coll(u, "vouchers").values());
        return all;
    }

    /** Pays a voucher with the user's coins from its stock; an instant one comes with its code. */
    private Res redeemVoucher(String u, String id) {
        Map<String, Object> v = null;
        for (Map<String, Object> x : vouchers(u)) if (id.equals(x.get("id"))) v = x;
        if (v == null) return error(404, "voucher not found");
        boolean limited = v.get("stockRemaining") != null;
        if (!Boolean.TRUE.equals(v.get("active")) || limited && num(v.get("stockRemaining")) <= 0) return error(410, "voucher not available");
        long cost = Math.round(num(v.get("coinCost")));
        if (coins(u) < cost) return error(402, "not enough coins");
        if (limited) v.put("stockRemaining", num(v.get("stockRemaining")) - 1);
        store(u, "coins", map("delta", -cost, "reason", v.get("title")));
        boolean instant = Boolean.TRUE.equals(v.get("instant"));
        String now = now();
        Map<String, Object> red = store(u, "redemptions", map("voucherTitle", v.get("title"), "imageUrl", v.get("imageUrl"), "coinsCost", cost,
                "status", instant ? "FULFILLED" : "PENDING", "code", instant ? randomHex(6).toUpperCase(Locale.ROOT) : null, "pin", null,
                "fulfillmentNote", null, "createdAt", now, "fulfilledAt", instant ? now : null));
        return ok(map("id", red.get("id"), "voucherId", id, "coinsCost", cost, "status", red.get("status"), "code", red.get("code"),
                "pin", null, "createdAt", now));
    }

    // ── Recurring ──────────────────────────────────────────────────────

    private static Map<String, Object> subscription(Map<String, Object> r) {
        String tag = str(r.get("usageTag"));
        return map("id", r.get("id"), "name", r.get("name"), "amount", num(r.get("amount")), "frequency", r.get("frequency"),
                "nextDueDate", r.get("nextDueDate"), "autoDetected", Boolean.TRUE.equals(r.get("autoDetected")),
                "usageTag", tag, "provider", null, "flagged", "RARELY".equals(tag) || "NEVER".equals(tag));
    }

    private List<Map<String, Object>> subscriptions(String u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : coll(u, "recurring").values()) {
            if (Boolean.FALSE.equals(r.get("active")) || r.get("dismissedAt") != null || r.get("convertedLoanId") != null) continue;
            if ("EMI".equals(r.get("type")) || "CREDIT_CARD_BILL".equals(r.get("type"))) continue;
            out.add(subscription(r));
        }
        return out;
    }

    private List<Map<String, Object>> detectRecurring(String u, Map<String, String> q) {
        double tol = Math.max(0, parseNum(q.get("amountTolerancePct"), 0));
        int minOcc = (int) Math.max(2, parseNum(q.get("minOccurrences"), 2));
        boolean fuzzy = "fuzzy".equalsIgnoreCase(q.get("merchantMatchMode"));
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        List<Map<String, Object>> tx = txns(u);
        tx.sort(Comparator.comparing(t -> String.valueOf(t.get("txnDate"))));
        for (Map<String, Object> t : tx) {
            String m = str(t.get("merchant"));
            if (m == null || m.isBlank() || !isSpend(t) || dateOf(t.get("txnDate")) == null) continue;
            groups.computeIfAbsent(fuzzy ? normalizeMerchant(m) : m.trim(), k -> new ArrayList<>()).add(t);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> g : groups.values()) {
            // split each merchant's payments into runs whose amounts stay within tolerance of the run's mean
            List<List<Map<String, Object>>> runs = new ArrayList<>();
            List<Map<String, Object>> run = new ArrayList<>();
            for (Map<String, Object> t : g) {
                double mean = run.isEmpty() ? 0 : sum(run, x -> true) / run.size();
                if (!run.isEmpty() && mean != 0 && Math.abs(num(t.get("amount")) - mean) / mean * 100 > tol) {
                    runs.add(run);
                    run = new ArrayList<>();
                }
                run.add(t);
            }
            runs.add(run);
            for (List<Map<String, Object>> rr : runs) {
                if (rr.size() < minOcc) continue;
                long days = ChronoUnit.DAYS.between(dateOf(rr.get(0).get("txnDate")), dateOf(rr.get(rr.size() - 1).get("txnDate")));
                int gap = (int) Math.round((double) days / (rr.size() - 1));
                String freq = gap >= 5 && gap <= 9 ? "weekly" : gap >= 25 && gap <= 35 ? "monthly"
                        : gap >= 80 && gap <= 100 ? "quarterly" : gap >= 350 && gap <= 380 ? "yearly" : null;
                if (freq == null) continue;
                List<Map<String, Object>> seen = new ArrayList<>();
                for (Map<String, Object> t : rr)
                    seen.add(map("id", t.get("id"), "amount", num(t.get("amount")), "merchant", t.get("merchant"), "txnDate", t.get("txnDate")));
                Map<String, Object> last = rr.get(rr.size() - 1);
                out.add(map("merchant", rr.get(0).get("merchant"), "amount", num(last.get("amount")), "occurrences", rr.size(),
                        "avgGapDays", gap, "frequency", freq, "lastSeen", last.get("txnDate"), "transactions", seen));
            }
        }
        out.sort(Comparator.comparing(c -> -num(c.get("occurrences"))));
        return out;
    }

    private Map<String, Object> dedupe(Map<String, Object> b) {
        Object cs = b.get("candidates");
        List<Object> cands = cs instanceof List ? (List<Object>) cs : List.of();
        Map<String, List<Integer>> groups = new LinkedHashMap<>();
        for (int i = 0; i < cands.size(); i++) {
            Map<String, Object> c = cands.get(i) instanceof Map ? (Map<String, Object>) cands.get(i) : Map.of();
            String key = String.valueOf(c.get("merchant")).toLowerCase(Locale.ROOT).replaceAll("[^a-z]+", " ").trim()
                    + "|" + String.valueOf(c.get("frequency")).toLowerCase(Locale.ROOT);
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(i);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Integer> g : groups.values()) out.add(map("indices", g, "confidence", g.size() > 1 ? "high" : "single"));
        return map("groups", out);
    }

    // ── Household ──────────────────────────────────────────────────────

    private Map<String, Object> householdOf(String u) {
        for (Map<String, Object> h : households.values()) if (memberOf(h, u) != null) return h;
        return null;
    }

    private static Map<String, Object> memberOf(Map<String, Object> h, String u) {
        if (h == null) return null;
        for (Map<String, Object> m : items(h, "members")) if (u.equals(m.get("user"))) return m;
        return null;
    }

    private Map<String, Object> householdView(Map<String, Object> h, String u) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> m : items(h, "members")) {
            String mu = (String) m.get("user");
            members.add(map("isSelf", mu.equals(u), "name", nameOf(mu), "role", m.get("role"),
                    "netWorthSharingEnabled", m.get("netWorthSharingEnabled"),
                    "categorySpendSharingEnabled", m.get("categorySpendSharingEnabled")));
        }
        return map("id", h.get("id"), "name", h.get("name"), "inviteCode", h.get("inviteCode"), "members", members);
    }

    private String nameOf(String u) {
        Map<String, Object> p = profiles.get(u);
        return p == null ? null : str(p.get("name"));
    }

    private static Map<String, Object> newMember(String u, String role) {
        return map("user", u, "role", role, "netWorthSharingEnabled", false, "categorySpendSharingEnabled", false);
    }

    private Res createHousehold(String u, Map<String, Object> b) {
        if (householdOf(u) != null) return error(409, "already in a household");
        String code;
        do { code = randomHex(3).toUpperCase(Locale.ROOT); } while (findByInvite(code) != null);
        Map<String, Object> h = map("id", uuid(), "name", String.valueOf(b.getOrDefault("name", "")), "inviteCode", code,
                "members", new ArrayList<>(List.of(newMember(u, "OWNER"))));
        households.put((String) h.get("id"), h);
        return ok(householdView(h, u));
    }

    private Map<String, Object> findByInvite(String code) {
        for (Map<String, Object> h : households.values()) if (String.valueOf(h.get("inviteCode")).equalsIgnoreCase(code)) return h;
        return null;
    }

    private Res joinHousehold(String u, Map<String, Object> b) {
        Map<String, Object> h = findByInvite(String.valueOf(b.get("inviteCode")).trim());
        if (h == null) return error(404, "invite code not found");
        Map<String, Object> current = householdOf(u);
        if (current != null && current != h) return error(409, "already in a household");
        if (current == null) items(h, "members").add(newMember(u, "MEMBER"));
        return ok(householdView(h, u));
    }

    private Res householdNetWorth(String u) {
        Map<String, Object> h = householdOf(u);
        if (h == null) return notFound();
        List<Map<String, Object>> members = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> m : items(h, "members")) {
            String mu = (String) m.get("user");
            boolean hidden = !mu.equals(u) && !Boolean.TRUE.equals(m.get("netWorthSharingEnabled"));
            Map<String, Object> snap = hidden ? null : latestSnapshot(mu);
            Double nw = snap == null ? null : num(snap.get("totalNetWorth"));
            if (nw != null) total += nw;
            members.add(map("isSelf", mu.equals(u), "name", nameOf(mu), "hidden", hidden, "netWorth", nw));
        }
        return ok(map("householdId", h.get("id"), "total", round2(total), "members", members));
    }

    private Res householdSpend(String u, String month) {
        Map<String, Object> h = householdOf(u);
        if (h == null) return notFound();
        YearMonth ym = month == null || month.isBlank() ? thisMonth() : YearMonth.parse(month.substring(0, 7));
        Set<String> categories = new TreeSet<>();
        Map<String, Long> total = new TreeMap<>();
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> m : items(h, "members")) {
            String mu = (String) m.get("user");
            boolean hidden = !mu.equals(u) && !Boolean.TRUE.equals(m.get("categorySpendSharingEnabled"));
            Map<String, Long> mine = null;
            if (!hidden) {
                mine = new TreeMap<>();
                for (Map.Entry<String, Double> e : byCategory(txns(mu), inMonths(ym, ym)).entrySet()) {
                    mine.put(e.getKey(), Math.round(e.getValue()));
                    categories.add(e.getKey());
                    total.merge(e.getKey(), Math.round(e.getValue()), Long::sum);
                }
            }
            members.add(map("isSelf", mu.equals(u), "name", nameOf(mu), "hidden", hidden, "byCategory", mine));
        }
        return ok(map("householdId", h.get("id"), "month", ym.toString(), "categories", new ArrayList<>(categories),
                "total", total, "members", members));
    }

    // ── Budgets ────────────────────────────────────────────────────────

    private List<Map<String, Object>> budgets(String u) {
        Map<String, Double> spent = byCategory(txns(u), inMonths(thisMonth(), thisMonth()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : coll(u, "budgets").values()) {
            Map<String, Object> v = new LinkedHashMap<>(b);
            v.put("spentInr", round2(spent.getOrDefault(String.valueOf(b.get("category")).toLowerCase(Locale.ROOT), 0.0)));
            out.add(v);
        }
        return out;
    }

    // ── Insights ───────────────────────────────────────────────────────

    private Map<String, Object> review(String u, String period, String anchor) {
        String per = period == null ? "MONTH" : period.toUpperCase(Locale.ROOT);
        int n = per.startsWith("Q") ? 3 : per.startsWith("Y") ? 12 : 1;
        YearMonth end = thisMonth();
        if (anchor != null && anchor.length() >= 7) {
            try { end = YearMonth.parse(anchor.substring(0, 7)); } catch (Exception ignored) { }
        }
        YearMonth start = end.minusMonths(n - 1);
        Predicate<Map<String, Object>> now = inMonths(start, end), before = inMonths(start.minusMonths(n), start.minusMonths(1));
        List<Map<String, Object>> tx = txns(u);
        double income = sum(tx, t -> isIncome(t) && now.test(t));
        double spend = sum(tx, t -> isSpend(t) && now.test(t));
        double prev = sum(tx, t -> isSpend(t) && before.test(t));
        double saved = income - spend;
        Long rate = income > 0 ? Math.round(saved / income * 100) : null;
        Map<String, Double> cats = byCategory(tx, now), prevCats = byCategory(tx, before);
        Set<String> all = new TreeSet<>(cats.keySet());
        all.addAll(prevCats.keySet());
        List<Map<String, Object>> deltas = new ArrayList<>();
        for (String c : all) {
            double a = cats.getOrDefault(c, 0.0), p = prevCats.getOrDefault(c, 0.0);
            deltas.add(map("category", c, "now", round2(a), "before", round2(p), "delta", round2(a - p)));
        }
        deltas.sort(Comparator.comparing(d -> -Math.abs(num(d.get("delta")))));
        List<Map<String, Object>> biggest = new ArrayList<>();
        tx.stream().filter(t -> isSpend(t) && now.test(t)).sorted(Comparator.comparing(t -> -num(t.get("amount")))).limit(5)
                .forEach(t -> biggest.add(map("merchant", str(t.get("merchant")) != null ? t.get("merchant") : "Unknown",
                        "amount", num(t.get("amount")), "category", t.get("category"), "date", t.get("txnDate"))));
        Double nwDelta = null;
        Map<String, Object> snapEnd = null, snapBefore = null;
        for (Map<String, Object> s : snapshots(u)) {
            String m = String.valueOf(s.get("month"));
            if (m.compareTo(start.toString()) < 0) snapBefore = s;
            else if (m.compareTo(end.toString() + "~") < 0) snapEnd = s;
        }
        if (snapEnd != null && snapBefore != null) nwDelta = round2(num(snapEnd.get("totalNetWorth")) - num(snapBefore.get("totalNetWorth")));
        int score = rate == null ? 0 : (int) Math.max(0, Math.min(100, Math.round(rate * 100.0 / 30)));
        String label = n == 1 ? end.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + end.getYear()
                : monthLabel(start) + " \u2013 " + monthLabel(end);
        return map("period", per, "label", label, "hasData", tx.stream().anyMatch(now),
                "income", round2(income), "spend", round2(spend), "saved", round2(saved), "savingsRatePct", rate,
                "monthlyAvgSpend", round2(spend / n), "prevSpend", round2(prev),
                "spendVsPrevPct", prev > 0 ? Math.round((spend - prev) / prev * 100) : null, "netWorthDelta", nwDelta,
                "topCategories", topCategories(cats, 5), "categoryDeltas", deltas.subList(0, Math.min(5, deltas.size())),
                "biggestExpenses", biggest, "score", score,
                "grade", score >= 80 ? "A" : score >= 60 ? "B" : score >= 40 ? "C" : score >= 20 ? "D" : "E");
    }

    private static String monthLabel(YearMonth m) {
        return m.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + " " + m.getYear();
    }

    private static String reviewNarrative(Map<String, Object> body) {
        Map<String, Object> r = body.get("review") instanceof Map ? (Map<String, Object>) body.get("review") : body;
        StringBuilder s = new StringBuilder();
        s.append(r.getOrDefault("label", "This period")).append(": income ").append(rupees(r.get("income")))
                .append(", spend ").append(rupees(r.get("spend"))).append(", saved ").append(rupees(r.get("saved")));
        if (r.get("savingsRatePct") != null) s.append(" (savings rate ").append(Math.round(num(r.get("savingsRatePct")))).append("%)");
        if (r.get("spendVsPrevPct") != null) s.append("; spend changed ").append(Math.round(num(r.get("spendVsPrevPct")))).append("% from the period before");
        return s.append('.').toString();
    }

    private Map<String, Object> moneyMonday(String u) {
        LocalDate monday = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate lastWeek = monday.minusDays(7), weekBefore = monday.minusDays(14);
        List<Map<String, Object>> tx = txns(u);
        Predicate<Map<String, Object>> last = t -> { LocalDate d = dateOf(t.get("txnDate")); return d != null && !d.isBefore(lastWeek) && d.isBefore(monday); };
        Predicate<Map<String, Object>> prior = t -> { LocalDate d = dateOf(t.get("txnDate")); return d != null && !d.isBefore(weekBefore) && d.isBefore(lastWeek); };
        double spend = sum(tx, t -> isSpend(t) && last.test(t)), prev = sum(tx, t -> isSpend(t) && prior.test(t));
        List<Map<String, Object>> top = topCategories(byCategory(tx, last), 1);
        List<Map<String, Object>> bills = new ArrayList<>();
        for (Map<String, Object> r : coll(u, "recurring").values()) {
            LocalDate due = dateOf(r.get("nextDueDate"));
            if (Boolean.FALSE.equals(r.get("active")) || due == null || due.isBefore(today()) || due.isAfter(today().plusDays(7))) continue;
            bills.add(map("id", r.get("id"), "name", r.get("name"), "amount", num(r.get("amount")), "nextDueDate", r.get("nextDueDate")));
        }
        int cards = coll(u, "wallet").size();
        String tip = spend == 0 && prev == 0 ? "No spending recorded in the last two weeks."
                : spend > prev ? "You spent " + rupees(spend - prev) + " more than the week before."
                : "You spent " + rupees(prev - spend) + " less than the week before.";
        return map("weekOf", monday.toString(), "totalSpend", round2(spend), "topCategory", top.isEmpty() ? null : top.get(0),
                "bestCardNote", cards == 0 ? "" : cards + " card" + (cards == 1 ? "" : "s") + " in your wallet.",
                "upcomingBills", bills, "tip", tip);
    }

    private static final Pattern FEE = Pattern.compile("\\b(fee|fees|charge|charges|penalty|late|surcharge|gst)\\b", Pattern.CASE_INSENSITIVE);

    private Map<String, Object> leaks(String u) {
        List<Map<String, Object>> tx = txns(u);
        Predicate<Map<String, Object>> last90 = sinceDay(today().minusDays(90));
        List<Map<String, Object>> subItems = new ArrayList<>();
        double subTotal = 0, subRecoverable = 0;
        for (Map<String, Object> s : subscriptions(u)) {
            double monthly = monthlyEquivalent(s);
            boolean flagged = Boolean.TRUE.equals(s.get("flagged"));
            subTotal += monthly;
            if (flagged) subRecoverable += monthly;
            subItems.add(map("name", s.get("name"), "amountInr", round2(monthly), "flagged", flagged, "priceIncreased", false,
                    "usageTag", s.get("usageTag"), "cancelUrl", null));
        }
        List<Map<String, Object>> fees = new ArrayList<>();
        double feeTotal = 0;
        for (Map<String, Object> t : tx) {
            String m = String.valueOf(t.get("merchant"));
            if (!last90.test(t) || !isSpend(t) || !(FEE.matcher(m).find() || cat(t).equals("fees"))) continue;
            feeTotal += num(t.get("amount"));
            fees.add(map("merchant", m, "amountInr", num(t.get("amount")), "date", t.get("txnDate")));
        }
        YearMonth m0 = thisMonth().minusMonths(3);
        List<Map<String, Object>> creep = new ArrayList<>();
        Map<String, double[]> monthly = new TreeMap<>();
        for (int i = 0; i < 3; i++) {
            YearMonth ym = m0.plusMonths(i);
            for (Map.Entry<String, Double> e : byCategory(tx, inMonths(ym, ym)).entrySet())
                monthly.computeIfAbsent(e.getKey(), k -> new double[3])[i] = e.getValue();
        }
        for (Map.Entry<String, double[]> e : monthly.entrySet()) {
            double[] v = e.getValue();
            if (v[0] > 0 && v[1] > v[0] && v[2] > v[1] && v[2] >= v[0] * 1.1)
                creep.add(map("category", e.getKey(), "monthlySpend", List.of(round2(v[0]), round2(v[1]), round2(v[2])),
                        "growthPct", Math.round((v[2] - v[0]) / v[0] * 100)));
        }
        Map<String, List<Map<String, Object>>> same = new LinkedHashMap<>();
        for (Map<String, Object> t : tx)
            if (last90.test(t) && isSpend(t) && t.get("merchant") != null)
                same.computeIfAbsent(normalizeMerchant(String.valueOf(t.get("merchant"))) + "|" + num(t.get("amount")) + "|" + dateOf(t.get("txnDate")),
                        k -> new ArrayList<>()).add(t);
        List<Map<String, Object>> dups = new ArrayList<>();
        double wasted = 0;
        for (List<Map<String, Object>> g : same.values()) {
            if (g.size() < 2) continue;
            double amt = num(g.get(0).get("amount"));
            wasted += amt * (g.size() - 1);
            dups.add(map("merchant", g.get(0).get("merchant"), "amountInr", amt, "date", String.valueOf(dateOf(g.get(0).get("txnDate"))),
                    "count", g.size(), "wastedInr", round2(amt * (g.size() - 1))));
        }
        double spend90 = 0, weekend = 0;
        Map<String, Integer> small = new TreeMap<>();
        for (Map<String, Object> t : tx) {
            if (!last90.test(t) || !isSpend(t)) continue;
            double a = num(t.get("amount"));
            spend90 += a;
            DayOfWeek d = dateOf(t.get("txnDate")).getDayOfWeek();
            if (d == DayOfWeek.SATURDAY || d == DayOfWeek.SUNDAY) weekend += a;
            if (a <= 300 && t.get("merchant") != null) small.merge(String.valueOf(t.get("merchant")), 1, Integer::sum);
        }
        List<Map<String, Object>> repeats = new ArrayList<>();
        small.forEach((m, c) -> { if (c >= 4) repeats.add(map("merchant", m, "count", c)); });
        return map("hasData", !tx.isEmpty() || !subItems.isEmpty(),
                "recoverableMonthlyInr", round2(subRecoverable + feeTotal / 3 + wasted / 3),
                "subscriptions", map("items", subItems, "totalMonthlyInr", round2(subTotal), "recoverableMonthlyInr", round2(subRecoverable)),
                "fees", map("rows", fees, "total90DaysInr", round2(feeTotal)),
                "categoryCreep", creep, "duplicates", dups,
                "impulse", map("weekendSharePct", spend90 > 0 ? Math.round(weekend / spend90 * 100) : null,
                        "weekendSpendInr", round2(weekend), "smallRepeatMerchants", repeats));
    }

    private static String leaksNarrative(Map<String, Object> body) {
        Map<String, Object> l = body.get("leaks") instanceof Map ? (Map<String, Object>) body.get("leaks") : body;
        Map<String, Object> subs = l.get("subscriptions") instanceof Map ? (Map<String, Object>) l.get("subscriptions") : Map.of();
        Map<String, Object> fees = l.get("fees") instanceof Map ? (Map<String, Object>) l.get("fees") : Map.of();
        int nSubs = subs.get("items") instanceof List ? ((List<?>) subs.get("items")).size() : 0;
        int creep = l.get("categoryCreep") instanceof List ? ((List<?>) l.get("categoryCreep")).size() : 0;
        int dups = l.get("duplicates") instanceof List ? ((List<?>) l.get("duplicates")).size() : 0;
        return "About " + rupees(l.get("recoverableMonthlyInr")) + " a month looks recoverable: " + nSubs + " subscription(s), "
                + rupees(fees.get("total90DaysInr")) + " in fees over 90 days, " + creep + " rising categor" + (creep == 1 ? "y" : "ies")
                + " and " + dups + " duplicate charge(s).";
    }

    private Map<String, Object> healthScore(String u) {
        List<Map<String, Object>> tx = txns(u);
        boolean any = !tx.isEmpty() || !coll(u, "budgets").isEmpty() || !coll(u, "loans").isEmpty()
                || !coll(u, "investments").isEmpty() || !coll(u, "savings").isEmpty();
        if (!any) return null;
        YearMonth cur = thisMonth();
        Predicate<Map<String, Object>> win = inMonths(cur.minusMonths(2), cur);
        double income = sum(tx, t -> isIncome(t) && win.test(t)), expense = sum(tx, t -> isSpend(t) && win.test(t));
        int rate = income > 0 ? (int) Math.round((income - expense) / income * 100) : 0;
        int savingsScore = clamp(rate * 100 / 30);
        int evaluated = 0, pairs = 0, within = 0;
        for (int i = 1; i <= 3; i++) {
            YearMonth ym = cur.minusMonths(i);
            Map<String, Double> spent = byCategory(tx, inMonths(ym, ym));
            if (spent.isEmpty()) continue;
            evaluated++;
            for (Map<String, Object> b : coll(u, "budgets").values()) {
                pairs++;
                if (spent.getOrDefault(String.valueOf(b.get("category")).toLowerCase(Locale.ROOT), 0.0) <= num(b.get("monthlyLimitInr"))) within++;
            }
        }
        int adherence = pairs > 0 ? (int) Math.round(within * 100.0 / pairs) : 0;
        int activeLoans = 0, paidLoans = 0;
        for (Map<String, Object> l : coll(u, "loans").values()) {
            if (l.get("foreclosedAt") != null) continue;
            activeLoans++;
            LocalDate p = dateOf(l.get("lastPaymentConfirmedAt"));
            if (p != null && !p.isBefore(today().minusDays(35))) paidLoans++;
        }
        int bills = activeLoans > 0 ? (int) Math.round(paidLoans * 100.0 / activeLoans) : 100;
        Set<String> kinds = new HashSet<>();
        for (Map<String, Object> i : coll(u, "investments").values()) kinds.add(String.valueOf(i.get("kind")).toLowerCase(Locale.ROOT));
        for (Map<String, Object> s : coll(u, "savings").values()) kinds.add(String.valueOf(s.get("type")).toLowerCase(Locale.ROOT));
        int diversification = Math.min(100, kinds.size() * 25);
        double ws = 0.4, wb = 0.3, wd = 0.2, wv = 0.1;
        // components without data carry no weight
        double score = 0, weight = 0;
        if (income > 0) { score += ws * savingsScore; weight += ws; }
        if (pairs > 0) { score += wb * adherence; weight += wb; }
        if (activeLoans > 0) { score += wd * bills; weight += wd; }
        score += wv * diversification;
        weight += wv;
        Map<String, Object> breakdown = map("savingsScore", savingsScore, "savingsRatePct", rate,
                "avgMonthlyIncome", round2(income / 3), "avgMonthlyExpense", round2(expense / 3), "savingsHasData", income > 0,
                "budgetAdherence", adherence, "budgetMonthsEvaluated", evaluated, "billDiligence", bills,
                "diversification", diversification,
                "weights", map("savings", ws, "budgetAdherence", wb, "billDiligence", wd, "diversification", wv),
                "note", "Savings rate " + rate + "% over 3 months; " + within + " of " + pairs + " budget checks met; "
                        + paidLoans + " of " + activeLoans + " active loans paid in the last 35 days; " + kinds.size() + " asset kind(s).");
        String month = cur.toString();
        Map<String, Object> snap = null;
        for (Map<String, Object> s : coll(u, "health-score").values()) if (month.equals(s.get("month"))) snap = s;
        if (snap == null) { snap = map("id", uuid(), "month", month); coll(u, "health-score").put((String) snap.get("id"), snap); }
        snap.put("score", Math.round(score / weight));
        snap.put("breakdown", breakdown);
        return snap;
    }

    private Map<String, Object> healthHistory(String u, int months) {
        String from = thisMonth().minusMonths(Math.max(1, months) - 1).toString();
        List<Map<String, Object>> h = new ArrayList<>();
        for (Map<String, Object> s : coll(u, "health-score").values()) if (String.valueOf(s.get("month")).compareTo(from) >= 0) h.add(s);
        h.sort(Comparator.comparing(s -> String.valueOf(s.get("month"))));
        // months in a row, ending with the latest, that have a score
        int streak = 0;
        YearMonth expect = null;
        for (int i = h.size() - 1; i >= 0; i--) {
            YearMonth m = YearMonth.parse(String.valueOf(h.get(i).get("month")));
            if (expect != null && !m.equals(expect)) break;
            streak++;
            expect = m.minusMonths(1);
        }
        return map("history", h, "streakMonths", streak);
    }

    private Map<String, Object> benchmarks(String u) {
        Map<String, Object> p = profile(u);
        Map<String, Double> cats = byCategory(txns(u), inMonths(thisMonth().minusMonths(2), thisMonth()));
        double total = 0;
        for (double v : cats.values()) total += v;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : cats.entrySet())
            rows.add(map("category", e.getKey(), "userPct", round1(e.getValue() / total * 100), "benchmarkPct", null, "deltaPct", null));
        return map("city", p.get("city"), "incomeBracket", p.get("incomeBracket"), "comparison", rows, "isSynthetic", false);
    }

    // ── Tax ────────────────────────────────────────────────────────────

    /** Start year of the Indian financial year (April to March) named "2024-25", or the current one. */
    private static int fyStart(String fy) {
        if (fy != null && fy.length() >= 4) {
            try { return Integer.parseInt(fy.substring(0, 4)); } catch (NumberFormatException ignored) { }
        }
        LocalDate d = today();
        return d.getMonthValue() >= 4 ? d.getYear() : d.getYear() - 1;
    }

    private List<Map<String, Object>> taxMatches(String u, int start) {
        LocalDate from = LocalDate.of(start, 4, 1), to = LocalDate.of(start + 1, 3, 31);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : txns(u)) {
            LocalDate d = dateOf(t.get("txnDate"));
            String sec = str(t.get("taxSection"));
            if (sec == null || d == null || d.isBefore(from) || d.isAfter(to)) continue;
            out.add(map("id", t.get("id"), "merchant", t.get("merchant"), "amount", num(t.get("amount")),
                    "txnDate", t.get("txnDate"), "section", sec, "autoMatched", false));
        }
        return out;
    }

    private Map<String, Object> taxStatus(String u, String fy) {
        int start = fyStart(fy);
        List<Map<String, Object>> matched = taxMatches(u, start);
        double c = 0, d = 0, med = 0;
        boolean anyMedical = false;
        for (Map<String, Object> m : matched) {
            switch (String.valueOf(m.get("section"))) {
                case "80C" -> c += num(m.get("amount"));
                case "80D" -> d += num(m.get("amount"));
                case "80D_MEDICAL" -> { med += num(m.get("amount")); anyMedical = true; }
                default -> { }
            }
        }
        long left = Math.max(0, ChronoUnit.DAYS.between(today(), LocalDate.of(start + 1, 3, 31)));
        return map("financialYear", start + "-" + String.format("%02d", (start + 1) % 100),
                "section80C", section(c, 150000), "section80D", section(d, 25000), "daysLeftInFY", left,
                "matchedTransactions", matched,
                "section80DMedical", !anyMedical ? null : map("spent", round2(med), "limit", 50000, "headroom", round2(Math.max(0, 50000 - med)),
                        "caveat", "Medical bills count under 80D only for senior citizens without health cover."));
    }

    private static Map<String, Object> section(double spent, int limit) {
        return map("spent", round2(spent), "limit", limit, "headroom", round2(Math.max(0, limit - spent)));
    }

    private Res taxExport(String u, String fy) {
        StringBuilder csv = new StringBuilder("date,merchant,amount,section\n");
        for (Map<String, Object> m : taxMatches(u, fyStart(fy)))
            csv.append(m.get("txnDate")).append(',').append(csvCell(str(m.get("merchant")))).append(',')
                    .append(m.get("amount")).append(',').append(m.get("section")).append('\n');
        return new Res(200, null, csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv; charset=utf-8");
    }

    private static String csvCell(String s) {
        if (s == null) return "";
        return s.contains(",") || s.contains("\"") ? "\"" + s.replace("\"", "\"\"") + "\"" : s;
    }

    // ── Referrals ──────────────────────────────────────────────────────

    private static String referralCode(String u) { return sha256("ref:" + u).substring(0, 8).toUpperCase(Locale.ROOT); }

    private Res redeemReferral(String u, String code) {
        if (code == null || code.isBlank()) return error(400, "code required");
        if (!coll(u, "referral-redeemed").isEmpty()) return error(409, "a referral code was already redeemed");
        Set<String> users = new HashSet<>(profiles.keySet());
        users.addAll(data.keySet());
        for (String other : users) {
            if (other.equals(u) || !referralCode(other).equalsIgnoreCase(code.trim())) continue;
            store(other, "referrals", map("referredUser", u));
            store(u, "referral-redeemed", map("referrer", other));
            return ok(map("coinsAwarded", 0));
        }
        return error(404, "referral code not found");
    }

    // ── Small helpers ──────────────────────────────────────────────────

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Deep copy into mutable maps and lists. */
    private static Object copy(Object o) {
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put(String.valueOf(k), copy(v)));
            return out;
        }
        if (o instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object v : l) out.add(copy(v));
            return out;
        }
        return o;
    }

    /** Whole doubles become longs, so Int/Long fields get numbers without a fraction. */
    private static Object whole(Object o) {
        if (o instanceof Double d && !d.isInfinite() && d == Math.rint(d) && Math.abs(d) < 9e15) return d.longValue();
        if (o instanceof Float f) return whole(f.doubleValue());
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put(String.valueOf(k), whole(v)));
            return out;
        }
        if (o instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object v : l) out.add(whole(v));
            return out;
        }
        return o;
    }

    private static String str(Object o) { return o instanceof String s ? s : null; }

    private static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        if (o instanceof String s) return parseNum(s, 0);
        return 0;
    }

    private static Double numOrNull(Object o) { return o == null ? null : num(o); }

    private static double parseNum(String s, double dflt) {
        try { return s == null ? dflt : Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    private static double round1(double v) { return Math.round(v * 10) / 10.0; }

    private static int clamp(int v) { return Math.max(0, Math.min(100, v)); }

    private static String rupees(Object v) { return "\u20b9" + String.format(Locale.ENGLISH, "%,.0f", num(v)); }

    private static String now() { return Instant.now().toString(); }

    private static String uuid() { return UUID.randomUUID().toString(); }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String sha256(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", x));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
