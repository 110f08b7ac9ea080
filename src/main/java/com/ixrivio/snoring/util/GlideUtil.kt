/*
 * Shows avatar images with Glide and uses the default avatar drawable while loading and on
 * failure. An empty URL skips Glide and sets the default drawable directly. Requests use the
 * application context, so they are not tied to the lifecycle of any screen.
 */
package com.ixrivio.snoring.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.App

object GlideUtil {
    fun setPersonalAvatar(url:String,imageView:ImageView){
        if (url.isNotEmpty()) {
            Glide.with(App.instance).load(url).placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into(imageView)
        }else{
            imageView.setImageResource(R.drawable.icon_default_avatar)
        }
    }

    fun setUserAvatar(url:String,imageView:ImageView){
        if (url.isNotEmpty()) {
            Glide.with(App.instance).load(url).placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into(imageView)
        }else{
            imageView.setImageResource(R.drawable.icon_default_avatar)
        }
    }
}
