package com.ixrivio.snoring.base

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.snore.ble.SnoreBleController
import com.ixrivio.mvvm.ext.lifecycle.KtxLifeCycleCallBack
import database.SnoreDataManager
import sdk.SdkManager
import sdk.WeChatAuth

class App : Application() {

    companion object {
        /**
         * The Application object lives as long as the process, so this static reference outlives
         * no screen.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the init calls below, so anything they run can already read
        // App.instance.
        instance = this
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
//       蓝牙搜索初始化
        SnoreBleController.getInstance()!!.initBluetooth(this)
        //初始化sdk
        SdkManager.init()
        //初始化数据管理
        SnoreDataManager.init()
        //初始化微信sdk
        WeChatAuth.init()
    }
}
