/*
 * Gives the app-specific external files directory as an absolute path, or an empty string when
 * that directory is unavailable.
 */
package com.ixrivio.snoring.util

import com.ixrivio.snoring.base.App

/**
 *     desc   : 文件操作工具
 */

object FileUtil {


    val basePath: String
        get() {
            var path = App.instance.getExternalFilesDir(null)?.path
            // 外部存储目录存在时优先使用绝对路径
            App.instance.getExternalFilesDir(null)?.let { path = it.absolutePath }
            return path ?: ""
        }
}
