/*
 * Tests TranslateRepository's text and image translation against a running server, and the per-day
 * text length it keeps in MMKV under todayLength. Results come back with either errorMsg or result
 * set; the checks show a refused or failed call leaves the stored length unchanged, a successful
 * one records its input's length, and a change of local date restarts the total. The last test
 * toggles logging and reads Robolectric's ShadowLog.
 */
package com.example.module_translate.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.net.URL
import java.util.TimeZone

/** Against the stand-in server that .ci/run starts (stubs/server). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateRepositoryTest {
    /**
     * Read and seeded directly through MMKVUtils to set up and check the daily total.
     */
    private val todayLength = "KEY_TRANSLATE_TODAY_LENGTH"

    @Test
    fun translatesTextAndCountsItsLength() = runBlocking {
        val result = TranslateRepository.translateText("en", "zh", "hello world")
        assertEquals(null, result.errorMsg)
        assertEquals("你好 世界", result.result)
        assertEquals("en", result.detectedLanguage)
        // hello world has 11 characters, the stored total the test expects.
        assertEquals(11, MMKVUtils.get(todayLength, 0))
    }

    @Test
    fun refusesTextPastTheLimitsAndReportsSdkErrors() = runBlocking {
        // once is 200 in the stand-in's config
        val tooLong = TranslateRepository.translateText("en", "zh", "a".repeat(201))
        assertEquals("文本长度超出限制，请重试!", tooLong.errorMsg)
        assertNull(tooLong.result)

        // total is 1000
        MMKVUtils.save(todayLength, 995)
        // With 995 stored, 5 of 1000 remain, fewer than the 11 asked for, so the call is refused
        // and the message reports the 5.
        val pastTotal = TranslateRepository.translateText("en", "zh", "hello world")
        assertEquals("当日翻译文本总长度超出限制,剩余5", pastTotal.errorMsg)
        assertEquals(995, MMKVUtils.get(todayLength, 0))

        // Empty text gets past the length checks; the error from the translation call is passed
        // through in errorMsg and nothing is counted.
        val failed = TranslateRepository.translateText("en", "zh", "")
        assertTrue(failed.errorMsg, failed.errorMsg!!.contains("SourceText is mandatory"))
        assertNull(failed.result)
        assertEquals(995, MMKVUtils.get(todayLength, 0))
    }

    @Test
    fun startsEachDayWithAFreshTotal() = runBlocking {
        val zone = TimeZone.getDefault()
        try {
            // These two zones are 26 hours apart, so their dates always differ: the second is the next day.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
            TranslateRepository.translateText("en", "zh", "hello world")
            // Seeding 1000 on the Etc/GMT+12 date leaves 0 remaining for that day.
            MMKVUtils.save(todayLength, 1000)
            assertEquals("当日翻译文本总长度超出限制,剩余0", TranslateRepository.translateText("en", "zh", "hello world").errorMsg)

            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"))
            // On the next day's date the old 1000 no longer counts, so the call succeeds and the
            // total holds only its 11.
            assertEquals("你好 世界", TranslateRepository.translateText("en", "zh", "hello world").result)
            assertEquals(11, MMKVUtils.get(todayLength, 0))
        } finally {
            // Restores the default zone even when an assertion fails, so later tests run in the
            // machine's zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun translatesImageIntoAUrlServingIt() = runBlocking {
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val result = TranslateRepository.translateImage("en", "zh", bitmap)
        assertEquals(null, result.errorMsg)
        // The result is a URL; the test fetches and decodes it to check that size and colour came
        // through.
        val served = BitmapFactory.decodeStream(URL(result.result).openStream())
        assertEquals(40 to 20, served.width to served.height)
        assertEquals(Color.RED, served.getPixel(10, 10))
        assertEquals("""{"format":"png","width":40,"height":20}""".length, MMKVUtils.get(todayLength, 0))
    }

    @Test
    fun logsResponseDetailsOnlyWhileOpen() = runBlocking {
        TranslateRepository.openLog()
        TranslateRepository.translateText("en", "zh", "good")
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("好") })

        TranslateRepository.closeLog()
        // Cleared so the check below sees only log lines from the call made after closeLog.
        ShadowLog.clear()
        TranslateRepository.translateText("en", "zh", "morning")
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("早上") })
    }
}
