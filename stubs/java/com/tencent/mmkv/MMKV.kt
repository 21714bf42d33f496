// Stand-in for Tencent's MMKV key-value store, whose native library loads only on a device:
// the members that MMKVUtils and App call, keeping values in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    companion object {
        private var default: MMKV? = null

        fun initialize(context: Context): String {
            default = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
            return context.filesDir.absolutePath + "/mmkv"
        }

        fun defaultMMKV(): MMKV = checkNotNull(default) { "MMKV.initialize was not called" }
    }
}
