/*
 * Shows a sleep layout bound to a PlaceholderViewModel, and caches views looked up by id. initView
 * passes the view model to the binding. getCachedView checks the map first, then falls back to
 * findViewById and stores only hits. onDestroyView empties the cache.
 */
package app.ui.view

import app.base.BaseVmFragment
import android.os.Bundle
import android.view.View
import app.calendar.PlaceholderViewModel
import com.ixrivio.snoring.databinding.FragmentSleepBinding

class ContentFragment : BaseVmFragment<PlaceholderViewModel, FragmentSleepBinding>(){
    override fun createObserver() {
    }

    fun newInstance():ContentFragment{
        return ContentFragment()
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.userSleepInfo = mViewModel
    }

    override fun lazyLoadData() {
    }
    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
    override fun clearViews() {
        viewCache.clear()
    }
    override fun getCachedView(viewId: Int): View? {
        var cacheView: View? = viewCache[viewId]

        if (cacheView == null) {
            val view = view

            // Before the root view exists or after it is destroyed, this returns null and caches
            // nothing.
            if (view != null) {
                cacheView = view.findViewById(viewId)
                if (cacheView != null) {
                    viewCache[viewId] = cacheView
                }
            }
        }
        return cacheView
    }
}
