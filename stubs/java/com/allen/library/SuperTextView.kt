// Stand-in for com.allen.library's SuperTextView, which no registry serves: a plain TextView,
// enough for fragment_mine to show its rows.
package com.allen.library

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class SuperTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
