/*
 * Checks ImageToTextUtils.export on a bitmap with drawn text and on input it cannot read, using
 * native graphics so Canvas drawing yields real pixels.
 */
package com.example.module_translate.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.lansadex.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Recognition through the ML Kit stand-in, which hands the bitmap to tesseract. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToTextUtilsTest {

    /**
     * export reports through a callback; runBlocking waits for the call, then waitUntil runs the
     * main looper until the callback sets text, or fails the test after about 5 s.
     */
    private fun export(from: String, bitmap: Bitmap): String {
        var text: String? = null
        runBlocking { ImageToTextUtils.export(from, bitmap) { text = it } }
        waitUntil { text != null }
        return text!!
    }

    @Test
    fun readsEnglishWords() {
        val bitmap = Bitmap.createBitmap(600, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(bitmap).drawText("HELLO WORLD", 20f, 80f, Paint().apply { textSize = 60f; isAntiAlias = true })
        assertEquals("HELLO WORLD", export(TranslateLanguage.EN.sourceZh, bitmap))
    }

    @Test
    fun unknownLanguageAndFailureGiveEmptyText() {
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        assertEquals("", export("火星文", bitmap))
        // Recycling makes the same bitmap unreadable, so the second call checks the failure path.
        bitmap.recycle()
        assertEquals("", export(TranslateLanguage.ZH.sourceZh, bitmap))
    }
}
