package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    /**
     * An adapter whose rows are inflated as [VB], found by the binding's inflate(inflater, parent,
     * attach) method, and bound by [bind].
     */
    inline fun <T, reified VB : ViewBinding> createRvAdapter(
        crossinline bind: BindingRvAdapter<T, VB>.(holder: BaseBindingHolder, item: T) -> Unit
    ) = object : BindingRvAdapter<T, VB>() {
        override fun onBind(holder: BaseBindingHolder, item: T) = bind(holder, item)

        override fun getItemBinding(parent: ViewGroup) = VB::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }
}
