/*
 * Gives subclasses a binding and a ViewModel without any setup code. Type argument 1 names the
 * binding class whose static inflate builds the view, and type argument 0 names the ViewModel
 * class. The binding exists from onCreateView and the ViewModel only from onViewCreated, so
 * neither may be read earlier. Observers are registered only after the first data load has been
 * started.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.ext.getTypeArgument

/**
 * The fragment base: the binding is inflated and the ViewModel created from the type arguments.
 * initView and initData run once the view exists; lazyLoadData then createObserver on the first
 * resume.
 */
abstract class BaseVmFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /**
     * Cleared on the first onResume and never set back, so later resumes of this instance skip the
     * one-time calls.
     */
    private var isFirst = true

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    open fun initData() {}

    open fun clearViews() {}

    open fun getCachedView(viewId: Int): View? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reflection requires the binding class to have a static inflate(LayoutInflater,
        // ViewGroup, boolean); passing false leaves attaching the root to the fragment manager.
        mDatabind = getTypeArgument(this, 1)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        // Tying LiveData bindings to the view's lifecycle stops updates once the view is
        // destroyed.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes.
        mViewModel = ViewModelProvider(this)[getTypeArgument(this, 0) as Class<VM>]
        initView(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
            createObserver()
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    open fun showLoading(message: String = "请求网络中...") {
        dialog.showLoading(this, message)
    }

    open fun dismissLoading() {
        dialog.dismissLoading(this)
    }
}
