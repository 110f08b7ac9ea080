// Stand-in for the QQ SDK's UserInfo (no registry serves the SDK): the profile of the user behind a login QQApp approved.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.QQApp;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers on the main looper: the user-info JSON, or an error when the token is not a valid approved one. */
    public void getUserInfo(IUiListener listener) {
        QQApp.answer(token, listener, QQApp::userInfo);
    }
}
