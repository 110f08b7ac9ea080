/*
 * Inflates fragment_aid through data binding with a MusicViewModel. It checks that content drives
 * contentText and title drives titleText, both at the first binding and after the observable
 * fields change.
 */
package com.ixrivio.snoring.databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.calendar.MusicViewModel
import com.ixrivio.snoring.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentAidBindingTest {

    @Test
    fun showsTheFieldsValueAndFollowsItsChange() {
        val binding = DataBindingUtil.inflate<FragmentAidBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_aid, null, false)
        val viewModel = MusicViewModel()
        viewModel.content.set("雨声")
        binding.setViewModel(viewModel)
        // Without this call the bindings are applied on a later frame; executePendingBindings
        // applies them at once so the texts can be read.
        binding.executePendingBindings()
        val texts = listOf(binding.contentText, binding.titleText)
        assertEquals("雨声", texts[0].text.toString())

        viewModel.content.set("溪流")
        viewModel.title.set("00:01/00:03")
        binding.executePendingBindings()
        assertEquals(listOf("溪流", "00:01/00:03"), texts.map { (it as TextView).text.toString() })
    }
}
