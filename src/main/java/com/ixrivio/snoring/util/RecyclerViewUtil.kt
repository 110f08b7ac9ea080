/*
 * Four `init` overloads wire up a `RecyclerView` as a vertical list in the same way: a
 * `LinearLayoutManager`, `setHasFixedSize(true)`, the given adapter, and a `RecycleViewDivider`
 * whose thickness is converted from dp to pixels. Each returns the same view so calls can be
 * chained. The overloads differ only in the divider thickness (fixed at 5 dp or passed in), the
 * color (0 falls back to `R.color.line_color`) and the nested-scrolling flag.
 */
package com.ixrivio.snoring.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.mvvm.ext.util.dp2px
import com.ixrivio.snoring.R

fun RecyclerView.init(
    context: Context,
    bindAdapter: RecyclerView.Adapter<*>
): RecyclerView {
    this.layoutManager = LinearLayoutManager(context)
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    // `addItemDecoration` appends, so calling `init` twice on one view stacks a second divider
    // under the first.
    this.addItemDecoration(
        RecycleViewDivider(
            context,
            this.dp2px(5),
            context.resources.getColor(R.color.line_color))
    )
    return this
}


fun RecyclerView.init(
    context: Context,
    bindAdapter: RecyclerView.Adapter<*>, dp: Int
): RecyclerView {
    this.layoutManager = LinearLayoutManager(context)
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    this.addItemDecoration(
        RecycleViewDivider(
            context,
            this.dp2px(dp),
            context.resources.getColor(R.color.line_color)
        )
    )
    return this
}

fun RecyclerView.init(
    context: Context,bindAdapter: RecyclerView.Adapter<*>,dp: Int,color:Int
): RecyclerView {
    var mColor = color
    // Zero means no color was chosen, so the theme line color is used; fully transparent black
    // (also 0) therefore cannot be requested through this parameter.
    if (mColor==0){
        mColor = context.resources.getColor(R.color.line_color)
    }
    this.layoutManager = LinearLayoutManager(context)
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    this.addItemDecoration(
        RecycleViewDivider(
            context,
            this.dp2px(dp),
            mColor
        )
    )
    return this
}

/**
 * A call with exactly four arguments resolves to the previous overload, because Kotlin prefers the
 * candidate that needs no default values; this one is reached only by passing `nestedScrolling`.
 */
fun RecyclerView.init(
    context: Context,bindAdapter: RecyclerView.Adapter<*>,dp: Int,color:Int,nestedScrolling : Boolean = true
): RecyclerView {
    var mColor = color
    if (mColor==0){
        mColor = context.resources.getColor(R.color.line_color)
    }
    this.layoutManager = LinearLayoutManager(context)
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    // Passing false is the usual choice when the list sits inside another scrolling container and
    // should not scroll on its own.
    this.isNestedScrollingEnabled = nestedScrolling
    this.addItemDecoration(
        RecycleViewDivider(
            context,
            this.dp2px(dp),
            mColor
        )
    )
    return this
}
