/*
 * Connects a CustomDialog's bound layout to DialogNoteDeleteBinding, giving each of its two
 * buttons a click listener.
 */
package com.lansadex.module_note.xiangji8

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lansadex.module_note.Note
import com.lansadex.module_note.NoteDB
import com.lansadex.module_note.databinding.DialogNoteDeleteBinding
import kotlinx.coroutines.launch

/**
 * Binds the delete dialog for [note]: Confirm deletes it in the fragment's scope; both buttons
 * close the dialog.
 */
class NoteDeleteBinder(
    @LayoutRes layout: Int,
    private val fragment: Fragment,
    private val note: Note
) : OnBindView<CustomDialog>(layout) {

    override fun onBind(dialog: CustomDialog, v: View) {
        // One DismissDialogAction is shared by both listeners.
        val dismiss = DismissDialogAction(dialog)
        val binding = DialogNoteDeleteBinding.bind(v)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // The delete is launched in the fragment's lifecycleScope and dismiss runs at once
            // without waiting for it; if the fragment's lifecycle is destroyed first, the delete
            // is cancelled.
            fragment.lifecycleScope.launch { NoteDB.getInstance().dao.delete(note) }
            dismiss()
        }
    }
}
