package com.ixrivio.snoring.ui.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import androidx.activity.viewModels
import app.calendar.MeViewModel
import com.ixrivio.mvvm.ext.parseState
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.BaseActivity
import com.ixrivio.snoring.databinding.ActivityFeedbackBinding
import com.ixrivio.snoring.viewmodel.request.RequestMeViewModel
import watcher.SimpleTextWatcher

/**
 * Activity whose layout binds both mViewModel and a FeedbackHandler, while requestViewModel only
 * sends the feedback request and exposes its result.
 */
class FeedbackActivity : BaseActivity<MeViewModel, ActivityFeedbackBinding>() {
    private val requestViewModel by viewModels<RequestMeViewModel>()

    override fun createObserver() {
        // parseState splits each result: success shows a confirmation toast and closes the screen,
        // failure shows the error message and keeps the screen open so the text can be sent again.
        requestViewModel.feedbackResult.observe(this) { resultState ->
            parseState(resultState, onSuccess = {
                showToast(getString(R.string.words_back_success))
                finish()
            }, onError = {
                showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.presenter = FeedbackHandler()
        // Starts at 1, the value the listener writes for rb1, so a submit without touching the
        // radio group sends type 1.
        mViewModel.adviceType.set(1)
    }

    inner class FeedbackHandler {
        fun onBackClick() {
            finish()
        }

        fun onSubmitClick() {
            // Empty neck text blocks the request; otherwise the current adviceType and text are
            // sent together.
            if (mViewModel.neck.get().isEmpty()) showToast(getString(R.string.words_input_back_content))
            else requestViewModel.requestFeedback(mViewModel.adviceType.get(), mViewModel.neck.get())
        }

        var checkedChangeListener: RadioGroup.OnCheckedChangeListener =
            RadioGroup.OnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb1 -> mViewModel.adviceType.set(1)
                    R.id.rb2 -> mViewModel.adviceType.set(2)
                    R.id.rb3 -> mViewModel.adviceType.set(3)
                    R.id.rb4 -> mViewModel.adviceType.set(4)
                }
            }

        var textWatcher: TextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Builds the count label from the current length, so 37 characters become
                // "37/200"; the length is not limited here.
                mViewModel.hip.set(String.format("%d/200", s.length))
            }
        }
    }
}
