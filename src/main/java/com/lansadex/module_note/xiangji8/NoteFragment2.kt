/*
 * Shows the saved notes as a list that follows the database and sends taps to the add, edit and
 * more screens. In initView the DAO's flow is collected into the adapter, and each emitted list
 * rebinds the rows. Each row gets a thumbnail from the first image in the note's HTML and a
 * formatted date. A long press opens a delete dialog for that note. An empty list shows its own
 * layout instead.
 */
package com.lansadex.module_note.xiangji8

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_note.Note
import com.lansadex.module_note.NoteDB
import com.lansadex.module_note.R
import com.lansadex.module_note.databinding.Xiangji8FragmentNoteBinding
import com.lansadex.module_note.databinding.Xiangji8ItemNoteBinding
import com.lansadex.module_note.databinding.Xiangji8ItemNoteEmptyBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

class NoteFragment2 : BaseFragment<BaseViewModel, Xiangji8FragmentNoteBinding>(Xiangji8FragmentNoteBinding::inflate) {
  /**
   * Resolved on first use, so the database singleton is fetched only when initView starts
   * collecting.
   */
  private val dao by lazy { NoteDB.getInstance().getDao() }

  override fun initView() {
    initInformationFlowAd(binding.ad)
    setTopView(binding.ivTitle)

    binding.more.setOnClickListener {
      this.goActivity(NoteMoreActivity::class.java)
    }

    binding.tvNew.setOnClickListener {
      this.goActivity(NoteAddActivity2::class.java)
    }

    binding.ivBanner.setOnClickListener {
      this.goActivity(NoteAddActivity2::class.java)
    }

    val adapter = getAdapter()
    // The empty layout is bound in onBindEmpty below, which wires its record button to the add
    // screen.
    adapter.setEmptyView(R.layout.xiangji8_item_note_empty)
    binding.rv.adapter = adapter
    // collectLatest cancels an unfinished setData when a newer note list arrives, and collection
    // ends with the view's lifecycleScope.
    viewLifecycleOwner.lifecycleScope.launch {
      dao.flow()
        .collectLatest {
          adapter.setData(it)
        }
    }
  }

  private fun getAdapter() = object : BindingMultiTypeRvAdapter<Note, Xiangji8ItemNoteBinding>() {
    override fun onBind(
      holder: BaseBindingHolder,
      item: Note,
    ) {
      val binding = holder.getBinding<Xiangji8ItemNoteBinding>()
      // The thumbnail comes from the first img src in the note's HTML; when there is none the
      // model is null and Glide shows the error image instead.
      Glide.with(holder.context)
        .load(getFirstImageSrc(item.html))
        .error(R.mipmap.pic_quesheng2)
        .into(binding.itemImg)
      binding.itemTitle.text = item.title
      binding.itemDate.text = DateTimeUtils.toDateTime(item.timestamp, "yyyy年MM月dd日")

      // Returning true consumes the long press, so no click is handled for the same gesture; the
      // dialog cannot be cancelled by back or outside taps and sits over a semi-transparent black
      // mask.
      binding.root.setOnLongClickListener {
        CustomDialog.show(
          NoteDeleteBinder(
            R.layout.dialog_note_delete,
            this@NoteFragment2,
            item
          )
        ).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
          override fun onShow(dialog: CustomDialog?) {
            super.onShow(dialog)
          }

          override fun onDismiss(dialog: CustomDialog?) {
            super.onDismiss(dialog)
          }
        })
          .setCancelable(false)
          .setMaskColor(Color.parseColor("#77000000"))
        return@setOnLongClickListener true
      }
      binding.itemInfo.setOnClickListener {
        NoteAddActivity2.start(requireContext(), item)
      }
    }

    override fun getItemBinding(parent: ViewGroup) =
      Xiangji8ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindEmpty(itemView: View) {
      val binding = Xiangji8ItemNoteEmptyBinding.bind(itemView)
      binding.itemRecord.setOnClickListener {
        goActivity(NoteAddActivity2::class.java)
      }
    }
  }

  /**
   * Parses the HTML with Jsoup and returns the src of the first img that has one: for
   * <p>a</p><img><img src="b.png"> it returns b.png, skipping the bare img; null html or no match
   * gives null.
   */
  fun getFirstImageSrc(html: String?): String? {
    LoggerUtils.d(html.toString())
    html ?: return null
    val doc: Document = Jsoup.parse(html)
    val element: Element? = doc.selectFirst("img[src]") // 获取第一个带有 src 属性的 <img> 标签
    val str = element?.attr("src") // 获取 src 属性值
    LoggerUtils.d(str.toString())
    return str
  }
}
