package app.calendar

import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.BooleanObservableField

/**
 * Four independent observable booleans; nothing here links their values.
 */
class ToggleViewModel : BaseViewModel() {

    var flagA = BooleanObservableField()

    var flagB = BooleanObservableField()

    var flagC = BooleanObservableField()

    var flagD = BooleanObservableField()

}
