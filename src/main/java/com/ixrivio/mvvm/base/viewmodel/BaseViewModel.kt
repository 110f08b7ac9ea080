package com.ixrivio.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of every ViewModel; requests run in its viewModelScope (see ext.request).
 */
open class BaseViewModel : ViewModel()
