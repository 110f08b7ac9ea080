package app.calendar

import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.BooleanObservableField

/**
 * Independent observable booleans; nothing here links their values. scanning, noDevice and
 * hasDevice are the add-device states, flagD the device list's progress, selected the tab's
 * progress and status text.
 */
class DeviceViewModel : BaseViewModel() {

    var scanning = BooleanObservableField()

    var noDevice = BooleanObservableField()

    var hasDevice = BooleanObservableField()

    var flagD = BooleanObservableField()

    var selected = BooleanObservableField()

}
