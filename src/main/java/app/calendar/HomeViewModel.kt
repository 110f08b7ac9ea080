/*
 * Holds screen state as observable fields that a data-binding layout can read. The class has no
 * methods, so every value is set by other code. Profile and settings fields come first, followed
 * by the home tab values.
 */
package app.calendar

import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.BooleanObservableField
import com.ixrivio.mvvm.callback.databind.IntObservableField
import com.ixrivio.mvvm.callback.databind.StringObservableField

class HomeViewModel : BaseViewModel() {

    var nickname = StringObservableField()

    var avatar = StringObservableField()


    var phone = StringObservableField()


    var email = StringObservableField()


    var gender = StringObservableField()


    var notificationsEnabled = BooleanObservableField()


    var birthday = StringObservableField()


    /**
     * Height and weight are stored as strings, while age and sleepGoal are ints. Any parsing or
     * formatting of these text fields happens wherever they are written.
     */
    var height = StringObservableField()


    var darkMode = BooleanObservableField()


    var address = StringObservableField()


    var weight = StringObservableField()


    var age = IntObservableField()


    var signature = StringObservableField()


    var city = StringObservableField()


    var occupation = StringObservableField()


    var sleepGoal = IntObservableField()


    var lastSyncTime = StringObservableField()


    var autoSync = BooleanObservableField()

    // Home tab: the device status (progress shown while snoring is true), the sync spinner and
    // last night's summary
    var snoring = BooleanObservableField()

    var progress = IntObservableField()

    var progressText = StringObservableField()

    var refreshing = BooleanObservableField()

    var date = StringObservableField()

    var successRate = StringObservableField()

    var sleepQuality = StringObservableField()

    /**
     * Sleep duration is split into separate hour and minute texts. visibleHour is its own flag, so
     * it must be set independently of these texts.
     */
    var hour = StringObservableField()

    var minute = StringObservableField()

    var visibleHour = BooleanObservableField()

    var snoreDb = StringObservableField()

    var snoreLevelDesc = StringObservableField()

    var snoreLevel = IntObservableField()

    var interveneNums = StringObservableField()

    var interveneSuccess = StringObservableField()

    var snoreNumber = StringObservableField()

}
