/*
 * Reads and writes ints in the default MMKV store, which needs MMKV.initialize first, as App does.
 */
package com.lansadex.lib_base.utils

import com.tencent.mmkv.MMKV

object MMKVUtils {
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun get(key: String, default: Int): Int = mmkv.decodeInt(key, default)

    fun save(key: String, value: Int) {
        mmkv.encode(key, value)
    }
}
