// Stand-in for BaseRecyclerViewAdapterHelper 3's view holder (the library is not served here): the members this app calls.
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun setImageResource(viewId: Int, imageResId: Int): BaseViewHolder {
        itemView.findViewById<ImageView>(viewId)!!.setImageResource(imageResId)
        return this
    }
}
