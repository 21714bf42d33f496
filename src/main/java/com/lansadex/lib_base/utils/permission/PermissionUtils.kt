/*
 * Runs work that needs read access to images, asking the user first when that access has not been
 * granted.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** Runs [block] now when the app may read images, else asks and runs it once granted. */
    fun doOnHasMediaImagePermission(activity: ComponentActivity, block: () -> Unit) {
        // From Android 13 (API 33), reading images needs READ_MEDIA_IMAGES; earlier versions need
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            block()
            return
        }
        // lateinit lets the callback refer to the very launcher it is being registered as.
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(
            "media_image_permission", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher.unregister()
            // The launcher has already unregistered itself, which frees its key for the next call.
            // When the user denies access, block never runs.
            if (granted) block()
        }
        launcher.launch(permission)
    }
}
