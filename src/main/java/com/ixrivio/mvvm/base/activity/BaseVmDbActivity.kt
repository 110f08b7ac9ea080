/*
 * Base activity that builds its data binding and ViewModel by reflection from the subclass's type
 * arguments, then hands control to the subclass through initView and createObserver. showLoading
 * and dismissLoading are the hooks that parseState drives.
 */
package com.ixrivio.mvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.ext.getTypeArgument

/**
 * The binding is inflated and the ViewModel created from the type arguments, so a screen names no
 * layout. Order: setContentView, ViewModel, initView, createObserver.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 1 is DB, and its class must declare a static inflate(LayoutInflater); that is why
        // invoke gets a null receiver.
        val dbClass = getTypeArgument(this, 1)
        mDatabind = dbClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        // The provider is scoped to this activity, so a recreated activity gets its existing
        // ViewModel back.
        mViewModel = ViewModelProvider(this)[getTypeArgument(this, 0) as Class<VM>]
        initView(savedInstanceState)
        createObserver()
    }
}
