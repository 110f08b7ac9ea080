/*
 * Once registered with the Application, adds each activity to KtxActivityManger when it is created
 * and removes it when it is destroyed, so the list holds only activities that still exist. Every
 * other lifecycle event is ignored.
 */
package com.ixrivio.mvvm.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps KtxActivityManger's list of live activities.
 */
class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        KtxActivityManger.pushActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        KtxActivityManger.popActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
