package com.ixrivio.mvvm.ext.download
