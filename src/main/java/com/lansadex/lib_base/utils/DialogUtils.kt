package com.lansadex.lib_base.utils

import android.view.View
import androidx.annotation.LayoutRes
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object DialogUtils {
    /** Shows [layout] in a DialogX CustomDialog; [onBind] gets its view and a way to close it. */
    fun createCustomDialog(@LayoutRes layout: Int, onBind: (view: View, dismiss: () -> Unit) -> Unit): CustomDialog =
        CustomDialog.show(object : OnBindView<CustomDialog>(layout) {
            override fun onBind(dialog: CustomDialog, v: View) = onBind(v) { dialog.dismiss() }
        })
}
