// Stand-in for com.allen.library's ShapeConstraintLayout, which no registry serves: a plain
// ConstraintLayout, enough for fragment_mine's title row.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
