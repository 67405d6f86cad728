// Stand-in for the app's API backend (not served): a small server on a free loopback port that keeps members, SMS
// codes and uploaded photos in memory, serves the org's pictures from stubs/apiserver/pictures.json,
// and answers GeeRunnerServiceApi's calls from what they send.
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Member> byId = new HashMap<>(), byPhone = new HashMap<>(), byOpenId = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, List<Map<String, String>>> pictures = new HashMap<>();
    private static String baseUrl;

    private static class Member {
        String memberId, openId, nickName, headImageUrl = "", isBindMobile;
        transient String password;
    }

    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", ApiServer::handle);
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                Map<String, List<Map<String, String>>> orgs = GSON.fromJson(
                        Files.readString(Paths.get("stubs/apiserver/pictures.json")), Map.class);
                orgs.forEach((org, list) -> {
                    pictures.put(org, new ArrayList<>());
                    for (Map<String, String> p : list) {
                        String path = "pictures/" + p.get("name");
                        files.put(path, Base64.getDecoder().decode(p.get("png")));
                        pictures.get(org).add(Collections.singletonMap("url", baseUrl + path));
                    }
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return baseUrl;
    }

    /** The last code "delivered" by SMS to this phone for this type. */
    public static synchronized String sentCode(String phone, String type) {
        return codes.get(phone + "/" + type);
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (files.containsKey(path)) {
            String mime = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(files.get(path)));
            send(ex, 200, Objects.requireNonNullElse(mime, "application/octet-stream"), files.get(path));
            return;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, UTF_8), p);
        } else if (type.startsWith("application/json")) {
            p.putAll(GSON.fromJson(new String(body, UTF_8), Map.class));
        } else if (type.startsWith("multipart/form-data")) {
            // one file part: its bytes run from the first blank line to the closing boundary
            String s = new String(body, ISO_8859_1);
            p.put("file", s.substring(s.indexOf("\r\n\r\n") + 4, s.lastIndexOf("\r\n--")));
        }
        Map<String, Object> answer = answer(path, p);
        if (answer == null) {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        } else {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
        }
    }

    private static Map<String, Object> answer(String path, Map<String, String> p) {
        String phone = p.get("phone");
        Member m;
        switch (path) {
            case "pyLogin":
                m = byPhone.get(phone);
                if (m == null) return reply(404, "该手机号未注册", null);
                if (!m.password.equals(p.get("password"))) return reply(400, "密码错误", null);
                return reply(200, "登录成功", m);
            case "webchatLogin":
            case "qqLogin":
                m = byOpenId.get(path + p.get("openId"));
                if (m == null) {
                    m = newMember("0");
                    m.openId = p.get("openId");
                    m.nickName = p.get("nickName");
                    m.headImageUrl = p.get("headImageUrl");
                    byOpenId.put(path + m.openId, m);
                }
                return reply(200, "登录成功", m);
            case "pySendCaptcha":
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                codes.put(phone + "/" + p.get("type"), code);
                System.out.println("【短信】发往 " + phone + "：您的验证码是 " + code + "（类型 " + p.get("type") + "）");
                return reply(200, "验证码已发送", null);
            case "pyReset":
                m = byPhone.get(phone);
                if (m == null) return reply(404, "该手机号未注册", null);
                m.password = p.get("password");
                return reply(200, "密码重置成功", null);
            case "pyRegister":
                if (byPhone.containsKey(phone)) return reply(400, "该手机号已注册", null);
                if (!codeOk(p, "1")) return reply(400, "验证码错误", null);
                m = newMember("1");
                m.password = p.get("password");
                byPhone.put(phone, m);
                return reply(200, "注册成功", null);
            case "pyBindMobile":
                m = byId.get(p.get("memberId"));
                if (m == null) return reply(404, "用户不存在", null);
                if (byPhone.containsKey(phone)) return reply(400, "该手机号已被绑定", null);
                if (!codeOk(p, "3")) return reply(400, "验证码错误", null);
                m.password = p.get("password");
                m.isBindMobile = "1";
                byPhone.put(phone, m);
                return reply(200, "绑定成功", m);
            case "queryOrgPicture":
                List<Map<String, String>> list = pictures.getOrDefault(p.get("orgId"), Collections.emptyList());
                return reply(200, "查询成功", list.subList(0, Math.min(Integer.parseInt(p.get("count")), list.size())));
            case "verifyRealName":
                if (!byId.containsKey(p.get("memberId"))) return reply(404, "用户不存在", null);
                return reply(200, "认证成功", "1");
            case "pyUploadPhoto":
                String photo = "photos/" + (files.size() + 1);
                files.put(photo, p.get("file").getBytes(ISO_8859_1));
                return reply(200, "上传成功", baseUrl + photo);
        }
        return null;
    }

    private static boolean codeOk(Map<String, String> p, String type) {
        String key = p.get("phone") + "/" + type;
        return p.get("captcha").equals(codes.get(key)) && codes.remove(key) != null;
    }

    private static Member newMember(String isBindMobile) {
        Member m = new Member();
        m.memberId = String.valueOf(10001 + byId.size());
        m.isBindMobile = isBindMobile;
        byId.put(m.memberId, m);
        return m;
    }

    private static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> r = new HashMap<>();
        r.put("code", code);
        r.put("message", message);
        r.put("data", data);
        return r;
    }

    private static void parse(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
