package qqauth

/** The QQ SDK's login listener and error, under the names the login screen uses. */
typealias QQUiListener = com.tencent.tauth.IUiListener

typealias QQUiError = com.tencent.tauth.UiError
