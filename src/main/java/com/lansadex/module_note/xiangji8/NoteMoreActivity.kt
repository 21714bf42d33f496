/*
 * Shows the notes emitted by the note DAO's flow in a list that re-renders on each emission. Each
 * row shows a thumbnail taken from the first image in the note's HTML, plus the note's title and
 * update date. Tapping a row opens that note in NoteAddActivity2, and a long press asks before
 * deleting it. The title bar's right text opens NoteAddActivity2 without a note.
 */
package com.lansadex.module_note.xiangji8

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_note.Note
import com.lansadex.module_note.NoteDB
import com.lansadex.module_note.R
import com.lansadex.module_note.databinding.Xiangji8ActivityMoreNoteBinding
import com.lansadex.module_note.databinding.Xiangji8ItemNoteMoreBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

class NoteMoreActivity : BaseActivity<BaseViewModel, Xiangji8ActivityMoreNoteBinding>(
    Xiangji8ActivityMoreNoteBinding::inflate
) {
    /**
     * Resolved on first use, which is inside initView.
     */
    private val dao by lazy { NoteDB.instance.getDao() }

    override fun initView() {
        binding.ad.initInformationFlowAd()
        changeBarState { copy(statusBarVisibility = true) }
        setRootStatusBarPadding()
        binding.titleBar.setRightTextClick {
            goActivity(NoteAddActivity2::class.java)
        }

        getAdapter().apply {
            setEmptyView(R.layout.xiangji8_item_note_more_empty)
            setOnClickListener {
                NoteAddActivity2.start(this@NoteMoreActivity, it)
            }
            binding.rv.adapter = this
            lifecycleScope.launch {
                // The collector is tied to lifecycleScope, so it stops when the activity is
                // destroyed. collectLatest drops a pending submit if a newer list arrives.
                dao.flow().collectLatest { submitList(it) }
            }
        }
    }

    private fun getAdapter() =
        AdapterUtils.createRvAdapter<Note, Xiangji8ItemNoteMoreBinding> { holder, note ->
            Glide.with(holder.context)
                .load(getFirstImageSrc(note.html))
                .error(R.mipmap.pic_quesheng2)
                .into(holder.binding.itemImg)
            holder.binding.itemTitle.text = note.title
            // The timestamp is formatted with dots between year, month and day, after the fixed
            // prefix.
            holder.binding.itemDate.text = "更新于${DateTimeUtils.toDateTime(note.timestamp, "yyyy.MM.dd")}"
            holder.binding.root.setOnLongClickListener {
                // Ask for confirmation before deleting the note
                DialogUtils.createCustomDialog(R.layout.dialog_note_delete) { view, dismiss ->
                    view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
                    view.findViewById<View>(R.id.btn_confirm).setOnClickListener {
                        // Only the row is removed here; the list itself is expected to refresh
                        // through the flow collector in initView.
                        lifecycleScope.launch { dao.delete(note) }
                        dismiss()
                    }
                }
                // Returning true consumes the long press, so the row's click handler does not also
                // run.
                true
            }
        }

    /**
     * Jsoup selects the first img element that has a src attribute and returns that value
     * unchanged. Null HTML, or HTML with no such tag, yields null.
     */
    private fun getFirstImageSrc(html: String?): String? {
        if (html == null) return null
        val doc = Jsoup.parse(html)
        return doc.selectFirst("img[src]")?.attr("src")
    }
}
