// Stand-in for the QQ SDK's UnionInfo (no registry serves the SDK): the union id of the user behind a login QQApp approved.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.QQApp;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionInfo {
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers on the main looper: {"unionid": ...}, or an error when the token is not a valid approved one. */
    public void getUnionId(IUiListener listener) {
        QQApp.answer(token, listener, user -> {
            JSONObject json = new JSONObject();
            try {
                json.put("client_id", token.getAppId());
                json.put("openid", user.openId);
                json.put("unionid", user.unionId);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return json;
        });
    }
}
