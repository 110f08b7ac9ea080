/*
 * Builds a `SpannableString` from a string resource in which one or two character ranges act as
 * links: tapping the first opens `PrivacyActivity` in `getClickableSpan`, or `AgreementActivity`
 * then `PrivacyActivity` in `getClickableSpan2`. Each linked range also gets a `NoUnderlineSpan`
 * over the same offsets. The result only receives taps if the caller's `TextView` uses a movement
 * method such as `LinkMovementMethod`; nothing here sets one.
 */
package com.ixrivio.snoring.util

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import com.ixrivio.snoring.ui.me.AgreementActivity
import com.ixrivio.snoring.ui.me.PrivacyActivity

object SpannableUtil {

    /**
     * `text` is a string resource id, and `start`/`end` are character offsets into the resolved
     * string with `end` exclusive. For "Read the privacy policy", `start` 9 and `end` 23 cover
     * "privacy policy". `setSpan` throws `IndexOutOfBoundsException` when an offset is outside the
     * string or `start` is greater than `end`, so the offsets must be kept in step with every
     * translation of the resource.
     */
    fun getClickableSpan(context: Context, text: Int, start: Int, end: Int): SpannableString? {
        val content = context.getString(text)
        val spannableString = SpannableString(content)
        // 设置高亮部分文字的点击事件及样式
        /** 关于Span后面参数flags设置
         *    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         *    在spanned文本的起始point不包括在标记文本的范围内（即前面的文本输入，不应用新样式），同时结束端点不包括在标记文本范围（即后面的文本输入，不应用新样式）
         *    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
         *   开始端点包括在标记文本的范围内（即前面文本输入，应用新样式），但结束端点不包括在标记文本范围（即后面的文本输入，不应用新样式）
         *    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
         *   开始端点不包括在标记文本范围内（即前面文本输入，不应用新样式），但结束端点包括在标记文本范围（即后面的文本输入，应用新样式）
         *    Spannable.SPAN_INCLUSIVE_INCLUSIVE
         *   开始端点包括在标记文本范围内（即前面文本输入，应用新样式），同时结束端点也包括在标记文本范围（即后面的文本输入，应用新样式）
         *
         *
         */
        spannableString.setSpan(
            object : ClickableSpan() {
                // The span holds the passed `Context` for as long as the returned string is alive,
                // and launches the activity with that same context.
                override fun onClick(widget: View) {
                    context.startActivity(Intent(context, PrivacyActivity::class.java))
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Styling is a separate span over the identical range, so changing one range without the
        // other leaves linked text styled differently from its clickable area.
        spannableString.setSpan(
            NoUnderlineSpan(),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Same as getClickableSpan with a second range; the first range opens AgreementActivity, the
     * second PrivacyActivity, and both follow the same offset rules.
     */
    fun getClickableSpan2(context: Context, text: Int, start: Int, end: Int,start2: Int, end2: Int): SpannableString? {
        // The two ranges are set independently; nothing checks that they are disjoint or ordered,
        // so overlapping offsets place two click targets on the same characters.
        val content = context.getString(text)
        val spannableString = SpannableString(content)
        // 设置高亮部分文字的点击事件及样式
        /** 关于Span后面参数flags设置
         *    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         *    在spanned文本的起始point不包括在标记文本的范围内（即前面的文本输入，不应用新样式），同时结束端点不包括在标记文本范围（即后面的文本输入，不应用新样式）
         *    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
         *   开始端点包括在标记文本的范围内（即前面文本输入，应用新样式），但结束端点不包括在标记文本范围（即后面的文本输入，不应用新样式）
         *    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
         *   开始端点不包括在标记文本范围内（即前面文本输入，不应用新样式），但结束端点包括在标记文本范围（即后面的文本输入，应用新样式）
         *    Spannable.SPAN_INCLUSIVE_INCLUSIVE
         *   开始端点包括在标记文本范围内（即前面文本输入，应用新样式），同时结束端点也包括在标记文本范围（即后面的文本输入，应用新样式）
         */
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(Intent(context, AgreementActivity::class.java))
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            NoUnderlineSpan(),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second range repeats the same click-plus-style pair as the first, but opens
        // `PrivacyActivity` instead.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(Intent(context, PrivacyActivity::class.java))
                }
            },
            start2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Same styling rule as the first range, applied to `start2`..`end2`.
        spannableString.setSpan(
            NoUnderlineSpan(),
            start2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
