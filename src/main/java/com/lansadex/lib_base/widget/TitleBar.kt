/*
 * A right-aligned bar whose text and icon views are added only when their attributes are set, with
 * a click hook for each.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * A bar with an optional right text (rightText) and right icon (rightIcon).
 */
class TitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val rightText = TextView(context)
    private val rightIcon = ImageView(context)

    init {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.TitleBar).apply {
            // The text is added before the icon, so the icon sits at the far end.
            getText(R.styleable.TitleBar_rightText)?.let { rightText.text = it; addView(rightText) }
            getDrawable(R.styleable.TitleBar_rightIcon)?.let { rightIcon.setImageDrawable(it); addView(rightIcon) }
            // The typed array must be recycled once it has been read.
            recycle()
        }
    }

    /**
     * When rightText was never set in the attributes, this view is not on screen, so the listener
     * never fires.
     */
    fun setRightTextClick(onClick: () -> Unit) = rightText.setOnClickListener { onClick() }

    fun setRightIconClick(onClick: () -> Unit) = rightIcon.setOnClickListener { onClick() }
}
