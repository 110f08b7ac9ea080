/*
 * Holds a title and a content string for layouts to bind to; callers set both directly.
 */
package app.calendar

import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.StringObservableField

/**
 * Two observable text fields for binding; no behaviour of its own.
 */
class MusicViewModel : BaseViewModel() {

    var content = StringObservableField()

    var title = StringObservableField()
}
