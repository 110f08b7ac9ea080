/*
 * Supplies the static adapters that data binding calls when a layout binds an attribute such as
 * visible, noRepeatClick or setArcProgressColor. Each adapter turns the bound value into a view
 * property, a listener, an image load or a text color. The adapters share no state. The click
 * guard keeps its own timestamp array inside each listener it creates. The color adapters map
 * small integer codes to color resources, and only the arc color mapping has a fallback.
 */
package app.binding.adapters

import android.os.SystemClock
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.click.ClickHandler
import com.ixrivio.mvvm.ext.view.textString
import com.ixrivio.mvvm.ext.view.visibleOrGone
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.App
import com.ixrivio.snoring.util.GlideUtil
import com.ixrivio.snoring.widget.ArcSeekBar

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // Uses GONE, so the view gives up its space, unlike the invisible adapter below.
        view.visibleOrGone(visible)
    }


    @JvmStatic
    @BindingAdapter("checkBoxVisibility")
    fun setCheckBoxVisibility(checkBox: CheckBox, s: String?) {
        // Null or empty hides the box; any other string, even one made only of spaces, shows it.
        checkBox.visibleOrGone(!s.isNullOrEmpty())
    }

    @JvmStatic
    @BindingAdapter("selections")
    fun setSelections(view: EditText, s: String) {
        // Moves the cursor to the end of s, so s must be no longer than the field's current text,
        // or setSelection rejects the index.
        view.setSelection(s.length)
    }


    @JvmStatic
    @BindingAdapter("setImageRes")
    fun setImageRes(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }


    @JvmStatic
    @BindingAdapter("setImageUrl")
    fun setImageUrl(imageView: ImageView, url: String?) {
        // A null url reaches GlideUtil.setUserAvatar as an empty string.
        GlideUtil.setUserAvatar(url.orEmpty(), imageView)
    }



    /**
     * Hidden views keep their space, so the layout around them does not move.
     */
    @JvmStatic
    @BindingAdapter("invisible")
    fun setInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("setViewEnable")
    fun setViewEnable(view: View, isEnable: Boolean) {
        view.isEnabled = isEnable
    }


    @JvmStatic
    @BindingAdapter("noRepeatClick")
    fun setNoRepeatClick(view: View, clickHandler: ClickHandler?) {
        // mHits keeps the uptimes of the last two clicks and is created on each binding, so every
        // bound view has its own history.
        val MIN_CLICK_TIMES = 2
        val mHits = LongArray(MIN_CLICK_TIMES)
        // After the shift, mHits[0] holds the previous click's time. For a click at 1000 ms after
        // one at 700 ms, 700 < 500 is false, so the click is dropped. At 1300 ms after 700 ms, 700
        // < 800 is true, so the click passes. Dropped clicks are still recorded, so taps less than
        // 500 ms apart never fire.
        view.setOnClickListener {
            //不断把数组的元素左移，一直在尾部错入新的时间。
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            //实例化数组最后的一个元素为当前的时间（ms）
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            //判断第一个元素（最前面的元素）是否早于当前时间500ms
            if (mHits[0] < SystemClock.uptimeMillis() - 500) {
                // A null handler turns a passing click into a no-op.
                clickHandler?.onClick()
            }
        }
    }


    @JvmStatic
    @BindingAdapter("checkChange")
    fun setCheckChangeListener(
        checkbox: CheckBox,
        listener: CompoundButton.OnCheckedChangeListener?
    ) {
        // Binding null removes any listener already on the view; the radio group and seek bar
        // adapters below behave the same way.
        checkbox.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("checkedChanged")
    fun setCheckedChangedListener(
        radioGroup: RadioGroup,
        listener: RadioGroup.OnCheckedChangeListener?
    ) {
        radioGroup.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("seekChanged")
    fun setSeekChangedListener(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
        seekBar.setOnSeekBarChangeListener(listener)
    }


    @JvmStatic
    @BindingAdapter("setArcProgress")
    fun setArcProgress(arcSeekBar: ArcSeekBar, point: Int) {
        arcSeekBar.setProgress(point)
    }

    @JvmStatic
    @BindingAdapter("setArcProgressColor")
    fun setArcProgressColor(arcSeekBar: ArcSeekBar, quality: Int) {
        // Codes 1 to 3 pick their own colors, and any other value, including 0 or a negative,
        // falls back to content3_color.
        when(quality){
            1->{
                arcSeekBar.setProgressColorResource(R.color.style_color)
            }
            2->{
                arcSeekBar.setProgressColorResource(R.color.color_quality)
            }
            3->{
                arcSeekBar.setProgressColorResource(R.color.red)
            }
            else->{
                arcSeekBar.setProgressColorResource(R.color.content3_color)
            }
        }

    }


    @JvmStatic
    @BindingAdapter("setTextColor")
    fun setTextColor(textView: TextView, level: Int) {
        // Only levels 0 to 4 set a color; any other level leaves the current text color untouched.
        when(level){
            0->{
                textView.setTextColor(
                    App
                        .instance.resources.getColor(
                        R.color.content5_color
                    )
                )
            }
            1->{
                textView.setTextColor(
                    App
                        .instance.resources.getColor(
                        R.color.green
                    )
                )
            }
            2->{
                textView.setTextColor(
                    App
                        .instance.resources.getColor(
                        R.color.color_quality
                    )
                )
            }
            3->{
                textView.setTextColor(
                    App
                        .instance.resources.getColor(
                        R.color.color_orange
                    )
                )
            }
            4->{
                textView.setTextColor(
                    App
                        .instance.resources.getColor(
                        R.color.red
                    )
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("showPwd")
    fun setShowPwd(view: EditText,flag:Boolean){
        // When flag is true the password is shown in plain text; when false it is masked by the
        // password variation on the text class.
        if (flag){
            view.inputType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }else{
            view.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Puts the cursor back after the last character once the input type has changed.
        val len:Int = view.textString().length

        view.setSelection(len)
    }

}
