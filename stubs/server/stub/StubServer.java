/*
 * Answers every path with HTTP 200 and a BaseJson body, so success or failure shows only in its
 * code field. Codes, passwords, sign-ins, orders, room messages and bids live in instance maps
 * behind one lock, so they last only as long as the process.
 */
package stub;

import com.evmetro.lib.http.BaseJson;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server (and its SMS gateway, which it prints to). It keeps everything in
 * memory and answers what the app's ApiService asks, each answer a BaseJson.
 */
public class StubServer {
  /** Water accounts: account,type,kind,amount due. */
  static final String WATER_ACCOUNTS = "stubs/server/water-accounts.csv";
  /** Auctions: id,name,start price,price step. */
  static final String AUCTIONS = "stubs/server/auctions.csv";

  private static StubServer sInstance;

  public final Map<String, String[]> sentCodes = new HashMap<>();
  public final Map<String, String> passwords = new HashMap<>();
  public final Map<String, LocalDate> signDays = new HashMap<>();
  public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
  private final Map<String, List<Map<String, Object>>> messages = new HashMap<>();
  private final Map<String, List<Map<String, Object>>> offers = new HashMap<>();
  private int mOrderId = 1000;
  private final SecureRandom mRandom = new SecureRandom();
  private HttpServer mServer;

  public static synchronized StubServer start(String baseUrl) throws IOException {
    if (sInstance == null) sInstance = new StubServer();
    if (sInstance.mServer == null) {
      URI uri = URI.create(baseUrl);
      sInstance.mServer = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
      sInstance.mServer.createContext("/", sInstance::handle);
      sInstance.mServer.start();
    }
    return sInstance;
  }

  public synchronized void stop() {
    mServer.stop(0);
    mServer = null;
  }

  private void handle(HttpExchange exchange) throws IOException {
    Map<String, String> q = new HashMap<>();
    String query = exchange.getRequestURI().getRawQuery();
    for (String pair : query == null ? new String[0] : query.split("&")) {
      String[] kv = pair.split("=", 2);
      q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
    }
    BaseJson<Object> answer;
    synchronized (this) {
      answer = answer(exchange.getRequestURI().getPath(), q);
    }
    byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private BaseJson<Object> answer(String path, Map<String, String> q) throws IOException {
    String phone = q.get("phone");
    switch (path) {
      case "/sms/send": {
        String code = String.format("%06d", mRandom.nextInt(1000000));
        sentCodes.put(phone, new String[]{q.get("purpose"), code});
        // The code is only printed to standard output; no SMS leaves this process.
        System.out.println("SMS to " + phone + " (" + q.get("purpose") + "): " + code);
        return ok(null);
      }
      case "/sms/check":
        return codeMatches(phone, q.get("code"), q.get("purpose")) ? ok(null) : fail("验证码错误");
      case "/user/password":
        if (!codeMatches(phone, q.get("code"), "findPwd")) return fail("验证码错误");
        passwords.put(phone, q.get("password"));
        return ok(null);
      case "/sign":
        if (LocalDate.now().equals(signDays.get(phone))) return fail("今天已经签到过了");
        signDays.put(phone, LocalDate.now());
        return ok("签到成功");
      case "/recharge/order":
        return order(phone, "话费" + q.get("amount"), q.get("amount"));
      case "/water/bill": {
        String[] bill = row(WATER_ACCOUNTS, q.get("account"));
        return bill == null ? ok(map("account", q.get("account"), "type", "水费", "found", false))
            : ok(map("account", bill[0], "type", bill[1], "kind", bill[2], "amount", bill[3], "found", true));
      }
      case "/water/order": {
        String[] bill = row(WATER_ACCOUNTS, q.get("account"));
        return bill == null ? fail("户号不存在") : order(phone, "水费" + bill[0], bill[3]);
      }
      case "/room/messages":
        return ok(messages.getOrDefault(q.get("room"), new ArrayList<>()));
      case "/room/message":
        messages.computeIfAbsent(q.get("room"), k -> new ArrayList<>()).add(map("content", q.get("content")));
        return ok(null);
      case "/auction/offer": {
        String[] auction = row(AUCTIONS, q.get("id"));
        if (auction == null) return fail("拍品不存在");
        List<Map<String, Object>> list = offers.computeIfAbsent(auction[0], k -> new ArrayList<>());
        BigDecimal lowest = (list.isEmpty() ? new BigDecimal(auction[2]) : (BigDecimal) list.get(0).get("price")).add(new BigDecimal(auction[3]));
        BigDecimal price = new BigDecimal(q.get("price"));
        if (price.compareTo(lowest) < 0) return fail("出价不能低于" + lowest);
        list.add(0, map("phone", phone, "price", price));
        return ok(null);
      }
      default:
        return fail("unknown request " + path);
    }
  }

  private boolean codeMatches(String phone, String code, String purpose) {
    String[] sent = sentCodes.get(phone);
    return sent != null && sent[1].equals(code) && (purpose == null || purpose.equals(sent[0]));
  }

  private String[] row(String file, String key) throws IOException {
    for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
      String[] row = line.split(",");
      if (row[0].equals(key)) return row;
    }
    return null;
  }

  private BaseJson<Object> order(String phone, String subject, String amount) {
    String orderId = String.valueOf(++mOrderId);
    orders.put(orderId, map("phone", phone, "amount", amount));
    System.out.println("Order " + orderId + ": " + subject + " " + amount + " for " + phone);
    // These payment fields only have the shape of a prepay answer: sign is just the hex
    // String.hashCode of orderId plus amount, a value no payment service would accept as a
    // signature.
    return ok(map("orderId", orderId, "partnerId", "stub", "prepayId", "wx" + orderId,
        "nonceStr", Long.toHexString(mRandom.nextLong()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
        "sign", Integer.toHexString((orderId + amount).hashCode())));
  }

  private static Map<String, Object> map(Object... keysAndValues) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    return map;
  }

  private static BaseJson<Object> ok(Object data) {
    BaseJson<Object> json = new BaseJson<>();
    json.data = data;
    return json;
  }

  private static BaseJson<Object> fail(String msg) {
    BaseJson<Object> json = new BaseJson<>();
    json.code = 1;
    json.msg = msg;
    return json;
  }
}
