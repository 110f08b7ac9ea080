// Stand-in for the QQ app on this device (not an SDK class): its signed-in user and the logins it approved.
package com.tencent.tauth;

import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class QQApp {
    /** Seconds an access token lasts (90 days). */
    public static final long EXPIRES_IN = 90L * 24 * 3600;

    /** A QQ account; gender is "男" or "女". */
    public static final class User {
        public final String openId;
        public final String unionId;
        public final String nickname;
        public final String gender;
        public final String province;
        public final String city;
        public final String avatarUrl;

        public User(String openId, String unionId, String nickname, String gender, String province,
                    String city, String avatarUrl) {
            this.openId = openId;
            this.unionId = unionId;
            this.nickname = nickname;
            this.gender = gender;
            this.province = province;
            this.city = city;
            this.avatarUrl = avatarUrl;
        }
    }

    private static final SecureRandom random = new SecureRandom();
    /** Access token -> the user who approved that login. */
    private static final Map<String, User> approved = new HashMap<>();
    private static User user = new User("5A2E7C0B9D4F41E3A6C8B1D2E3F40516", "UID_8F3A1C6E2B7D4095A1E2C3D4F5061728",
            "QQ用户", "男", "广东", "深圳", "http://127.0.0.1/qq/avatar.png");

    private QQApp() {
    }

    /** Chooses who is signed in to QQ on this device (tests, start harness). */
    public static synchronized void setUser(User signedIn) {
        user = signedIn;
    }

    public static synchronized User getUser() {
        return user;
    }

    /** The user approves the login: a fresh access token for the signed-in user. */
    static synchronized JSONObject approveLogin() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02X", b));
        }
        approved.put(token.toString(), user);
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            json.put("openid", user.openId);
            json.put("access_token", token.toString());
            json.put("expires_in", String.valueOf(EXPIRES_IN));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** The user behind a login this app approved, or null when openId and token do not match one. */
    public static synchronized User userFor(String openId, String accessToken) {
        User u = accessToken == null ? null : approved.get(accessToken);
        return u != null && u.openId.equals(openId) ? u : null;
    }

    /**
     * Answers a request made with [token] on the main looper: [answer] of the user behind it, or an
     * error when the token is not a valid one this app approved.
     */
    public static void answer(QQToken token, IUiListener listener, Function<User, Object> answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            User u = token.isSessionValid() ? userFor(token.getOpenId(), token.getAccessToken()) : null;
            if (u == null) {
                listener.onError(new UiError(100030, "invalid access token", null));
            } else {
                listener.onComplete(answer.apply(u));
            }
        });
    }

    /** The user-info answer, in the field names QQ uses. */
    public static JSONObject userInfo(User u) {
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            json.put("msg", "");
            json.put("is_lost", 0);
            json.put("nickname", u.nickname);
            json.put("gender", u.gender);
            json.put("gender_type", "男".equals(u.gender) ? 1 : "女".equals(u.gender) ? 2 : 0);
            json.put("province", u.province);
            json.put("city", u.city);
            json.put("figureurl_qq", u.avatarUrl);
            json.put("figureurl_qq_1", u.avatarUrl);
            json.put("figureurl_qq_2", u.avatarUrl);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
