/*
 * Fills each item_list_tab_video_1 row from a Videos item: Glide loads img into the icon
 * ImageView, and title goes to the title view.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.entity.Videos

class TabVideoAdapter : BaseQuickAdapter<Videos, BaseViewHolder>(R.layout.item_list_tab_video_1) {
    override fun convert(holder: BaseViewHolder, item: Videos) {
        val iv = holder.getView<ImageView>(R.id.icon)
        // Binding Glide to the view ties the request to that view's lifecycle.
        Glide.with(iv)
            .load(item.img)
            .into(iv)
        holder.setText(R.id.title, item.title)
    }

}
