package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rows of [VB] and, while the list is empty, the empty view, which onBindEmpty wires.
 */
abstract class BindingMultiTypeRvAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    /** Hands the list to the adapter on the main thread. */
    suspend fun setData(list: List<T>) = withContext(Dispatchers.Main) { setList(list) }
}
