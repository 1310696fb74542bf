// Stand-in for the app's HTTP gateway: the signed-in user's profile and settings (avatar, QR card, email, phone,
// login and pay passwords, WeChat unbind, version check) and the company certification (licence photo
// with an OCR that recognises nothing, areas, banks, tax authorities, the company record and its review state).
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;
import com.dalvovio.platform.backend.BackendStandIn.Upload;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

class Profile {

    /** The group fields a certification stores (groupId picks the record, the rest are its values). */
    private static final String[] GROUP_FIELDS = {"groupBusinessLicense", "groupTaxCode", "groupCompany", "groupAddress",
            "groupLegal", "groupCapital", "groupType", "groupCreateDate", "groupBusinessScope", "groupArea",
            "groupTaxAuthorities", "groupBankId", "groupBankAccount", "groupBankAddress", "groupContacter", "groupContacterMobile"};

    /** Avatars are served at http://<host>/<PORTRAIT_PATH><userId>.png, QR cards at <QRCODE_PATH><userId>.png. */
    static final String PORTRAIT_PATH = "file/api/v1/portrait/";
    static final String QRCODE_PATH = "file/api/v1/qrcode/";

    private final Store store;
    private final Auth auth;
    private final Files files;
    /** Users whose old login password was just confirmed: their next call may set a new one. */
    private final Set<Object> loginPwdChecked = new HashSet<>();
    /** Users who confirmed an SMS code: their next pay password may be set without the old one. */
    private final Set<Object> payPwdReset = new HashSet<>();

    Profile(Store store, Auth auth, Files files) {
        this.store = store;
        this.auth = auth;
        this.files = files;
    }

    /** An uploaded picture, answered with its URL; type 30 is the user's avatar, kept as their portrait. */
    Object uploadPicture(Call c) throws IOException {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> file = files.store(c, upload(c));
        if ("30".equals(c.param("type"))) {
            me.put("portraitUrl", file.get("fileUrl"));
        }
        return file.get("fileUrl");
    }

