/*
 * Android application class. On creation it stores itself in a static holder and registers
 * activity and process lifecycle observers. It then runs Bluetooth, SDK, data and WeChat setup, in
 * that order.
 */
package com.ixrivio.snoring.base

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.snore.ble.SnoreBleController
import com.ixrivio.mvvm.ext.lifecycle.KtxLifeCycleCallBack
import database.SnoreDataManager
import sdk.SdkManager
import wechat.WeChatAuth

class App : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: App

        val appContext: App get() = instance

        val context: App get() = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any setup call, so the setup calls below can read instance, appContext
        // or context; reading them before onCreate throws, because the field is lateinit.
        instance = this
        com.ixrivio.mvvm.base.appContext = this
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
//       蓝牙搜索初始化
        SnoreBleController.getOrCreate()!!.initBluetooth(this)
        //初始化sdk
        SdkManager.init()
        //初始化数据管理
        SnoreDataManager.init()
        //初始化微信sdk
        WeChatAuth.init()
    }
}
