// Stands for the app's server (the API behind net.evtaria.ikiff.webservice.WebService), which
// can't be had here: a small in-memory replacement on 127.0.0.1, seeded from stubs/backend/seed.json (/seed.json on the class path).
// Payments stand for a bank: they stay unpaid until a test calls markPaid.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
  private static final Gson GSON = new Gson();
  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
  private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
  private static final List<String> PAYMENT_WHEELS = List.of("bill", "chargeInternet", "accelerateAdvertise", "online_charge", "first_buy");

  private final HttpServer server;
  private final ExecutorService pool = Executors.newCachedThreadPool();
  private final JsonObject db;
  private final JsonObject set;
  private final Map<String, Long> tokens = new HashMap<>();
  private final Map<String, String> codes = new HashMap<>();
  private final Map<String, byte[]> files = new HashMap<>();
  private final Map<String, Runnable> onPaid = new HashMap<>();
  private final Map<String, Handler> routes = new LinkedHashMap<>();
  private final Random random = new Random();
  private long nextId = 1000;

  interface Handler {
    Object on(Req r) throws Exception;
  }

  /** An HTTP error answer: {"message": ...} with the given code. */
  static class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  record Raw(String type, byte[] body) {
  }

  /** One request: path arguments ("*" in a route), query, body fields and uploaded files. */
  class Req {
    final List<String> args = new ArrayList<>();
    final Map<String, String> fields = new HashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    String auth;

    String s(String k) {
      return fields.getOrDefault(k, "");
    }

    long n(String k) {
      return num(s(k));
    }

    long arg(int i) {
      return num(args.get(i));
    }

    JsonObject userOrNull() {
      Long id = auth == null ? null : tokens.get(auth.substring(auth.lastIndexOf(' ') + 1));
      return id == null ? null : byId("users", id);
    }

    JsonObject user() {
      JsonObject u = userOrNull();
      if (u == null) throw new Fail(401, "Unauthenticated.");
      return u;
    }
  }

  private Backend(int port) throws IOException {
    InputStream seed = Backend.class.getResourceAsStream("/seed.json");
    db = JsonParser.parseString(seed != null ? new String(seed.readAllBytes(), UTF_8) : Files.readString(Path.of("stubs/backend/seed.json"))).getAsJsonObject();
    set = db.getAsJsonObject("settings");
    for (String k : List.of("payments", "ledger", "transfers", "futures", "clicks", "coin_log", "messages"))
      db.add(k, new JsonArray());
    for (JsonObject u : list("users")) normalize(u);
    for (JsonObject c : list("companies")) c.addProperty("expire", LocalDate.now().toEpochDay() + n(c, "days_left"));
    for (String k : List.of("user_ads", "companies", "company_ads", "click_ads", "notifications"))
      for (JsonObject x : list(k)) if (!x.has("date")) x.addProperty("date", now());
    routes();
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::serve);
    server.setExecutor(pool);
    server.start();
  }

  public static Backend start() throws IOException {
    return new Backend(0);
  }

  public static Backend start(int port) throws IOException {
    return new Backend(port);
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
    pool.shutdownNow();
  }

  public static void main(String[] args) throws IOException {
    System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
  }

  // ---- test hooks

  /** The last SMS code sent to this mobile (register, getToken with login_type token). */
  public synchronized String lastCode(String mobile) {
    return codes.get(mobile);
  }

  /** The bank confirms this payment: it becomes paid and takes effect. False if unknown or already paid. */
  public synchronized boolean markPaid(String trackCode) {
    JsonObject p = byTrack(trackCode);
    if (p == null || s(p, "status").equals("paid")) return false;
    log(byId("users", n(p, "user_id")), -n(p, "price"), "payment", s(p, "tranType"), s(p, "mobile"), s(p, "operator"));
    settle(p, onPaid.remove(trackCode));
    return true;
  }

  /** The track code of the user's latest payment (the one a bank URL was just given for). */
  public synchronized String lastTrackCode(String mobile) {
    long uid = n(userByMobile(mobile), "id");
    return list("payments").stream().filter(p -> n(p, "user_id") == uid).reduce((a, b) -> b).map(p -> s(p, "track_code")).orElse(null);
  }

  /** The maker publishes a release: api/app/getUpdate answers this code to older app versions. */
  public synchronized void publish(String version, int code) {
    db.getAsJsonObject("update").addProperty("version", version);
    db.getAsJsonObject("update").addProperty("code", code);
  }

  /** The admin's review of a posted item: list is user_ads, companies, company_ads or click_ads. */
  public synchronized void review(String list, int id, boolean accept, String reason) {
    JsonObject x = byId(list, id);
    x.addProperty("status", accept ? "success" : "decline");
    x.addProperty("status_reason", accept ? "" : reason);
  }

  // ---- HTTP

  private void serve(HttpExchange ex) throws IOException {
    int code = 200;
    Object out;
    try {
      out = dispatch(ex);
    } catch (Fail f) {
      code = f.code;
      out = o("message", f.getMessage());
    } catch (Exception e) {
      code = 500;
      out = o("message", String.valueOf(e));
    }
    Raw raw = out instanceof Raw r ? r : new Raw("application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
    ex.getResponseHeaders().set("Content-Type", raw.type());
    ex.sendResponseHeaders(code, raw.body().length == 0 ? -1 : raw.body().length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(raw.body());
    }
  }

  private synchronized Object dispatch(HttpExchange ex) throws Exception {
    String[] path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
    Req r = new Req();
    r.auth = ex.getRequestHeaders().getFirst("Authorization");
    parseForm(ex.getRequestURI().getRawQuery(), r.fields);
    byte[] body = ex.getRequestBody().readAllBytes();
    String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    if (type.startsWith("multipart/")) parseMultipart(body, type, r);
    else if (type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, UTF_8), r.fields);
    else if (body.length > 0 && type.contains("json")) {
      JsonObject json = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
      json.keySet().forEach(k -> r.fields.put(k, s(json, k)));
    }
    for (Map.Entry<String, Handler> e : routes.entrySet()) {
      String[] route = e.getKey().split("[ /]");
      if (route.length != path.length + 1 || !route[0].equals(ex.getRequestMethod())) continue;
      r.args.clear();
      boolean match = true;
      for (int i = 0; i < path.length && match; i++) {
        if (route[i + 1].equals("*")) r.args.add(URLDecoder.decode(path[i], UTF_8));
        else match = route[i + 1].equals(path[i]);
      }
      if (match) return e.getValue().on(r);
    }
    throw new Fail(404, "Not found");
  }

  private static void parseForm(String s, Map<String, String> into) {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
  }

  private static void parseMultipart(byte[] body, String type, Req r) {
    String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
    for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
      int h = part.indexOf("\r\n\r\n");
      if (h < 0) continue;
      String head = part.substring(0, h), value = part.substring(h + 4);
      if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
      var m = PART_NAME.matcher(head);
      if (!m.find()) continue;
      if (head.contains("filename=")) r.files.put(m.group(1), value.getBytes(ISO_8859_1));
      else r.fields.put(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
    }
  }

  private void on(String route, Handler h) {
    routes.put(route, h);
  }

  // ---- routes

  private void routes() {
    on("GET storage/*", r -> {
      byte[] b = files.get("storage/" + r.args.get(0));
      if (b == null) throw new Fail(404, "No such file");
      return new Raw("application/octet-stream", b);
    });
    on("GET bank/pay/*", r -> {
      JsonObject p = byTrack(r.args.get(0));
      if (p == null) throw new Fail(404, "No such payment");
      return new Raw("text/html; charset=utf-8", ("<html><body><h3>Bank</h3><p>Payment " + r.args.get(0) + ": "
          + n(p, "price") + " rial, " + s(p, "status") + "</p></body></html>").getBytes(UTF_8));
    });

    // sign-in and registration
    on("POST oauth/token", this::oauth);
    on("POST api/getToken", r -> {
      boolean known = userByMobile(r.s("mobile")) != null;
      return o("status", true, "code", known ? 1 : 0, "message", known && r.s("login_type").equals("token") ? sendCode(r.s("mobile")) : "");
    });
    on("POST api/register", r -> {
      String mobile = r.s("mobile");
      if (mobile.length() != 11 || r.s("name").isBlank() || r.s("password").isEmpty())
        return no("Mobile (11 digits), name and password are required");
      if (userByMobile(mobile) != null) return no("This mobile is already registered");
      JsonObject u = list("users").stream().filter(x -> s(x, "mobile").equals(mobile)).findFirst().orElse(null);
      if (u == null) add("users", u = o("id", ++nextId, "mobile", mobile));
      u.addProperty("name", r.s("name"));
      u.addProperty("email", r.s("email"));
      u.addProperty("password", r.s("password"));
      u.addProperty("confirmed", false);
      String ref = r.s("introduce_code"), pick = r.s("introduce_id");
      JsonObject introducer = users().filter(x -> !ref.isEmpty() ? s(x, "introduce_code").equals(ref) : b(x, "optional") && s(x, "id").equals(pick))
          .findFirst().orElse(null);
      if ((!ref.isEmpty() || !pick.isEmpty()) && introducer == null) return no("Unknown referral code");
      if (introducer != null) u.addProperty("introducer", n(introducer, "id"));
      normalize(u);
      return o("status", true, "message", sendCode(mobile), "user_id", s(u, "id"));
    });
    on("POST api/confirmRegister", r -> {
      JsonObject u = byId("users", r.n("user_id"));
      if (!r.s("token").equals(codes.get(s(u, "mobile")))) return no("The code is wrong");
      codes.remove(s(u, "mobile"));
      u.addProperty("confirmed", true);
      return o("status", true, "message", "");
    });
    on("GET api/getOptionalIntroduces", r -> o("status", true, "data", arr(users().filter(u -> b(u, "optional"))
        .map(u -> o("id", n(u, "id"), "name", s(u, "name"))))));
    on("POST api/v1/user/register", r -> {
      JsonObject u = r.user();
      u.addProperty("push_token", r.s("token"));
      u.addProperty("socket_token", token());
      return o("data", o("token", s(u, "socket_token")));
    });

    // profile
    on("GET api/user/info", r -> o("status", true, "message", "", "info", info(r.user())));
    on("POST api/user/info", r -> {
      JsonObject u = r.user();
      if (r.s("name").isBlank()) return no("The name is required");
      if (!r.s("static_password").isEmpty()) {
        if (!r.s("old_password").equals(s(u, "password"))) return no("The old password is wrong");
        u.addProperty("password", r.s("static_password"));
      }
      u.addProperty("name", r.s("name"));
      u.addProperty("email", r.s("email"));
      if (r.files.containsKey("avatar")) u.addProperty("avatar", store(r.files.get("avatar")));
      return o("status", true, "message", "Profile saved");
    });
    on("GET api/setting/list", r -> o("status", true, "data", with(set, "date", LocalDateTime.now().plusMonths(n(set, "future_charge_deposit_month")).format(DATE))));
    on("GET api/termCondition", r -> o("data", db.get("terms")));
    on("GET api/contactUs", r -> {
      JsonObject c = db.getAsJsonObject("contact_us");
      return o("data", List.of(o("id", 1, "baseInfo", s(c, "baseInfo"), "contactInfo", s(c, "contactInfo"), "social_networks", s(c, "social_networks"))));
    });
    on("POST api/contactManager", r -> message(r.userOrNull(), "contact", r));
    on("POST api/cristSugg", r -> message(r.user(), r.s("type"), r));
    on("GET api/app/getUpdate", r -> {
      JsonObject up = db.getAsJsonObject("update");
      return o("status", true, "code", older(r.s("version"), s(up, "version")) ? n(up, "code") : 0, "data", up.get("stores"));
    });
    on("GET api/guide", r -> o("data", db.get("guide")));
    on("GET api/help/list", r -> o("data", db.get("help")));
    on("POST api/help/save", r -> {
      if (!s(r.user(), "type").equals("admin")) throw new Fail(403, "Only an admin may edit help texts");
      list("help").stream().filter(h -> s(h, "key").equals(r.s("key"))).findFirst()
          .orElseGet(() -> add("help", o("key", r.s("key")))).addProperty("value", r.s("value"));
      return ok();
    });
    on("GET api/serviceSlider/list", r -> o("data", db.get("slider")));
    on("GET api/myAdvertise", r -> {
      JsonObject u = r.user();
      return o("data", arr(list("banners").stream().map(b -> with(b, "introduce_url", introduceUrl(u), "sharedText", s(set, "share_my_link_title") + " " + introduceUrl(u)))));
    });
    on("GET api/notification", r -> {
      JsonObject u = r.userOrNull();
      long uid = u == null ? -1 : n(u, "id");
      return o("status", true, "data", arr(list("notifications").stream().filter(x -> n(x, "user_id") == 0 || n(x, "user_id") == uid)
          .map(x -> with(x, "is_viewed", u != null && contains(u.getAsJsonArray("viewed"), n(x, "id"))))));
    });
    on("GET api/notification/view/*", r -> {
      JsonObject u = r.user(), x = byId("notifications", r.arg(0));
      if (!contains(u.getAsJsonArray("viewed"), n(x, "id"))) u.getAsJsonArray("viewed").add(n(x, "id"));
      return ok();
    });

    // market: cities, categories, user ads
    on("GET api/cities", r -> o("data", arr(list("cities").stream().filter(c -> !r.s("type").equals("hasAdvertise")
        || list("user_ads").stream().anyMatch(a -> live(a) && n(a, "city_id") == n(c, "id"))))));
    on("GET api/category/list", r -> o("status", true, "data", db.get("categories")));
    on("GET api/search/userAdvertises", r -> o("data", arr(list("user_ads").stream()
        .filter(a -> live(a) && (r.n("city_id") == 0 || n(a, "city_id") == r.n("city_id")) && inCategory(n(a, "category_id"), r.n("category_id"))
            && s(a, "title").toLowerCase().contains(r.s("title").toLowerCase()))
        .sorted(byAccelerated()).map(this::userAd))));
    on("GET api/userAdvertise/active_list", r -> {
      JsonObject ad = byId("user_ads", r.n("id"));
      return o("data", arr(list("user_ads").stream().filter(a -> live(a) && a != ad && n(a, "category_id") == n(ad, "category_id")).map(this::userAd)));
    });
    on("GET api/userAdvertise/list", r -> o("data", arr(owned("user_ads", r.user()).map(this::userAd))));
    on("POST api/userAdvertise/save", r -> {
      JsonObject a = add("user_ads", o("id", ++nextId, "user_id", n(r.user(), "id"), "images", new JsonArray(), "date", now()));
      return saveUserAd(a, r);
    });
    on("POST api/userAdvertise/update", r -> saveUserAd(mine("user_ads", r.n("id"), r.user()), r));
    on("DELETE api/userAdvertise/delete/*", r -> remove("user_ads", mine("user_ads", r.arg(0), r.user())));
    on("POST api/userAdvertise/acceleration/*", r -> {
      JsonObject a = mine("user_ads", r.arg(0), r.user());
      if (!live(a)) return no("Only a published ad can be accelerated");
      return pay(r.user(), "pay_accelerate_advertise", n(set, "accelerate_price"), r.s("pay_type"), () -> a.addProperty("is_accelerate", true), null);
    });

    // businesses and their ads
    on("POST api/company/save", r -> saveCompany(add("companies", o("id", ++nextId, "user_id", n(r.user(), "id"), "date", now(),
        "expire", LocalDate.now().toEpochDay())), r));
    on("POST api/company/update", r -> saveCompany(mine("companies", r.n("id"), r.user()), r));
    on("GET api/company/info/*", r -> o("data", byId("companies", r.arg(0))));
    on("GET api/company/list", r -> o("data", arr(owned("companies", r.user()).map(this::company))));
    on("GET api/company/confirm/list", r -> o("data", arr(owned("companies", r.user()).filter(Backend::live).map(this::company))));
    on("DELETE api/company/delete/*", r -> {
      JsonObject c = mine("companies", r.arg(0), r.user());
      list("company_ads").stream().filter(a -> n(a, "company_id") == n(c, "id")).forEach(a -> remove("company_ads", a));
      return remove("companies", c);
    });
    on("GET api/packages", r -> o("data", db.get("packages")));
    on("POST api/company/extend/*/*", r -> {
      JsonObject c = mine("companies", r.arg(0), r.user()), pk = byId("packages", r.arg(1));
      if (!company(c).get("is_extend_able").getAsBoolean()) return no("This business can't be extended yet");
      return pay(r.user(), "pay_company_extend", n(pk, "price"), r.s("pay_type"),
          () -> c.addProperty("expire", Math.max(n(c, "expire"), LocalDate.now().toEpochDay()) + n(pk, "days")), null);
    });
    on("GET api/search/advertises", r -> o("data", arr(list("company_ads").stream().filter(a -> {
      JsonObject c = byId("companies", n(a, "company_id"));
      // a store's page (company id given) lists its ads whatever the browsed city
      return live(a) && live(c) && (r.n("company_id") != 0 || r.n("city_id") == 0 || n(c, "city_id") == r.n("city_id")) && inCategory(n(c, "category_id"), r.n("category_id"))
          && (r.n("company_id") == 0 || n(c, "id") == r.n("company_id")) && s(a, "name").toLowerCase().contains(r.s("name").toLowerCase());
    }).sorted(byAccelerated()).map(a -> companyAd(a, r.userOrNull())))));
    on("GET api/companyAdvertise/list", r -> {
      JsonObject u = r.user(), c = mine("companies", r.n("company_id"), u);
      return o("data", arr(list("company_ads").stream().filter(a -> n(a, "company_id") == n(c, "id")).map(a -> companyAd(a, u))));
    });
    on("POST api/companyAdvertise/save", r -> {
      mine("companies", r.n("company_id"), r.user());
      return saveCompanyAd(add("company_ads", o("id", ++nextId, "images", new JsonArray(), "view_count", 0, "date", now())), r);
    });
    on("POST api/companyAdvertise/update", r -> saveCompanyAd(companyAdOf(r.user(), r.n("company_id"), r.n("id")), r));
    on("DELETE api/companyAdvertise/delete/*/*", r -> remove("company_ads", companyAdOf(r.user(), r.arg(0), r.arg(1))));
    on("POST api/companyAdvertise/acceleration/*/*", r -> {
      JsonObject a = companyAdOf(r.user(), r.arg(0), r.arg(1));
      return pay(r.user(), "pay_accelerate_company_advertise", n(set, "accelerate_price"), r.s("pay_type"), () -> a.addProperty("is_accelerate", true), null);
    });
    on("GET api/advertise/info/*", r -> {
      JsonObject a = byId("company_ads", r.arg(0));
      a.addProperty("view_count", n(a, "view_count") + 1);
      return ok();
    });
    on("GET api/favourite/companyAdvertise/list", r -> {
      JsonObject u = r.user();
      return o("data", arr(list("company_ads").stream().filter(a -> contains(u.getAsJsonArray("favourites"), n(a, "id"))).map(a -> companyAd(a, u))));
    });
    on("GET api/favourite/companyAdvertise/save/*", r -> {
      JsonArray fav = r.user().getAsJsonArray("favourites");
      long id = n(byId("company_ads", r.arg(0)), "id");
      if (!fav.remove(GSON.toJsonTree(id))) fav.add(id);
      return ok();
    });

    // charge, internet, bills, wallet, future charge
    on("GET api/chargesPackages/list", r -> o("data", db.get("charge_packages")));
    on("GET api/internetPackages/list", r -> {
      List<JsonObject> ps = list("internet_packages").stream().filter(p -> n(p, "operator") == r.n("operator")).toList();
      return o("status", true, "InternetPackage", ps,
          "operatorTypes", distinct(ps, p -> o("ProfileTypeID", n(p, "ProfileTypeID"), "ProfileTitle", s(p, "ProfileName"))),
          "InternetPackageDurations", distinct(ps, p -> o("DurationKey", s(p, "DurationKey"), "DurationName", s(p, "DurationName"))));
    });
    on("POST api/payment/chargePackage", r -> {
      if (r.n("price") < 1000) return no("The amount must be at least 1000 rial");
      return pay(r.user(), "pay_charge", r.n("price"), r.s("type"), () -> { }, o("mobile", r.s("mobile"), "operator", r.s("operator")));
    });
    on("POST api/payment/internetPackage", r -> {
      JsonObject pk = list("internet_packages").stream().filter(p -> n(p, "ServiceID") == r.n("serviceId")).findFirst().orElse(null);
      if (pk == null) return no("Unknown package");
      return pay(r.user(), "pay_internet", n(pk, "ServicePrice"), r.s("type"), () -> { }, o("mobile", r.s("mobile"), "operator", r.s("operator")));
    });
    on("POST api/payment/bill", r -> {
      String bill = r.s("billId"), payId = r.s("billPayId");
      if (bill.length() < 6 || payId.length() < 6 || !(bill + payId).chars().allMatch(Character::isDigit))
        return no("The bill id or pay id is wrong");
      long price = num(payId.substring(0, payId.length() - 5)) * 1000;
      String billType = s(db.getAsJsonObject("bill_types"), bill.substring(bill.length() - 2, bill.length() - 1));
      JsonObject p = pay(r.user(), "pay_bill", price, "online", () -> { }, o("bill_id", bill, "bill_pay_id", payId, "bill_type", billType));
      return with(p, "bill_id", bill, "billPayId", payId, "BillType", billType);
    });
    on("POST api/onlineCharge", r -> {
      JsonObject u = r.user();
      long price = r.n("price");
      if (price < 1000) return no("The amount must be at least 1000 rial");
      return pay(u, "charge_wallet", price, "online", () -> credit(u, price, "charge_wallet", "charge_wallet", s(u, "mobile"), ""), null);
    });
    on("GET api/future_charge/list", r -> o("status", true, "data", db.get("future_charges")));
    on("POST api/future_charge/save", r -> {
      JsonObject u = r.user();
      long price = r.n("price");
      if (price <= 0) return no("Choose an amount");
      return pay(u, "online_future_charge", price, r.s("pay_type"), () -> {
        add("futures", o("id", ++nextId, "user_id", n(u, "id"), "price", price, "date", now(),
            "future_date", LocalDateTime.now().plusMonths(n(set, "future_charge_deposit_month")).format(DATE),
            "calc_future_charge", price * (100 + n(set, "future_charge_append_percent")) / 100));
        addCoins(u, (long) (price * set.get("future_charge_coefficient_chance_coin").getAsDouble()), "future_charge");
        u.addProperty("score", n(u, "score") + price / Math.max(1, n(set, "future_charge_coefficient_point")));
      }, null);
    });
    on("GET api/payment/getMyPayment/*", r -> {
      JsonObject p = payment(r.user(), r.args.get(0));
      boolean paid = s(p, "status").equals("paid");
      return o("status", true, "res", o("id", n(p, "id"), "message", paid ? "Payment successful" : "The payment was not completed",
          "yourRewardPrice", s(p, "reward"), "totalPrice", s(p, "price"), "date", s(p, "date"), "tranType", s(p, "tranType"),
          "status", s(p, "status"), "bank_status", paid ? "success" : "unpaid"));
    });
    on("GET api/report/userPhones", r -> {
      List<JsonObject> ps = paidPayments(r.user()).toList();
      return o("status", true, "chargeMobiles", distinct(ps.stream().filter(p -> s(p, "tranType").equals("pay_charge")).toList(), p -> o("mobile", s(p, "mobile"))),
          "internetMobiles", distinct(ps.stream().filter(p -> s(p, "tranType").equals("pay_internet")).toList(), p -> o("mobile", s(p, "mobile"))),
          "bills", distinct(ps.stream().filter(p -> s(p, "tranType").equals("pay_bill")).toList(),
              p -> o("bill_id", s(p, "bill_id"), "bill_pay_id", s(p, "bill_pay_id"), "bill_type", s(p, "bill_type"), "name", s(p, "bill_type"))));
    });

    // rewards, lucky wheel, coins
    on("GET api/reward/first_buy/checkReward", r -> {
      JsonObject p = payment(r.user(), r.s("payment_id"));
      if (!firstBuy(p) || p.has("reward_taken")) return no(null);
      return o("status", true, "cash_reward_message", s(set, "cash_reward_message"), "cash_reward", n(set, "first_buy_cash"), "cash_code", "cash",
          "round_luck_reward", s(set, "round_luck_reward"), "round_luck_code", "round_luck");
    });
    on("GET api/luck/list", r -> {
      JsonObject u = r.user();
      String type = r.s("type");
      if (type.equals("first_buy")) {
        JsonObject p = payment(u, r.s("payment_id"));
        String taken = s(p, "reward_taken");
        if (!firstBuy(p) || !taken.isEmpty() && !(taken.equals("round_luck") && r.s("reward_type").equals("round_luck")))
          return no(null);
        p.addProperty("reward_taken", r.s("reward_type"));
        if (r.s("reward_type").equals("cash")) {
          profit(u, n(set, "first_buy_cash"), "first_buy");
          return o("status", true, "price", s(set, "first_buy_cash"));
        }
      } else if (PAYMENT_WHEELS.contains(type) && !chanceOpen(payment(u, r.s("payment_id")))) return no(null);
      return o("status", true, "data", wheel(type));
    });
    on("POST api/luck/makeChance", r -> {
      JsonObject u = r.user();
      String type = r.s("type");
      if (PAYMENT_WHEELS.contains(type)) {
        JsonObject p = payment(u, r.s("payment_id"));
        if (!chanceOpen(p) || type.equals("first_buy") && !s(p, "reward_taken").equals("round_luck")) return no(null);
        p.addProperty("chance_used", true);
      } else if (n(u, "coins") <= 0) return no(null);
      else addCoins(u, -1, type);
      JsonArray slots = wheel(type);
      JsonObject slot = slots.get(random.nextInt(slots.size())).getAsJsonObject();
      if (n(slot, "value") > 0) profit(u, n(slot, "value"), "lucky_wheel");
      return o("status", true, "price", s(slot, "value"));
    });
    on("GET api/chanceCoin", r -> {
      JsonObject u = r.user();
      List<JsonObject> ranked = users().sorted(Comparator.comparingLong(x -> -n(x, "coins"))).toList();
      return o("status", true, "coins", s(u, "coins"), "rank", ranked.indexOf(u) + 1, "description", s(set, "coin_description"),
          "transactions", arr(list("coin_log").stream().filter(c -> n(c, "user_id") == n(u, "id")).map(c -> o("key", s(c, "key"), "value", n(c, "value")))),
          "bestInWeek", arr(ranked.stream().limit(10).map(x -> o("id", n(x, "id"), "user", s(x, "name"), "mobile", s(x, "mobile"), "coins", s(x, "coins")))),
          "beforeWeekWinners", db.get("week_winners"));
    });
    on("POST api/outCoin/save", r -> {
      addCoins(r.user(), r.n("count"), r.s("type"));
      return ok();
    });

    // earn money: click ads
    on("GET api/search/advertises/click", r -> {
      JsonObject u = r.user();
      return o("data", arr(list("click_ads").stream().filter(a -> clickable(a, u)).map(a -> o("id", n(a, "id"), "rewardPrice", reward(a),
          "section", s(a, "advertise_type"), "url", s(a, "url"), "img", s(a, "img"), "vide", s(a, "video")))));
    });
    on("POST api/advertise/click", r -> {
      JsonObject u = r.user(), a = byId("click_ads", r.n("id"));
      if (!clickable(a, u)) return no("This ad can't be clicked now");
      add("clicks", o("user_id", n(u, "id"), "ad_id", n(a, "id"), "time", System.currentTimeMillis()));
      a.addProperty("clicked_count", n(a, "clicked_count") + 1);
      a.addProperty("clicked_price", n(a, "clicked_price") + num(s(a, "base_price")));
      profit(u, reward(a), "click");
      return o("status", true, "price", reward(a), "hoursToClick", s(a, "hours_to_click"), "message", reward(a) + " rial added to your wallet");
    });
    on("GET api/advertise/list", r -> o("data", arr(owned("click_ads", r.user()).map(this::clickAd))));
    on("POST api/advertise/buy", r -> {
      JsonObject u = r.user();
      long count = r.n("click_count"), clickPrice = r.n("click_price");
      String adType = r.s("advertise_type");
      if (count <= 0 || clickPrice < n(set, adType.equals("video") ? "advertise_video_click_price" : "advertise_img_click_price") || r.s("url").isEmpty())
        return no("Click count, click price or url is wrong");
      JsonObject luck = stream(u.getAsJsonArray("round_lucks")).map(JsonElement::getAsJsonObject).filter(l -> n(l, "id") == r.n("round_luck_id")).findFirst().orElse(null);
      long total = count * clickPrice - (luck != null && n(luck, "price") < count * clickPrice ? n(luck, "price") : 0);
      JsonObject ad = o("id", ++nextId, "user_id", n(u, "id"), "advertise_type", adType, "url", r.s("url"), "base_price", String.valueOf(clickPrice),
          "total_click_count", count, "hours_to_click", r.n("hours_to_click"), "status", "pending", "date", now());
      for (String k : List.of("img", "video")) if (r.files.containsKey(k)) ad.addProperty(k, store(r.files.get(k)));
      return pay(u, "advertise_buy", total, r.s("pay_type"), () -> {
        add("click_ads", ad);
        if (luck != null) u.getAsJsonArray("round_lucks").remove(luck);
      }, null);
    });
    on("POST api/advertise/edit", r -> {
      JsonObject a = mine("click_ads", r.n("id"), r.user());
      if (!s(a, "status").equals("pending")) return no(null);
      if (r.n("hours_to_click") > 0) a.addProperty("hours_to_click", r.n("hours_to_click"));
      for (String k : List.of("advertise_type", "url")) if (!r.s(k).isEmpty()) a.addProperty(k, r.s(k));
      if (r.files.containsKey("img")) a.addProperty("img", store(r.files.get("img")));
      return ok();
    });
    on("DELETE api/advertise/delete/*", r -> remove("click_ads", mine("click_ads", r.arg(0), r.user())));
    on("GET api/advertise/tapsell/click/check", r -> videoAllowed(r.user()) ? o("status", true, "message", "")
        : no("You have watched today's videos; come back tomorrow"));
    on("POST api/advertise/tapsell/click", r -> {
      JsonObject u = r.user();
      if (!videoAllowed(u)) throw new Fail(422, "You have watched today's videos; come back tomorrow");
      u.addProperty("video_count", (s(u, "video_day").equals(LocalDate.now().toString()) ? n(u, "video_count") : 0) + 1);
      u.addProperty("video_day", LocalDate.now().toString());
      profit(u, n(set, "video_reward"), "video");
      return ok();
    });

    // credit transfer and reports
    on("POST api/credit_transfer/checkMobile", r -> {
      JsonObject u = r.user(), to = userByMobile(r.s("mobile"));
      if (to == null || to == u) throw new Fail(422, "No other user has this mobile");
      return o("status", true, "data", o("name", s(to, "name"), "avatar", s(to, "avatar")));
    });
    on("POST api/credit_transfer/save", r -> {
      JsonObject u = r.user(), to = userByMobile(r.s("mobile"));
      long price = r.n("price");
      if (to == null || to == u) throw new Fail(422, "No other user has this mobile");
      if (price <= 0 || price > n(u, "credit")) throw new Fail(422, "Not enough credit");
      credit(u, -price, "credit_transfer", "credit_transfer", s(to, "mobile"), "");
      credit(to, price, "credit_transfer", "credit_transfer", s(u, "mobile"), "");
      add("transfers", o("id", ++nextId, "user_id", n(u, "id"), "date", now(), "to_user", s(to, "name"), "to_mobile", s(to, "mobile"), "price", price));
      return ok();
    });
    on("GET api/credit_transfer/list", r -> o("status", true, "data", arr(owned("transfers", r.user()))));
    on("POST api/report/globalReport", r -> {
      JsonObject u = r.user();
      if (r.s("tranTypes").equals("online_future_charge")) return futureReport(u);
      List<JsonObject> res = owned("ledger", u).filter(l -> r.s("tranTypes").isEmpty() || s(l, "group").equals(r.s("tranTypes"))).collect(Collectors.toList());
      Collections.reverse(res);
      long page = Math.max(1, r.n("page")), per = r.n("per_page");
      if (per > 0) res = res.stream().skip((page - 1) * per).limit(per).toList();
      return o("status", true, "message", "", "res", res, "pagination", o("page", page + 1, "per_page", per)); // the page to ask next
    });
    on("GET api/report/payment/marketing", r -> {
      JsonObject u = r.user();
      List<JsonObject> team = users().filter(x -> n(x, "introducer") == n(u, "id")).toList();
      return o("status", true, "message", "", "res", o("registeredUsers", team.size(),
          "totalProfitReceived", owned("ledger", u).filter(l -> s(l, "name").equals("referral")).mapToLong(l -> n(l, "price")).sum(),
          "transactions", arr(team.stream().flatMap(x -> paidPayments(x).map(p -> o("date", s(p, "date"), "level", s(x, "level"),
              "mobile", s(x, "mobile"), "name", s(x, "name"), "operator", s(p, "operator"), "price", s(p, "price")))))));
    });
  }

  // ---- sign-in

  private Object oauth(Req r) {
    JsonObject u = userByMobile(r.s("username"));
    String type = r.s("login_type"), secret = r.s("password");
    boolean ok = u != null && (type.equals("static") ? !secret.isEmpty() && secret.equals(s(u, "password"))
        : (type.equals("token") || type.equals("forget_password")) && secret.equals(codes.get(s(u, "mobile"))));
    if (!ok) throw new Fail(400, "The user credentials were incorrect.");
    if (type.equals("forget_password")) {
      if (r.s("static_password").isEmpty()) throw new Fail(400, "The new password is required.");
      u.addProperty("password", r.s("static_password"));
    }
    if (!type.equals("static")) codes.remove(s(u, "mobile"));
    String access = token();
    tokens.put(access, n(u, "id"));
    return o("token_type", "Bearer", "access_token", access, "refresh_token", token());
  }

  private String sendCode(String mobile) {
    codes.put(mobile, String.valueOf(100000 + random.nextInt(900000)));
    return "A code was sent to " + mobile;
  }

  private static String token() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  private JsonObject userByMobile(String mobile) {
    return users().filter(u -> s(u, "mobile").equals(mobile)).findFirst().orElse(null);
  }

  /** Confirmed users. */
  private Stream<JsonObject> users() {
    return list("users").stream().filter(u -> b(u, "confirmed"));
  }

  private void normalize(JsonObject u) {
    Object[] defaults = {"name", "", "email", "", "credit", 0, "coins", 0, "total_coins", 0, "score", 0, "avatar", "", "type", "user",
        "level", "bronz", "level_code", "1", "confirmed", true, "introduce_code", String.valueOf(1000 + n(u, "id")),
        "round_lucks", new JsonArray(), "favourites", new JsonArray(), "viewed", new JsonArray()};
    for (int i = 0; i < defaults.length; i += 2) if (!u.has((String) defaults[i])) u.add((String) defaults[i], GSON.toJsonTree(defaults[i + 1]));
  }

  private JsonObject info(JsonObject u) {
    JsonObject i = new JsonObject();
    for (String k : List.of("id", "level", "level_code", "name", "score", "introduce_code", "email", "mobile", "credit", "coins", "total_coins", "avatar", "type"))
      i.add(k, u.get(k));
    return with(i, "credit", s(u, "credit"), "introduce_url", introduceUrl(u), "share_my_link_title", s(set, "share_my_link_title"),
        "advertise_img_click_price", s(set, "advertise_img_click_price"), "advertise_video_click_price", s(set, "advertise_video_click_price"),
        "advertise_click_round_lucks", u.get("round_lucks"));
  }

  private String introduceUrl(JsonObject u) {
    return url() + "r/" + s(u, "introduce_code");
  }

  private Object message(JsonObject u, String type, Req r) {
    if (r.s("description").isBlank()) return no(null);
    add("messages", o("user_id", u == null ? 0 : n(u, "id"), "type", type, "description", r.s("description"), "date", now()));
    return ok();
  }

  // ---- money

  /** Records a payment: "offline" pays from the wallet at once, any other type waits unpaid for the bank (markPaid). */
  private JsonObject pay(JsonObject u, String tranType, long price, String payType, Runnable effect, JsonObject extra) {
    JsonObject p = o("id", ++nextId, "track_code", String.valueOf(100000000L + random.nextInt(900000000)), "user_id", n(u, "id"),
        "tranType", tranType, "price", price, "status", "unpaid", "date", now(), "mobile", s(u, "mobile"), "operator", "");
    if (extra != null) extra.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
    if (payType.equals("offline")) {
      if (n(u, "credit") < price) return no("Not enough credit in your wallet");
      credit(u, -price, "payment", tranType, s(p, "mobile"), s(p, "operator"));
      add("payments", p);
      settle(p, effect);
      return o("status", true, "id", n(p, "id"), "price", price, "message", "Paid from your wallet", "yourRewardPrice", s(p, "reward"));
    }
    add("payments", p);
    onPaid.put(s(p, "track_code"), effect);
    return o("status", true, "id", n(p, "id"), "price", price, "bankUrl", url() + "bank/pay/" + s(p, "track_code"));
  }

  private void settle(JsonObject p, Runnable effect) {
    p.addProperty("status", "paid");
    if (effect != null) effect.run();
    JsonObject u = byId("users", n(p, "user_id"));
    long price = n(p, "price");
    String tranType = s(p, "tranType");
    long reward = tranType.equals("charge_wallet") ? 0
        : price * n(set, tranType.equals("online_future_charge") ? "future_charge_cash_back_percent" : "reward_percent") / 100;
    p.addProperty("reward", reward);
    if (reward > 0) credit(u, reward, "profit", "reward", s(p, "mobile"), s(p, "operator"));
    if (u.has("introducer") && !tranType.equals("charge_wallet") && price * n(set, "referral_percent") / 100 > 0)
      credit(byId("users", n(u, "introducer")), price * n(set, "referral_percent") / 100, "profit", "referral", s(u, "mobile"), s(p, "operator"));
  }

  private void credit(JsonObject u, long amount, String group, String name, String mobile, String operator) {
    u.addProperty("credit", n(u, "credit") + amount);
    log(u, amount, group, name, mobile, operator);
  }

  private void profit(JsonObject u, long amount, String name) {
    credit(u, amount, "profit", name, s(u, "mobile"), "");
  }

  private void log(JsonObject u, long amount, String group, String name, String mobile, String operator) {
    add("ledger", o("user_id", n(u, "id"), "group", group, "name", name, "date", now(), "mobile", mobile, "operator", operator,
        "price", String.valueOf(amount), "user_credit", s(u, "credit")));
  }

  private void addCoins(JsonObject u, long count, String key) {
    if (count == 0) return;
    u.addProperty("coins", n(u, "coins") + count);
    if (count > 0) u.addProperty("total_coins", n(u, "total_coins") + count);
    add("coin_log", o("user_id", n(u, "id"), "key", key, "value", count));
  }

  private JsonObject byTrack(String trackCode) {
    return list("payments").stream().filter(x -> s(x, "track_code").equals(trackCode)).findFirst().orElse(null);
  }

  /** The user's payment by id or track code. */
  private JsonObject payment(JsonObject u, String idOrTrack) {
    return list("payments").stream().filter(p -> n(p, "user_id") == n(u, "id") && (s(p, "id").equals(idOrTrack) || s(p, "track_code").equals(idOrTrack)))
        .findFirst().orElseThrow(() -> new Fail(404, "No such payment"));
  }

  private Stream<JsonObject> paidPayments(JsonObject u) {
    return list("payments").stream().filter(p -> n(p, "user_id") == n(u, "id") && s(p, "status").equals("paid"));
  }

  private boolean firstBuy(JsonObject p) {
    return s(p, "status").equals("paid") && !s(p, "tranType").equals("charge_wallet")
        && paidPayments(byId("users", n(p, "user_id"))).filter(x -> !s(x, "tranType").equals("charge_wallet")).findFirst().orElse(null) == p;
  }

  private boolean chanceOpen(JsonObject p) {
    return s(p, "status").equals("paid") && !p.has("chance_used");
  }

  private JsonArray wheel(String type) {
    JsonObject w = db.getAsJsonObject("wheels");
    return w.getAsJsonArray(w.has(type) ? type : "default");
  }

  private JsonObject futureReport(JsonObject u) {
    String today = now();
    List<JsonObject> mine = owned("futures", u).map(f -> with(f, "mobile", s(u, "mobile"), "name", s(u, "name"), "operator", "")).toList();
    List<JsonObject> due = mine.stream().filter(f -> s(f, "future_date").compareTo(today) > 0).toList();
    return o("status", true, "message", "", "income_futures", due,
        "income_transactions", mine.stream().filter(f -> !due.contains(f)).toList(),
        "sales", arr(users().filter(x -> n(x, "introducer") == n(u, "id"))
            .flatMap(x -> owned("futures", x).map(f -> with(f, "mobile", s(x, "mobile"), "name", s(x, "name"), "operator", "")))),
        "sum_income", String.valueOf(due.stream().mapToLong(f -> n(f, "calc_future_charge")).sum()), "sum_scores", s(u, "score"));
  }

  // ---- ads and businesses

  private Object saveUserAd(JsonObject a, Req r) {
    if (r.s("title").isBlank() || r.n("category_id") == 0 || r.n("city_id") == 0)
      return no(null);
    for (String k : List.of("title", "type", "has_discount", "has_installment", "has_exchange", "price_type", "neighbourhood", "description",
        "product_type", "brand", "exchange_installment_desc", "mobile", "phone", "link"))
      a.addProperty(k, r.s(k));
    for (String k : List.of("category_id", "city_id", "price")) a.addProperty(k, r.n(k));
    addImages(a, r);
    a.addProperty("status", "pending");
    return ok();
  }

  private Object saveCompany(JsonObject c, Req r) {
    if (r.s("name").isBlank() || r.n("category_id") == 0 || r.n("city_id") == 0) {
      if (!c.has("name")) remove("companies", c);
      return no(null);
    }
    for (String k : List.of("name", "description", "address", "phone", "email", "website", "instagram", "whatsapp", "telegram")) c.addProperty(k, r.s(k));
    for (String k : List.of("category_id", "city_id")) c.addProperty(k, r.n(k));
    for (String k : List.of("logo", "img")) if (r.files.containsKey(k)) c.addProperty(k, store(r.files.get(k)));
    c.addProperty("status", "pending");
    return ok();
  }

  private Object saveCompanyAd(JsonObject a, Req r) {
    if (r.s("name").isBlank()) return no(null);
    for (String k : List.of("name", "description", "price_type")) a.addProperty(k, r.s(k));
    a.addProperty("company_id", r.n("company_id"));
    a.addProperty("price", String.valueOf(r.n("price")));
    addImages(a, r);
    a.addProperty("status", "pending");
    return ok();
  }

  private void addImages(JsonObject a, Req r) {
    r.files.forEach((k, b) -> {
      if (k.startsWith("images")) a.getAsJsonArray("images").add(o("id", ++nextId, "path", store(b)));
    });
  }

  private JsonObject companyAdOf(JsonObject u, long companyId, long id) {
    JsonObject a = byId("company_ads", id);
    if (n(a, "company_id") != n(mine("companies", companyId, u), "id")) throw new Fail(404, "Not found");
    return a;
  }

  private JsonObject userAd(JsonObject a) {
    return with(a, "category_name", s(category(n(a, "category_id")), "name"), "city_name", s(find("cities", n(a, "city_id")), "city"),
        "accelerate_price", s(set, "accelerate_price"), "is_accelerate", b(a, "is_accelerate"));
  }

  private JsonObject companyAd(JsonObject a, JsonObject u) {
    JsonObject c = byId("companies", n(a, "company_id"));
    return with(a, "company", s(c, "name"), "category_id", s(c, "category_id"), "category_name", s(category(n(c, "category_id")), "name"),
        "mobile", s(c, "phone"), "accelerate_price", s(set, "accelerate_price"), "is_accelerate", b(a, "is_accelerate"),
        "isFavourite", u != null && contains(u.getAsJsonArray("favourites"), n(a, "id")));
  }

  private JsonObject company(JsonObject c) {
    long left = n(c, "expire") - LocalDate.now().toEpochDay(), window = n(set, "extend_window");
    boolean extendable = live(c) && left <= window;
    return with(c, "is_extend_able", extendable, "day_to_active_pay", extendable ? 0 : Math.max(0, left - window));
  }

  private JsonObject clickAd(JsonObject a) {
    return with(a, "section", s(a, "advertise_type"), "clicked_count", n(a, "clicked_count"), "clicked_price", n(a, "clicked_price"),
        "total_click_price", n(a, "total_click_count") * num(s(a, "base_price")));
  }

  private boolean clickable(JsonObject a, JsonObject u) {
    long since = System.currentTimeMillis() - n(a, "hours_to_click") * 3600_000L;
    return live(a) && n(a, "user_id") != n(u, "id") && n(a, "clicked_count") < n(a, "total_click_count")
        && list("clicks").stream().noneMatch(c -> n(c, "ad_id") == n(a, "id") && n(c, "user_id") == n(u, "id") && n(c, "time") > since);
  }

  private long reward(JsonObject a) {
    return num(s(a, "base_price")) * n(set, "click_share_percent") / 100;
  }

  private boolean videoAllowed(JsonObject u) {
    return !s(u, "video_day").equals(LocalDate.now().toString()) || n(u, "video_count") < n(set, "daily_videos");
  }

  private static boolean live(JsonObject x) {
    return s(x, "status").equals("success");
  }

  private static Comparator<JsonObject> byAccelerated() {
    return Comparator.comparing((JsonObject a) -> !(b(a, "is_accelerate")))
        .thenComparing(a -> s(a, "date"), Comparator.reverseOrder());
  }

  /** The category nodes with all their children, depth first. */
  private static Stream<JsonObject> tree(JsonArray nodes) {
    return nodes == null ? Stream.empty() : stream(nodes).map(JsonElement::getAsJsonObject)
        .flatMap(c -> Stream.concat(Stream.of(c), Stream.concat(tree(c.getAsJsonArray("childes_one")), tree(c.getAsJsonArray("childes_two")))));
  }

  private JsonObject category(long id) {
    return tree(db.getAsJsonArray("categories")).filter(c -> n(c, "id") == id).findFirst().orElse(new JsonObject());
  }

  /** Whether category id lies in the tree under filter (0 = every category). */
  private boolean inCategory(long id, long filter) {
    JsonArray root = new JsonArray();
    root.add(category(filter));
    return filter == 0 || tree(root).anyMatch(c -> n(c, "id") == id);
  }

  private static boolean older(String version, String latest) {
    String[] a = version.split("\\."), b = latest.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      long x = i < a.length ? num(a[i]) : 0, y = i < b.length ? num(b[i]) : 0;
      if (x != y) return x < y;
    }
    return false;
  }

  // ---- state helpers

  private String store(byte[] b) {
    String path = "storage/" + (++nextId) + ".jpg";
    files.put(path, b);
    return path;
  }

  private List<JsonObject> list(String k) {
    return stream(db.getAsJsonArray(k)).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
  }

  private Stream<JsonObject> owned(String k, JsonObject u) {
    return list(k).stream().filter(x -> n(x, "user_id") == n(u, "id"));
  }

  private JsonObject find(String k, long id) {
    return list(k).stream().filter(x -> n(x, "id") == id).findFirst().orElse(null);
  }

  private JsonObject byId(String k, long id) {
    JsonObject x = find(k, id);
    if (x == null) throw new Fail(404, "Not found");
    return x;
  }

  private JsonObject mine(String k, long id, JsonObject u) {
    JsonObject x = byId(k, id);
    if (n(x, "user_id") != n(u, "id")) throw new Fail(404, "Not found");
    return x;
  }

  private JsonObject add(String k, JsonObject x) {
    db.getAsJsonArray(k).add(x);
    return x;
  }

  private JsonObject remove(String k, JsonObject x) {
    db.getAsJsonArray(k).remove(x);
    return ok();
  }

  private static Stream<JsonElement> stream(JsonArray a) {
    return StreamSupport.stream(a.spliterator(), false);
  }

  private static boolean contains(JsonArray a, long id) {
    return stream(a).anyMatch(e -> e.getAsLong() == id);
  }

  private static JsonArray distinct(List<JsonObject> l, Function<JsonObject, JsonObject> f) {
    return arr(l.stream().map(f).distinct());
  }

  private static JsonArray arr(Stream<? extends JsonElement> s) {
    JsonArray a = new JsonArray();
    s.forEach(a::add);
    return a;
  }

  private static JsonObject ok() {
    return o("status", true);
  }

  private static JsonObject no(String message) {
    return o("status", false, "message", message);
  }

  /** A JSON object from key, value pairs. */
  private static JsonObject o(Object... kv) {
    return with(new JsonObject(), kv);
  }

  /** A copy of x with the given keys set. */
  private static JsonObject with(JsonObject x, Object... kv) {
    JsonObject c = x.deepCopy();
    for (int i = 0; i < kv.length; i += 2) c.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
    return c;
  }

  private static String s(JsonObject x, String k) {
    JsonElement e = x == null ? null : x.get(k);
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  private static boolean b(JsonObject x, String k) {
    return s(x, k).equals("true");
  }

  private static long n(JsonObject x, String k) {
    return num(s(x, k));
  }

  private static long num(String s) {
    try {
      return (long) Double.parseDouble(s.replace(",", "").trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static String now() {
    return LocalDateTime.now().format(DATE);
  }
}
