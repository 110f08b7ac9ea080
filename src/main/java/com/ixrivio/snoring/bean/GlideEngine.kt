/*
 * Glide-backed ImageEngine for the picture selector, handed out as one shared instance by
 * createGlideEngine. Plain, GIF, grid and folder loads go straight from a URL into an ImageView
 * with fixed sizing. The two long-image loaders decode a Bitmap first. They then use
 * MediaUtils.isLongImg to show either the ImageView or a SubsamplingScaleImageView and hide the
 * other. The callback variant also reports start, failure and completion to
 * OnImageCompleteCallback.
 */
package com.ixrivio.snoring.bean

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.ixrivio.snoring.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils

class GlideEngine private constructor() : ImageEngine {
    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }


    /**
     * 加载图片，长图用 longImageView 显示
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    // The loading indicator is hidden again on failure or when a resource arrives,
                    // even a null one.
                    callback.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback.onHideLoading()
                }

                override fun setResource(bitmap: Bitmap?) {
                    callback.onHideLoading()
                    // A null bitmap leaves both views' visibility and content as they were.
                    if (bitmap != null) {
                        // The choice rests only on the decoded width and height, and exactly one
                        // of the two views ends up visible.
                        val isLongImage = MediaUtils.isLongImg(bitmap.width, bitmap.height)
                        longImageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
                        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
                        if (isLongImage) {
                            longImageView.setQuickScaleEnabled(true)
                            longImageView.setZoomEnabled(true)
                            longImageView.setDoubleTapZoomDuration(100)
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            longImageView.setDoubleTapZoomDpi(2)
                            longImageView.setImage(
                                ImageSource.cachedBitmap(bitmap),
                                ImageViewState(0f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
                            )
                        } else {
                            imageView.setImageBitmap(bitmap)
                        }
                    }
                }

            })

    }

    fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(url)
            .into(imageView)
    }


    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Thumbnails are decoded at 200x200 px and centre-cropped, and the placeholder shows until
        // the load finishes.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }


    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // With an override of 180x180 and sizeMultiplier 0.5, the request targets 90x90 px, which
        // is then centre-cropped and rounded.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.picture_image_placeholder)
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    // The default bitmap display is replaced by a rounded drawable; its 8f radius
                    // is in pixels, so corners look smaller on denser screens.
                    val roundedDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, resource)
                    roundedDrawable.cornerRadius = 8f
                    imageView.setImageDrawable(roundedDrawable)
                }
            })

    }


    /**
     * Same long-image switch as the callback variant, with no loading notifications, so a failed
     * load leaves visibility unchanged.
     */
    fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                override fun setResource(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        val isLongImage = MediaUtils.isLongImg(bitmap.width, bitmap.height)
                        longImageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
                        imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
                        if (isLongImage) {
                            longImageView.setQuickScaleEnabled(true)
                            longImageView.setZoomEnabled(true)
                            longImageView.setDoubleTapZoomDuration(100)
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            longImageView.setDoubleTapZoomDpi(2)
                            longImageView.setImage(
                                ImageSource.cachedBitmap(bitmap),
                                ImageViewState(0f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
                            )
                        } else {
                            imageView.setImageBitmap(bitmap)
                        }
                    }
                }
            })

    }

    companion object {
        /**
         * Shared engine, created on the first createGlideEngine call.
         */
        private var instance: GlideEngine? = null

        @JvmStatic
        fun createGlideEngine(): GlideEngine? {
            // The outer check skips the lock once the engine exists, and the inner check stops two
            // threads that both saw null from each creating one.
            if (null == instance) {
                synchronized(GlideEngine::class.java) {
                    if (null == instance) {
                        instance = GlideEngine()
                    }
                }
            }
            return instance
        }
    }
}
