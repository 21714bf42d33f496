package com.lansadex.lib_base.adapter.binding

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds a row's binding; adapters read it typed through [getBinding].
 */
class BaseBindingHolder(private val itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    val context: Context get() = itemView.context

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T = itemBinding as T
}
