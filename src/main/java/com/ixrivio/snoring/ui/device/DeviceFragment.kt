/*
 * Lists the devices read from SnoreDataManager's DAO and opens either an add-device page or a
 * per-device settings page. Both pages start through one result launcher, and a
 * Constants.UPDATE_VIEW result reloads the list from the DAO; other result codes leave it
 * unchanged. The launcher is registered as a field initializer, and the AndroidX activity-result
 * API requires registration before the fragment starts.
 */
package com.ixrivio.snoring.ui.device

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseVmFragment
import app.adapter.DeviceAdapter
import app.calendar.DeviceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.DeviceBean
import com.ixrivio.snoring.databinding.FragmentDeviceBinding
import com.ixrivio.snoring.ui.home.AddDeviceActivity
import com.ixrivio.snoring.ui.home.HardwareSetActivity
import com.ixrivio.snoring.util.Constants
import com.ixrivio.snoring.util.init
import database.SnoreDataManager

class DeviceFragment : BaseVmFragment<DeviceViewModel, FragmentDeviceBinding>(), OnItemChildClickListener {

    fun createInstance() = DeviceFragment()

    // 设备列表数据源
    private val deviceList: MutableList<DeviceBean> = mutableListOf()

    // 设备适配器
    private val adapter: DeviceAdapter by lazy { DeviceAdapter(R.layout.item_device, deviceList) }

    // 活动结果处理器
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 处理Activity结果
        if (result.resultCode == Constants.UPDATE_VIEW) {
            // Clearing first means a null DAO or a null result leaves the list empty, which shows
            // the empty_device view set in initView.
            deviceList.clear()
            val devices = SnoreDataManager.getDao()?.getDevices()
            if (devices != null) {
                deviceList.addAll(devices)
            }
            // The reload refills the same list in place and hands it back to the adapter, exactly
            // as createObserver does.
            adapter.setList(deviceList)
        }
    }

    /**
     * This only loads the initial list and observes nothing, so later changes appear only through
     * the launcher's UPDATE_VIEW reload.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        deviceList.clear()
        val devices = SnoreDataManager.getDao()?.getDevices()
        if (devices != null) {
            deviceList.addAll(devices)
        }
        adapter.setList(deviceList)
    }

    /**
     * Nothing loads lazily here: createObserver and the result callback do all the loading.
     */
    override fun lazyLoadData() {
    }

    // 初始化视图
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // 设置ViewModel到数据绑定
        mDatabind.viewModel = mViewModel
        // 设置点击事件处理器到数据绑定
        mDatabind.presenter = AddDeviceHandler()

        // 初始化设备列表RecyclerView
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.init(requireActivity(), adapter)
        // 配置空状态视图
        adapter.setEmptyView(R.layout.empty_device)
        // 设置列表项内部子View的点击事件
        adapter.addChildClickViewIds(R.id.tv_set)
        // 设置列表项子View点击事件监听器
        adapter.setOnItemChildClickListener(this)
    }

    /**
     * 设备列表项子View点击事件处理
     * @param adapter 适配器实例
     * @param view 被点击的View
     * @param position 点击项的位置
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 获取被点击项的数据
        val bean = adapter.getItem(position) as DeviceBean
        // 启动设备设置页面
        activityLauncher.launch(
            Intent(requireActivity(), HardwareSetActivity::class.java)
                .putExtra("macAddress", bean.macAddress)
                .putExtra("deviceId", bean.deviceId)
        )
    }

    /**
     * 添加设备按钮点击事件处理器
     */
    inner class AddDeviceHandler {
        /**
         * 处理添加设备按钮点击
         */
        fun onAddClick() {
            // 启动添加设备页面
            activityLauncher.launch(Intent(requireActivity(), AddDeviceActivity::class.java))
        }
    }
}
