// Stand-in for the QQ SDK's Tencent entry point (no registry serves the SDK); QQApp plays the installed QQ app.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** Intent extra holding a login answer as JSON text, read by handleResultData. */
    public static final String EXTRA_RESPONSE = "key_response";

    private static volatile boolean permissionGranted;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId);
    }

    /** The app says whether the user agreed to its privacy policy; until then login is refused. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** The stand-in QQ app is always installed. */
    public boolean isQQInstalled(Context context) {
        return true;
    }

    /** The QQ app asks the signed-in user, who approves; the answer arrives on the main looper. */
    public void login(Activity activity, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!permissionGranted) {
                listener.onError(new UiError(-1, "permission not granted", "call setIsPermissionGranted(true) first"));
                return;
            }
            JSONObject answer = QQApp.approveLogin();
            token.setOpenId(answer.optString("openid"));
            token.setAccessToken(answer.optString("access_token"), answer.optString("expires_in"));
            listener.onComplete(answer);
        });
    }

    /** Delivers a login answer carried in the intent's extras; does nothing without one. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        String text = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
        if (text == null || listener == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(text);
            if (json.optInt("ret", -1) == 0) {
                listener.onComplete(json);
            } else {
                listener.onError(new UiError(json.optInt("ret", -1), json.optString("msg"), text));
            }
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", text));
        }
        return true;
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    public QQToken getQQToken() {
        return token;
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }
}
