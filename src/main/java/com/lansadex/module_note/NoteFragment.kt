/*
 * Shows the saved notes as a list that updates from the DAO's flow, with each row showing the
 * title, a one-line plain-text preview of the note's HTML and its date. Data runs from dao.flow()
 * through collectLatest into adapter.setList, and onBind then builds each row, calling previewText
 * to turn the stored HTML into that first line. Tapping a row opens the editor with the Note. A
 * long press asks for confirmation and then deletes through the DAO; the adapter itself is only
 * changed by what the flow emits.
 */
package com.lansadex.module_note

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_note.databinding.DialogNoteDeleteBinding
import com.lansadex.module_note.databinding.FragmentNoteBinding
import com.lansadex.module_note.databinding.ItemNoteBinding
import com.lansadex.module_note.xiangji8.NoteAddActivity2
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

class NoteFragment : BaseFragment<BaseViewModel, FragmentNoteBinding>(FragmentNoteBinding::inflate) {

    /**
     * Fetched from the NoteDB singleton on first use, so it is not touched until the list is
     * collected or a delete runs.
     */
    private val dao: NoteDao by lazy { NoteDB.getInstance().dao }

    override fun initView() {
        val adapter = object : BindingRvAdapter<Note, ItemNoteBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: Note) {
                holder.binding.itemTitle.text = item.title

                // For example, "<p>Milk</p><p>Eggs</p>" becomes "Milk\nEggs" and the row shows
                // "Milk".
                holder.binding.itemContent.text = previewText(item.html)

                holder.binding.itemDate.text = DateTimeUtils.toDateTime(
                    item.timestamp, "yyyy/MM/dd"
                )

                holder.binding.root.setOnLongClickListener {
                    // Confirmation dialog before deleting the note
                    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_note_delete) {
                        override fun onBind(dialog: CustomDialog, v: View) {
                            val dialogBinding = DialogNoteDeleteBinding.bind(v)
                            dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
                            dialogBinding.btnConfirm.setOnClickListener {
                                // The delete runs in the fragment's lifecycleScope while the
                                // dialog closes at once without waiting for it.
                                lifecycleScope.launch { dao.delete(item) }
                                dialog.dismiss()
                            }
                        }
                    })
                        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
                        .setCancelable(false)
                        .setMaskColor(Color.parseColor("#77000000"))
                    // Returning true marks the long press as handled.
                    true
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        adapter.setEmptyView(R.layout.item_note_empty)
        // The tapped Note is handed to the editor through start, which stores it for the new
        // screen to read.
        adapter.setOnClickListener { NoteAddActivity2.start(requireContext(), it) }
        binding.rv.adapter = adapter

        // Collecting in the view's lifecycle scope stops when the view is destroyed, and
        // collectLatest drops an unfinished block when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            dao.flow().collectLatest {
                adapter.setList(it)
            }
        }
    }

    private fun htmlToPlainText(html: String): String {
        // wholeText() keeps the line breaks that text() joins into spaces: a <br> gives one, and
        // one is added after each paragraph.
        return Jsoup.parse(html).apply { select("p").after("\n") }.wholeText().trim()
    }

    private fun getFirstLine(text: String): String {
        // An empty string still yields one empty line, so a blank note shows an empty preview.
        return text.lineSequence().firstOrNull() ?: ""
    }

    private fun previewText(html: String): String {
        return getFirstLine(htmlToPlainText(html))
    }
}
