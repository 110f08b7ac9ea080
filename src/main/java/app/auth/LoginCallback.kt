package app.auth

/** The QQ SDK's login listener, as PrivacyViewModel.loginWithQQ takes it. */
typealias LoginCallback = com.tencent.tauth.IUiListener
