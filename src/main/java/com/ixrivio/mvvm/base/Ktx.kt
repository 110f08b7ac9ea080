package com.ixrivio.mvvm.base

import android.app.Application

/**
 * The application, set by the app's Application.onCreate before anything reads it.
 */
lateinit var appContext: Application
