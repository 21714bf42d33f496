/*
 * Small helpers to start an activity by class, hide a view and decrypt Base64 AES text with the
 * fixed key.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import com.lansadex.lib_base.constants.ModuleConstants
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

fun Context.goActivity(cls: Class<*>) = startActivity(Intent(this, cls))

fun Fragment.goActivity(cls: Class<*>) = requireContext().goActivity(cls)

fun View.hide() {
    // GONE also gives up the view's layout space.
    visibility = View.GONE
}

/**
 * Reverses the remote config's encryption: Base64 text of AES (ECB, PKCS5 padding) under
 * [ModuleConstants.AES_KEY].
 */
fun String.decrypt(): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(ModuleConstants.AES_KEY.toByteArray(), "AES"))
    // Bad Base64 throws IllegalArgumentException, and a wrong key or bad padding makes doFinal
    // throw. The result bytes are read as UTF-8.
    return String(cipher.doFinal(Base64.decode(this, Base64.DEFAULT)))
}
