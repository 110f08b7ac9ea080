// Stand-in for the QQ SDK's UserInfo (no registry serves the SDK): the profile of the user behind a login QQApp approved.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.QQApp;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers on the main looper: the user-info JSON, or an error when the token is not a valid approved one. */
    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            QQApp.User user = token.isSessionValid()
                    ? QQApp.userFor(token.getOpenId(), token.getAccessToken()) : null;
            if (user == null) {
                listener.onError(new UiError(100030, "invalid access token", null));
            } else {
                listener.onComplete(QQApp.userInfo(user));
            }
        });
    }
}
