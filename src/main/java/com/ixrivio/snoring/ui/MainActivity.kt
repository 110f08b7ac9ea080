/*
 * Hosts four tab pages in one container and copies the user's snore records from the server into
 * the local database. syncSnoreRecords starts a paged request from the latest stored measure time.
 * handleResultState receives each result through the observer set up in createObserver, saves the
 * page and requests the next one until a short page arrives, then refreshes the home page.
 * RadioListenerHolder creates each page fragment the first time its tab is chosen and reuses it
 * after that.
 */
package com.ixrivio.snoring.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.RadioGroup
import androidx.activity.viewModels
import app.calendar.MainViewModel
import app.ui.calendar.SleepCalendarFragment
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.mvvm.state.ResultState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.bluetooth.BLEBroadcastReceiver
import com.ixrivio.snoring.databinding.ActivityMainBinding
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.device.DeviceFragment
import com.ixrivio.snoring.ui.home.HomeFragment
import com.ixrivio.snoring.ui.me.MeFragment
import com.ixrivio.snoring.viewmodel.request.SnoreListViewModel
import database.SnoreDataManager

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Each tab fragment stays null until its tab is first chosen (home is set in initView), and is
     * then kept so later switches show the same instance.
     */
    private var homeFragment: HomeFragment? = null
    private var infoFragment: SleepCalendarFragment? = null
    private var deviceFragment: DeviceFragment? = null
    private var meFragment: MeFragment? = null
    private val requestViewModel: SnoreListViewModel by viewModels()
    /**
     * One-based number of the next page to request; syncSnoreRecords resets it and each successful
     * page increments it.
     */
    private var pageIndex: Int = 1
    /**
     * Lower time bound for the sync; it keeps its previous value when the database returns no
     * latest time.
     */
    private var queryTime = "1970-01-01 08:00:00"
    /**
     * A page of exactly 500 counts as full, so the next page is requested; anything shorter ends
     * the loop. For 1,200 new records, pages 1 and 2 hold 500 each and page 3 holds 200, which
     * triggers the home refresh; for exactly 1,000, an empty third page is fetched before the
     * refresh. An error shows a toast and stops the loop.
     */
    private fun handleResultState(it: ResultState<List<SnoreBean>>) {
        parseState(it, onSuccess = {
            pageIndex++
            SnoreDataManager.getDao()?.saveRecords(it)
            if (it.size == 500) {
                requestViewModel.requestSnoreList(AppPreferences.userBean.id,queryTime,pageIndex)
            }else{
                homeFragment?.refreshSleepData()
            }
        }, onError = {
            showToast(it.errorMsg)
        })
    }



    /**
     * 获取最近一次测量时间
     */
    private fun syncSnoreRecords() {
        // Without a stored token, no request is made.
        if (AppPreferences.token.isNotEmpty()) {
            pageIndex = 1
            SnoreDataManager.getDao()?.getLatestMeasureTime()?.let {
                queryTime = it
            }
            requestViewModel.requestSnoreList(AppPreferences.userBean.id,queryTime,pageIndex)
        }
    }

    fun refreshInfo() {
        infoFragment?.refresh()
    }


    /**
     * Relaunching the activity resyncs records and reloads the home and me pages; these calls do
     * nothing for fragments not yet created.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        syncSnoreRecords()
        homeFragment?.initData()
        homeFragment?.refreshSleepData()
        meFragment?.createObserver()

    }

    inner class RadioListenerHolder {

        /**
         * removeFragments receives all four fields, null ones included, before the chosen fragment
         * is added or shown; an unknown id still commits the transaction with no page chosen.
         */
        var listener: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkId ->

            val transaction = supportFragmentManager.beginTransaction()
            mViewModel.removeFragments(transaction, homeFragment, infoFragment, deviceFragment, meFragment)
            when (checkId) {
                R.id.rb_home -> {
                    if (homeFragment == null) {
                        homeFragment = HomeFragment().newInstance()
                        transaction.add(R.id.frameLayout, homeFragment!!)
                    } else {
                        transaction.show(homeFragment!!)
                    }
                }

                R.id.rb_device -> {
                    if (deviceFragment == null) {
                        deviceFragment = DeviceFragment().createInstance()
                        transaction.add(R.id.frameLayout, deviceFragment!!)
                    } else {
                        transaction.show(deviceFragment!!)
                    }
                }

                R.id.rb_info -> {
                    if (infoFragment == null) {
                        infoFragment = SleepCalendarFragment().createInstance()
                        transaction.add(R.id.frameLayout, infoFragment!!)
                    } else {
                        transaction.show(infoFragment!!)
                    }
                }

                R.id.rb_me -> {
                    if (meFragment == null) {
                        meFragment = MeFragment().newInstance()
                        transaction.add(R.id.frameLayout, meFragment!!)
                    } else {
                        transaction.show(meFragment!!)
                    }
                }
            }
            transaction.commit()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = RadioListenerHolder()
        // The returned home fragment is kept so that choosing the home tab later reuses it instead
        // of adding a second one.
        homeFragment = mViewModel.showFragment(supportFragmentManager, homeFragment)
        // 注册广播接收器,监听手机蓝牙开关的广播
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // The same shared receiver instance is passed to unregisterReceiver in onDestroy.
        registerReceiver(BLEBroadcastReceiver.getInstance(), filter)
        syncSnoreRecords()
    }

    override fun createObserver() {
        requestViewModel.getSnoreListResult().observe(this) {
            handleResultState(it)
        }
    }

    override fun onDestroy() {
        unregisterReceiver(BLEBroadcastReceiver.getInstance())
        super.onDestroy()
    }


}
