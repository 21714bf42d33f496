/*
 * Sends text and images to a machine-translation SDK client and enforces per-request and per-day
 * text limits kept on the device. Both public translate calls first load the remote ConfigData
 * into the shared config field if it is still null, then read today's running total from MMKV.
 * Each call then builds a fresh client from the config's credentials and returns a TranslateResult
 * that carries either the output or an error message. The daily total is written back only after a
 * successful call, and logging of raw responses is switched by openLog and closeLog.
 */
package com.example.module_translate.utils

import android.graphics.Bitmap
import android.util.Base64
import com.aliyun.alimt20181012.Client
import com.aliyun.alimt20181012.models.TranslateGeneralRequest
import com.aliyun.alimt20181012.models.TranslateImageRequest
import com.aliyun.teaopenapi.models.Config
import com.aliyun.teautil.models.RuntimeOptions
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay

object TranslateRepository {

    /**
     * Built lazily, so no service is created until the first config fetch needs it.
     */
    private val api: BaseUrlService by lazy {
        RetrofitClient.build(baseUrl = ModuleConstants.baseUrl).build().create(BaseUrlService::class.java)
    }

    private const val TRANSLATE_CONFIG_URL =
        "https://config-host.example/baseconfig/android_fanyi1/config.json"

    /**
     * Null until the first translate call loads it; createClient dereferences it with !!, so it
     * must only run after that load.
     */
    private var config: ConfigData? = null


    /**
     * Downloads the config body as a string, passes it through decrypt before Gson parsing and
     * logs the two limits; it does no caching itself, since callers store the result in config.
     */
    private suspend fun getConfigData(): ConfigData {
        val result = api.getUrl(TRANSLATE_CONFIG_URL).string()

        val config = Gson().fromJson<ConfigData>(
            result.decrypt(),
            object : TypeToken<ConfigData>() {}.type,
        )

        LoggerUtils.d("once=${config.once}, total=${config.total}")

        return config
    }

    /**
     * api and secret become the client's access key pair; once caps the length of one text request
     * and total caps the summed length for one day.
     */
    private data class ConfigData(
        val api: String,
        val secret: String,
        val once: Int,
        val total: Int
    )

    private var regionUrl = "mt.aliyuncs.com"
    private const val KEY_TRANSLATE_TODAY_LENGTH = "KEY_TRANSLATE_TODAY_LENGTH"
    private const val KEY_TRANSLATE_TODAY = "KEY_TRANSLATE_TODAY"

    /** The stored total belongs to the day stored beside it; a new day starts it again from 0. */
    private fun todayLength(): Int {
        // Formatting as yyyyMMdd and converting to Int gives one number per calendar day, so a
        // plain inequality detects a new day, and the default 0 on first run always triggers the
        // reset.
        val today = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyyMMdd").toInt()
        if (MMKVUtils.get(KEY_TRANSLATE_TODAY, 0) != today) {
            MMKVUtils.save(KEY_TRANSLATE_TODAY, today)
            MMKVUtils.save(KEY_TRANSLATE_TODAY_LENGTH, 0)
        }
        return MMKVUtils.get(KEY_TRANSLATE_TODAY_LENGTH, 0)
    }

    /**
     * A new client is built on every call from the cached credentials, with regionUrl as the
     * endpoint.
     */
    private fun createClient(): Client {
        val clientConfig = Config()
            .setAccessKeyId(config!!.api)
            .setAccessKeySecret(config!!.secret)
            .setEndpoint(regionUrl)
        return Client(clientConfig)
    }

    data class TranslateResult(
        var errorMsg: String? = null,
        var result: String? = null,
        var detectedLanguage: String? = null
    )

