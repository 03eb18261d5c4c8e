// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter (not served here): the members this app calls.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    private var data: MutableList<T>
) : RecyclerView.Adapter<VH>() {
    private var onItemClickListener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    fun setNewInstance(list: MutableList<T>) {
        data = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(this, it, holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])
}
