package com.eldelix.boomartcam.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldelix.boomartcam.R

class StickersAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_stickers, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv_stickers, item)
    }
}