    suspend fun translateText(
        sourceLanguage: String,
        targetLanguage: String,
        sourceText: String,
    ): TranslateResult {
        if (config == null) {
            config = getConfigData()
        }
        val result = TranslateResult()

        /**
         * Snapshot taken before the request; the value saved on success is this snapshot plus the
         * new length.
         */
        val lastTotal = todayLength()

        /**
         * String.length counts UTF-16 chars, not bytes or words.
         */
        if (sourceText.length > config!!.once) {
            result.errorMsg = "文本长度超出限制，请重试!"
            return result
        }
        /**
         * Example: total=2000, lastTotal=1800 and a 300-char text give 2100 > 2000, so the error
         * reports 200 remaining and no request is sent.
         */
        if (lastTotal + sourceText.length > config!!.total) {
            result.errorMsg = "当日翻译文本总长度超出限制,剩余${config!!.total - lastTotal}"
            return result
        }


        val client = createClient()
        val request = TranslateGeneralRequest()
            .setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage)
            .setSourceText(sourceText)
            .setScene("general")
            .setFormatType("text")
        val runtime = RuntimeOptions()

        /**
         * Any exception from the SDK call is caught here and turned into errorMsg instead of
         * propagating to the caller.
         */
        runCatching {
            val data = client.translateGeneralWithOptions(request, runtime).body.data
            if (isLogOpen){
                LoggerUtils.d(
                    """
                        ${data.translated}
                        ${data.wordCount}
                        ${data.detectedLanguage}
                    """.trimIndent()
                )
            }
            data
        }.onSuccess {
            result.result = it.translated
            result.detectedLanguage = it.detectedLanguage
            // Usage is charged only on success, so failed requests leave the daily total
            // unchanged.
            MMKVUtils.save(KEY_TRANSLATE_TODAY_LENGTH, lastTotal + sourceText.length)
        }.onFailure {
            LoggerUtils.e(it, "翻译失败")
            result.errorMsg = it.message
        }
        return result
    }

    suspend fun translateImage(
        sourceLanguage: String,
        targetLanguage: String,
        sourceBitmap: Bitmap,
    ): TranslateResult {
        if (config == null) {
            config = getConfigData()
        }
        val result = TranslateResult()

        val lastTotal = todayLength()

        // The bitmap is encoded as lossless PNG (the quality argument has no effect for PNG) and
        // then Base64 for the request.
        val outputStream = ByteArrayOutputStream()
        sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val imageToBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)

        val client = createClient()
        val request = TranslateImageRequest()
            .setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage)
            .setImageBase64(imageToBase64)
            .setField("general")
        val runtime = RuntimeOptions()

        runCatching {
            // Only the image request is retried; the text path makes a single attempt.
            retryCoroutine {
                val data = client.translateImageWithOptions(request, runtime).body.data
                if (isLogOpen){
                    LoggerUtils.d(
                        """
                            ${data.finalImageUrl}
                            ${data.templateJson}
                        """.trimIndent()
                    )
                }
                data
            }
        }.onSuccess {
            result.result = it.finalImageUrl
            result.detectedLanguage = ""
            // Daily usage for images is charged by the length of the returned templateJson string,
            // not by the input.
            MMKVUtils.save(KEY_TRANSLATE_TODAY_LENGTH, lastTotal + it.templateJson.length)
        }.onFailure {
            LoggerUtils.e(it, "翻译失败")
            result.errorMsg = it.message
        }
        return result
    }

    // Retries with a growing delay; the last attempt lets its exception through.
    private suspend fun <T> retryCoroutine(
        maxAttempts: Int = 3,
        initialDelay: Long = 1_000L,
        maxDelay: Long = 3_000L,
        factor: Double = 2.0,
        block: suspend () -> T

    ): T {
        var currentDelay = initialDelay
        // With the defaults this loop runs twice: fail, wait 1000 ms, delay becomes 2000; fail,
        // wait 2000 ms, delay would be 4000 but is capped at 3000; then the final call below runs.
        repeat(maxAttempts - 1) { attempt ->
            try {
                return block()
            } catch (e: Exception) {
                println("第 ${attempt + 1} 次尝试失败：${e.message}")
            }

            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // If maxAttempts is 1 or less, repeat runs zero times and this call is the only attempt.
        return block()
    }

    /**
     * Read inside both translate calls; while false the raw response fields are not logged.
     */
    internal var isLogOpen: Boolean = false
    fun openLog() {
        isLogOpen = true
    }

    fun closeLog() {
        isLogOpen = false
    }
}