    /** GET /<PORTRAIT_PATH><userId>.png: the user's uploaded portrait, else a plain grey disc. */
    void portrait(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(PORTRAIT_PATH.length() + 1);
        Object url;
        synchronized (BackendStandIn.class) {
            Map<String, Object> u = store.get("users", name.replaceFirst("\\.png$", ""));
            url = u == null ? null : u.get("portraitUrl");
        }
        if (url != null) {
            ex.getResponseHeaders().set("Location", url.toString());
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xB0BEC5));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        png(ex, img);
    }

    /** GET /<QRCODE_PATH><userId>.png: the user's card, a QR of {"userId", "p": mobile} as the scanner reads it;
     *  <QRCODE_PATH>department-<departmentId>.png: the department's card, {"groupId", "organizationId"} as its invite. */
    void qrcode(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(QRCODE_PATH.length() + 1).replaceFirst("\\.png$", "");
        Map<String, Object> card = new LinkedHashMap<>();
        synchronized (BackendStandIn.class) {
            Map<String, Object> u = store.get("users", name);
            Map<String, Object> d = name.startsWith("department-") ? store.get("departments", name.substring(11)) : null;
            if (u != null) {
                card.put("userId", Store.text(u.get("id")));
                card.put("p", Store.text(u.get("userMobile")));
            }
            if (d != null) {
                card.put("groupId", Store.text(d.get("groupId")));
                card.put("organizationId", Store.text(d.get("id")));
            }
        }
        if (card.isEmpty()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        try {
            BitMatrix qr = new QRCodeWriter().encode(BackendStandIn.GSON.toJson(card), BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    img.setRGB(x, y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            png(ex, img);
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private static void png(HttpExchange ex, BufferedImage img) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    Object updateEmail(Call c) {
        Map<String, Object> me = auth.user(c);
        me.put("email", required(c, "email", "请输入邮箱"));
        return bean("email", me.get("email"));
    }

    /** The old password alone checks it; the new one alone sets it (after that check, if one is set). */
    Object updateLoginPwd(Call c) {
        Map<String, Object> me = auth.user(c);
        String old = c.param("oldUserLoginPwd");
        if (old != null) {
            if (!old.equals(me.get("password"))) {
                throw new Fail(400, "原密码错误");
            }
            loginPwdChecked.add(me.get("id"));
            return bean("userId", me.get("id"));
        }
        if (me.get("password") != null && !loginPwdChecked.remove(me.get("id"))) {
            throw new Fail(400, "请先验证原密码");
        }
        me.put("password", required(c, "newUserLoginPwd", "请输入登录密码"));
        return bean("userId", me.get("id"));
    }

    /** The new mobile needs the SMS code sent to it; the old one must be the user's. */
    Object updateMobile(Call c) {
        Map<String, Object> me = auth.user(c);
        if (!String.valueOf(me.get("userMobile")).equals(c.param("oldUserMobile"))) {
            throw new Fail(400, "原手机号不正确");
        }
        String mobile = required(c, "newUserMobile", "请输入手机号");
        checkSmsCode(mobile, c.param("code"));
        if (store.first("users", "userMobile", mobile) != null) {
            throw new Fail(400, "该手机号已注册");
        }
        me.put("userMobile", mobile);
        return mobile;
    }

    Object checkVerifyCode(Call c) {
        Map<String, Object> me = auth.user(c);
        checkSmsCode(c.param("mobile"), c.param("code"));
        payPwdReset.add(me.get("id"));
        return c.param("mobile");
    }

    /** The company's pay password: a set one changes with the old one, or after an SMS check. */
    Object updatePayPwd(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> group = group(me);
        String old = c.param("oldUserPayPwd");
        boolean allowed = old != null ? old.equals(group.get("groupPayPwd")) : payPwdReset.remove(me.get("id"));
        if (group.get("groupPayPwd") != null && !allowed) {
            throw new Fail(400, "原支付密码错误");
        }
        group.put("groupPayPwd", required(c, "newUserPayPwd", "请输入支付密码"));
        return bean("groupId", group.get("id"));
    }

    Object unbindWeChat(Call c) {
        Map<String, Object> me = auth.user(c);
        me.remove("openId");
        return me.get("id");
    }

    /** The latest version of the app named at the end of the path. */
    Object version(Call c) {
        String packageName = c.path.substring(c.path.lastIndexOf('/') + 1);
        return store.first("versions", "packageName", packageName);
    }

    // ---- company certification

    /** The licence photo, stored; the OCR behind it is an outside service that recognises nothing here. */
    Object uploadLicence(Call c) throws IOException {
        auth.user(c);
        return bean("groupBusinessLicense", files.store(c, upload(c)).get("fileUrl"));
    }

    /** The company record with the names of its area (province, city, district) and bank. */
    Object group(Call c) {
        auth.user(c);
        Map<String, Object> group = store.get("groups", c.param("id"));
        if (group == null) {
            throw new Fail(400, "企业不存在");
        }
        Map<String, Object> bean = new LinkedHashMap<>(group);
        bean.remove("groupPayPwd");
        List<String> names = areaNames(store.all("areas"), Store.text(group.get("groupArea")));
        if (names != null) {
            bean.put("provinceName", names.get(0));
            bean.put("cityName", names.get(1));
            bean.put("areaName", names.get(2));
        }
        Map<String, Object> bank = store.first("banks", "key", group.get("groupBankId"));
        bean.put("groupBankName", bank == null ? null : bank.get("value"));
        return bean;
    }

    Object areas(Call c) {
        return store.all("areas");
    }

    Object banks(Call c) {
        return store.all("banks");
    }

    /** The tax authorities of a city (codeColumn is its name). */
    Object taxAuthorities(Call c) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> t : store.all("taxAuthorities")) {
            if (t.get("city").equals(c.param("codeColumn"))) {
                found.add(t);
            }
        }
        return found;
    }

    /** Stores the certification on the user's company (a new one without groupId, with no domain: groupMainstayFlag 0); it waits for review (1). */
    Object groupAuth(Call c) {
        Map<String, Object> me = auth.user(c);
        Map<String, Object> values = new LinkedHashMap<>();
        for (String field : GROUP_FIELDS) {
            if (c.params.containsKey(field)) {
                values.put(field, c.param(field));
            }
        }
        values.put("groupEdoeStatus", 1);
        String groupId = c.param("groupId");
        if (groupId != null) {
            if (!groupId.equals(Store.text(me.get("groupId")))) {
                throw new Fail(403, "无权修改该企业");
            }
            values.put("id", groupId);
        }
        Map<String, Object> group = store.save("groups", values);
        group.putIfAbsent("groupMainstayFlag", 0);
        me.put("groupId", group.get("id"));
        return group.get("id");
    }

    // ---- helpers

    private Map<String, Object> group(Map<String, Object> user) {
        Map<String, Object> group = store.get("groups", user.get("groupId"));
        if (group == null) {
            throw new Fail(400, "请先完成企业认证");
        }
        return group;
    }

    private static Upload upload(Call c) {
        for (Upload u : c.uploads) {
            if (u.field.equals("file")) {
                return u;
            }
        }
        throw new Fail(400, "请选择上传文件");
    }

    private void checkSmsCode(String mobile, String code) {
        String sent = mobile == null ? null : auth.smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new Fail(400, "验证码错误");
        }
        auth.smsCodes.remove(mobile);
    }

    /** An answer object with one field, for the calls whose data is read as a bean. */
    private static Map<String, Object> bean(String key, Object value) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put(key, value);
        return bean;
    }

    private static String required(Call c, String key, String message) {
        String v = c.param(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(400, message);
        }
        return v.trim();
    }

    /** Province, city and district label of the district whose value is code, or null. */
    @SuppressWarnings("unchecked")
    private static List<String> areaNames(List<Map<String, Object>> provinces, String code) {
        for (Map<String, Object> p : provinces) {
            for (Map<String, Object> city : (List<Map<String, Object>>) p.get("children")) {
                for (Map<String, Object> d : (List<Map<String, Object>>) city.get("children")) {
                    if (Store.text(d.get("value")).equals(code)) {
                        List<String> names = new ArrayList<>();
                        names.add(Store.text(p.get("label")));
                        names.add(Store.text(city.get("label")));
                        names.add(Store.text(d.get("label")));
                        return names;
                    }
                }
            }
        }
        return null;
    }
}
