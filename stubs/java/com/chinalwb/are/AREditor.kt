// Stand-in for the rich editor view (the editor library is not served): an EditText with a toolbar
// whose image button inserts picture spans, and whose text becomes html (android.text.Html) and
// markdown.
package com.chinalwb.are

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.chinalwb.are.spans.AreImageSpan

class AREditor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val areEditText = AREditText(context)
    val toolbar = AREToolbar(context, areEditText)

    init {
        orientation = VERTICAL
        addView(toolbar)
        addView(areEditText, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    fun fromHtml(html: String) = areEditText.fromHtml(html)
}

class AREditText(context: Context) : EditText(context) {

    init { gravity = Gravity.TOP or Gravity.START }

    fun fromHtml(html: String) = setText(
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, { AreImageSpan.loadImage(context, it) }, null)
    )

    /** The text as html; each picture is an <img src="uri">. */
    fun buildEditorHtmlForCloud(): String = Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

    /** The text with each picture written as ![](uri). */
    fun buildMarkdown(): String {
        val markdown = SpannableStringBuilder(text)
        markdown.getSpans(0, markdown.length, ImageSpan::class.java)
            .sortedByDescending { markdown.getSpanStart(it) }
            .forEach { markdown.replace(markdown.getSpanStart(it), markdown.getSpanEnd(it), "![](${it.source})") }
        return markdown.toString()
    }
}

class AREToolbar(context: Context, editText: AREditText) : LinearLayout(context) {
    val imageStyle = AREImageStyle(editText, button("图片"))
    val deleteButton = button("删除")

    private fun button(word: String) = TextView(context).apply {
        text = word
        setPadding(24, 16, 24, 16)
        this@AREToolbar.addView(this)
    }
}

class AREImageStyle(private val editText: AREditText, private val button: View) {

    fun setImageClickListener(onClick: () -> Unit) = button.setOnClickListener { onClick() }

    /** Puts a picture span holding [uri] at the cursor. */
    fun insertImage(uri: Uri, type: AreImageSpan.ImageType) {
        val at = editText.selectionStart.coerceAtLeast(0)
        editText.text.insert(at, "\uFFFC")
        editText.text.setSpan(AreImageSpan(editText.context, uri, type), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
