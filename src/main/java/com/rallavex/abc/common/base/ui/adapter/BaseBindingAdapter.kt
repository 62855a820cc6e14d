/*
 * Base list adapter that builds each row's view binding by reflection: the binding class comes
 * from the concrete subclass's first type argument, its static inflate method creates the binding,
 * and the binding is wrapped in a VBViewHolder that subclasses fill in convert.
 */
package com.rallavex.abc.common.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T>(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // The binding class is the first type argument of the concrete subclass
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[0] as Class<VB>
        val method = cls.getDeclaredMethod(
        "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        val binding = method.invoke(
            null,
            LayoutInflater.from(parent.context),
            parent,
            false
        ) as VB
        return VBViewHolder(binding, binding.root)
    }

}
