/*
 * Gives a no-argument callable that dismisses the wrapped dialog.
 */
package com.lansadex.module_note.xiangji8

import com.kongzue.dialogx.dialogs.CustomDialog

class DismissDialogAction(private val dialog: CustomDialog) : () -> Unit {
  override operator fun invoke() {
    dialog.dismiss()
  }
}
