/*
 * Edits a note in a rich-text editor, both new notes and existing ones. The note to edit comes
 * from a companion field that start() fills before opening the screen, and null means a new note.
 * Saving builds a Note from the title plus the editor's markdown and HTML, inserts it through the
 * DAO and closes the screen. Deleting needs an existing note, and onDestroy clears the shared
 * field.
 */
package com.lansadex.module_note.xiangji8

import android.content.Context
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.chinalwb.are.spans.AreImageSpan
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_note.Note
import com.lansadex.module_note.NoteDB
import com.lansadex.module_note.NoteDao
import com.lansadex.module_note.databinding.Xiangji8ActivityAddNoteBinding
import kotlinx.coroutines.launch

class NoteAddActivity2 :
    BaseActivity<BaseViewModel, Xiangji8ActivityAddNoteBinding>(Xiangji8ActivityAddNoteBinding::inflate) {

    private val dao: NoteDao by lazy { NoteDB.getInstance().dao }

    override fun initView() {
        initInformationFlowAd(binding.ad)

        changeBarState {
            copy(
                statusColor = "#FFF8F8F8"
            )
        }

        setTopView(binding.titleBar)

        // Runs only once media-image permission is held, and inserts the first picked image into
        // the editor as a URI image span.
        binding.etContent.toolbar.imageStyle.setImageClickListener {
            PermissionUtils.doOnHasMediaImagePermission(this@NoteAddActivity2) {
                PictureSelectorUtils.pickerPic(this@NoteAddActivity2, true) { images ->
                    val uri = Uri.parse(images[0].path)
                    binding.etContent.toolbar.imageStyle.insertImage(uri, AreImageSpan.ImageType.URI)
                }
            }
        }

        val deleteBtn = binding.etContent.toolbar.deleteButton
        // A new note has nothing to delete, so the button is hidden; its listener would do nothing
        // anyway because note is null.
        if (note == null) {
            deleteBtn.hide()
        }
        // The delete runs inside launchIO, and finish is posted back to the UI thread afterwards.
        deleteBtn.setOnClickListener { note?.let { launchIO { dao.delete(it); runOnUiThread(::finish) } } }

        note?.let {
            binding.etTitle.setText(it.title)
            binding.etContent.fromHtml(it.html)
        }

        binding.titleBar.setRightIconClick {
            val title = binding.etTitle.text.toString()
            // A blank title stops the save with a toast, and nothing is written.
            if (title.isBlank()) {
                showToast("请输入标题")
                return@setRightIconClick
            }
            lifecycleScope.launch {
                dao.insert(
                    Note(
                        id = note?.id ?: 0, title = title,
                        markdown = binding.etContent.areEditText.buildMarkdown(),
                        html = binding.etContent.areEditText.buildEditorHtmlForCloud(),
                        timestamp = System.currentTimeMillis()
                    )
                )
                // Runs only after insert returns, so the screen closes once the write is done.
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared field keeps a later open that skips start() from showing this note
        // again; a screen turn keeps it for the remade editor.
        if (!isChangingConfigurations) note = null
    }

    companion object {
        /**
         * Shared by every instance of this screen; it is set by start and read in initView.
         */
        private var note: Note? = null
        fun start(context: Context, note: Note) {
            Companion.note = note
            context.goActivity(NoteAddActivity2::class.java)
        }
    }
}
