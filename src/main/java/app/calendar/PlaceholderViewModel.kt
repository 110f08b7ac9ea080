package app.calendar

import com.ixrivio.mvvm.base.viewmodel.BaseViewModel

/**
 * Declares no members, constructor parameters or overrides, so everything comes from
 * BaseViewModel.
 */
class PlaceholderViewModel : BaseViewModel()
