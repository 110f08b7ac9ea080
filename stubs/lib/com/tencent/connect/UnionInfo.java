// Stand-in for the QQ SDK's UnionInfo (no registry serves the SDK): the union id of the user behind a login QQApp approved.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.QQApp;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionInfo {
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers on the main looper: {"unionid": ...}, or an error when the token is not a valid approved one. */
    public void getUnionId(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            QQApp.User user = token.isSessionValid()
                    ? QQApp.userFor(token.getOpenId(), token.getAccessToken()) : null;
            if (user == null) {
                listener.onError(new UiError(100030, "invalid access token", null));
                return;
            }
            JSONObject json = new JSONObject();
            try {
                json.put("client_id", token.getAppId());
                json.put("openid", user.openId);
                json.put("unionid", user.unionId);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onComplete(json);
        });
    }
}
