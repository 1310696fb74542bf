// Stand-in for the app's HTTP gateway: its sign-in side (image captcha, SMS codes, tokens, WeChat
// binding) and the endpoints of the signed-in user (profile, name, start page, menu permissions).
package com.dalvovio.platform.backend;

import com.dalvovio.platform.backend.BackendStandIn.Call;
import com.dalvovio.platform.backend.BackendStandIn.Fail;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

class Auth {

    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    /** verifyKey -> text in the captcha image; a key is good for one check. */
    final Map<String, String> captchas = new HashMap<>();
    String lastCaptchaKey;
    /** mobile -> last SMS code sent; a code is good for one sign-in. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** access token -> user id. */
    private final Map<String, String> accessTokens = new HashMap<>();
    /** refresh token -> user id. */
    private final Map<String, String> refreshTokens = new HashMap<>();

    Auth(Store store) {
        this.store = store;
    }

    // ---- captcha and SMS

    Object captcha(Call c) throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
        }
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200)));
            g.drawLine(RANDOM.nextInt(100), RANDOM.nextInt(40), RANDOM.nextInt(100), RANDOM.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(RANDOM.nextInt(120), RANDOM.nextInt(120), RANDOM.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), 8 + i * 22, 29 + RANDOM.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String key = UUID.randomUUID().toString();
        captchas.put(key, code.toString());
        lastCaptchaKey = key;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("img", Base64.getEncoder().encodeToString(png.toByteArray()));
        bean.put("verifyKey", key);
        return bean;
    }

    private void checkCaptcha(String verifyKey, String input) {
        String code = verifyKey == null ? null : captchas.remove(verifyKey);
        if (code == null) {
            throw new Fail(400, "图形验证码已失效，请重新获取");
        }
        if (!code.equalsIgnoreCase(input)) {
            throw new Fail(400, "图形验证码错误");
        }
    }

    Object smsCodeWithCaptcha(Call c) {
        checkCaptcha(c.param("verifyKey"), c.param("inputCode"));
        return smsCode(c);
    }

    Object smsCode(Call c) {
        String mobile = mobile(c.param("mobile"));
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(mobile, code);
        // the text message goes nowhere else: the log is its only reader besides lastSmsCode
        System.out.println("backend stand-in: SMS to " + mobile + ": 验证码 " + code);
        return mobile;
    }

    private void checkSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new Fail(400, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    // ---- tokens

    Object mobileToken(Call c) {
        String mobile = mobile(c.param("mobile"));
        checkSmsCode(mobile, c.param("smsCode"));
        return login(userOrNew(mobile));
    }

    Object usernameToken(Call c) {
        checkCaptcha(c.param("verifyKey"), c.param("verifyCode"));
        Map<String, Object> u = store.first("users", "userMobile", c.param("username"));
        if (u == null || u.get("password") == null || !u.get("password").equals(c.param("password"))) {
            throw new Fail(400, "用户名或密码错误");
        }
        return login(u);
    }

    /** The one-click token is the phone number the carrier stand-in was given. */
    Object flashLoginToken(Call c) {
        return login(userOrNew(mobile(c.param("token"))));
    }


    /** WeChat code -> openId "wx-" + code. isAuthentication=true binds it to the user of "mobile" first. */
    Object wechatAffirm(Call c) {
        // WeChat gives an app one openId per user, whatever code a sign-in brings. Here the openId
        // comes from the code itself, so each new code makes a new openId. A user bound with
        // isAuthentication=true is therefore found again only when the same code is sent.
        String openId = "wx-" + c.param("code");
        if ("true".equals(c.param("isAuthentication"))) {
            Map<String, Object> owner = store.first("users", "userMobile", c.param("mobile"));
            if (owner == null) {
                throw new Fail(400, "用户不存在");
            }
            owner.put("openId", openId);
        }
        Map<String, Object> u = store.first("users", "openId", openId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("openId", openId);
        bean.put("regeistFlag", u == null ? "0" : "1");
        bean.put("token", u == null ? null : login(u));
        bean.put("userMobile", u == null ? null : u.get("userMobile"));
        bean.put("userStatus", u == null ? null : Store.text(u.get("userStatus")));
        return bean;
    }

    Object completeUserInfo(Call c) {
        String mobile = mobile(c.param("mobile"));
        checkSmsCode(mobile, c.param("smsCode"));
        Map<String, Object> u = userOrNew(mobile);
        u.put("openId", c.param("openId"));
        return login(u);
    }

    /** grant_type=refresh_token: a refresh token is good for one new pair. */
    Object refreshToken(Call c) {
        Map<String, Object> u = store.get("users", refreshTokens.remove(String.valueOf(c.param("refresh_token"))));
        if (u == null || !"refresh_token".equals(c.param("grant_type"))) {
            throw new Fail(401, "refresh token invalid");
        }
        return login(u);
    }

    // ---- signed-in user

    Object personalInfo(Call c) {
        Map<String, Object> me = user(c);
        String userId = c.param("userId");
        Map<String, Object> u = userId == null || userId.isEmpty() ? me : store.get("users", userId);
        if (u == null) {
            throw new Fail(400, "用户不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>(u);
        info.remove("password");
        info.put("userId", u.get("id"));
        // the passwords themselves stay on the server: the profile only tells whether they are set
        info.put("userLoginPwd", u.get("password") == null ? null : "******");
        info.putIfAbsent("userPortrait", "0");
        info.put("userQrcode", "http://" + c.headers.getFirst("Host") + "/" + Profile.QRCODE_PATH + u.get("id") + ".png");
        Map<String, Object> group = store.get("groups", u.get("groupId"));
        if (group != null) {
            for (Map.Entry<String, Object> e : group.entrySet()) {
                if (!e.getKey().equals("id")) {
                    info.putIfAbsent(e.getKey(), e.getValue());
                }
            }
            info.put("groupPayPwd", group.get("groupPayPwd") == null ? null : "******");
        }
        info.putIfAbsent("groupEdoeStatus", -1);
        info.putIfAbsent("groupMainstayFlag", 0);
        info.put("userPortrait", Contacts.portrait(u));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userInfo", info);
        bean.put("isFriend", store.first("friends", "userId", me.get("id"), "friendId", u.get("id")) == null ? 0 : 1);
        return bean;
    }

    Object updateInfo(Call c) {
        Map<String, Object> me = user(c);
        for (String field : new String[]{"realName", "userPortrait"}) {
            String v = c.param(field);
            if (v != null && !v.trim().isEmpty()) {
                me.put(field, v.trim());
            }
        }
        return login(me);
    }

    /** The start page of the caller's company, else the first one. */
    Object startPage(Call c) {
        String userId = accessTokens.get(String.valueOf(c.bearer()));
        Map<String, Object> u = store.get("users", userId);
        Map<String, Object> page = u == null ? null : store.first("startPage", "groupId", u.get("groupId"));
        return page != null ? page : store.first("startPage");
    }

    /** The permission map (code -> 1) of the caller's company for productCode. */
    Object leftMenu(Call c) {
        Map<String, Object> me = user(c);
        Map<String, Object> menu = store.first("leftMenu", "groupId", me.get("groupId"), "productCode", c.param("productCode"));
        return menu == null ? new LinkedHashMap<String, Object>() : menu.get("perms");
    }

    // ---- helpers

    /** The user of the bearer token; 401 "token invalid" when it is unknown. */
    Map<String, Object> user(Call c) {
        Map<String, Object> u = store.get("users", accessTokens.get(String.valueOf(c.bearer())));
        if (u == null) {
            throw new Fail(401, "token invalid");
        }
        return u;
    }

    private static String mobile(String mobile) {
        if (mobile == null || mobile.trim().isEmpty()) {
            throw new Fail(400, "手机号不能为空");
        }
        return mobile.trim();
    }

    /** The user with this mobile; signing in with an unknown number registers it (no name yet). */
    private Map<String, Object> userOrNew(String mobile) {
        Map<String, Object> u = store.first("users", "userMobile", mobile);
        if (u == null) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("userMobile", mobile);
            u = store.save("users", values);
        }
        return u;
    }

    /** A LoginBean with fresh tokens for this user. */
    private Map<String, Object> login(Map<String, Object> u) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, Store.text(u.get("id")));
        refreshTokens.put(refresh, Store.text(u.get("id")));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("access_token", access);
        bean.put("refresh_token", refresh);
        bean.put("userId", u.get("id"));
        bean.put("groupId", u.get("groupId"));
        bean.put("realName", u.get("realName"));
        bean.put("userAuthority", u.get("userAuthority"));
        return bean;
    }
}
