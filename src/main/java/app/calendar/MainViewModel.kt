/*
 * Switches the main screen's content inside R.id.frameLayout. removeFragments hides fragments on a
 * transaction the caller owns and must commit. showFragment opens and commits its own transaction
 * to add or re-show the one HomeFragment.
 */
package app.calendar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.snoring.R
import com.ixrivio.snoring.ui.home.HomeFragment

class MainViewModel : BaseViewModel() {

    fun removeFragments(fragmentTransaction: FragmentTransaction?, vararg fragments: Fragment?) {
        // A null transaction or no fragments makes this a no-op; null entries are skipped.
        if (fragmentTransaction == null || fragments.isEmpty()) return
        for (cur in fragments) {
            if (cur != null) {
                // Hidden fragments stay added with their views, so showing them later needs no
                // rebuild.
                fragmentTransaction.hide(cur)
            }
        }
    }

    /**
     * Builds a HomeFragment when none is passed, else reuses the given one; callers should keep
     * the returned instance for the next call.
     */
    fun showFragment(fragmentManager: FragmentManager,fragment : HomeFragment?):HomeFragment {
        val fragmentTransaction = fragmentManager.beginTransaction()
        var main = fragment
        if(main==null){
            main = HomeFragment()
            fragmentTransaction.add(R.id.frameLayout, main)
        }else{
            fragmentTransaction.show(main)
        }
        // commit is asynchronous; the fragment is added or shown only after this returns.
        fragmentTransaction.commit()
        return main
    }
}
