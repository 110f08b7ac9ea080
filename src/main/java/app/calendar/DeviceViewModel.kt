/*
 * Five boolean flags for layouts to bind to; there are no methods, so callers set and clear every
 * flag themselves, including keeping scanning, noDevice and hasDevice consistent.
 */
package app.calendar

import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.BooleanObservableField

/**
 * Independent observable booleans; nothing here links their values. scanning, noDevice and
 * hasDevice are the add-device states, listLoading the device list's progress, tabLoading the
 * tab's progress and status text.
 */
class DeviceViewModel : BaseViewModel() {

    var scanning = BooleanObservableField()

    var noDevice = BooleanObservableField()

    var hasDevice = BooleanObservableField()

    var listLoading = BooleanObservableField()

    var tabLoading = BooleanObservableField()

}
