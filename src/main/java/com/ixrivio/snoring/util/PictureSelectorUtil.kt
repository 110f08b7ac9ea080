/*
 * Opens the PictureSelector gallery to pick an avatar image, with the camera, Glide thumbnails and
 * a square crop, and passes the chosen media to the caller's listener.
 */
package com.ixrivio.snoring.util

import android.app.Activity
import android.os.Build
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.GlideEngine

/**
 * 图片选择
 */
object  PictureSelectorUtil {

    /**
     * 选择头像
     */
    fun selectorAvatar(activity: Activity?, listener: OnResultCallbackListener<LocalMedia>?){
        // Android Q and later take a MIME type for the capture format; older versions take a file
        // extension.
        val mimeType: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            "image/png"
        }
        else{
            ".png"
        }
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine())
            .minSelectNum(1) // 设置最小选择数
            .isCamera(true) //是否相机拍照默认 false
            .imageFormat(mimeType) //是否可拍摄的格式 "image/png" 图片格式 ".png"
            .isEnableCrop(true)
            .cutOutQuality(70)
            .withAspectRatio(100, 100)
            .theme(R.style.PictureStyle)
            .forResult(listener)//结果回调
    }

 }
