/*
 * Tracks the activities that KtxLifeCycleCallBack adds on create and removes on destroy, so
 * finishAllActivity can finish each one that is not already finishing.
 */
package com.ixrivio.mvvm.ext.lifecycle

import android.app.Activity

/**
 * The app's live activities, in the order they were created.
 */
object KtxActivityManger {

    private val activities = mutableListOf<Activity>()

    fun pushActivity(activity: Activity) {
        activities.add(activity)
    }

    fun popActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
    }
}
