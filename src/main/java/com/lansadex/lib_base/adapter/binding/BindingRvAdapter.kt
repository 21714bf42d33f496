/*
 * Shows a list through one row binding, or a single empty row when the list is empty and an empty
 * layout was set. Item count, view type and binding all ask showsEmpty, so they agree on which
 * case holds. Subclasses create row bindings in getItemBinding and fill them in onBind, and
 * setList or setEmptyView redraw everything.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of [T] shown through one row binding [VB]; the layout given to [setEmptyView] stands in
 * for the rows while the list is empty.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder>() {

    /**
     * setList replaces this reference; the list is not copied.
     */
    private var items: List<T> = emptyList()

    @LayoutRes
    private var emptyLayout = 0

    private var onClick: ((T) -> Unit)? = null

    val BaseBindingHolder.binding: VB get() = getBinding()

    abstract fun onBind(holder: BaseBindingHolder, item: T)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    fun setEmptyView(@LayoutRes layout: Int) {
        emptyLayout = layout
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    fun setList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>) = setList(list)

    /**
     * A zero layout means none was set, so an empty list then shows no rows at all.
     */
    private fun showsEmpty() = items.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (showsEmpty()) 1 else items.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) TYPE_EMPTY else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        if (viewType == TYPE_ITEM) return BaseBindingHolder(getItemBinding(parent))
        val empty = LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
        // The lambda becomes a ViewBinding whose root is the inflated empty view, because the
        // holder accepts only bindings.
        return BaseBindingHolder { empty }
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        if (showsEmpty()) return onBindEmpty(holder.itemView)
        val item = items[position]
        // The listener is set again on every bind, so a click reports the item now shown in this
        // row.
        holder.itemView.setOnClickListener { onClick?.invoke(item) }
        onBind(holder, item)
    }

    open fun onBindEmpty(itemView: View) {}

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
    }
}
