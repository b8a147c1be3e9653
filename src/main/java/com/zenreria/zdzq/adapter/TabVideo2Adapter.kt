/*
 * Shows each Videos item as a row of the item_list_tab_video_2 layout, with its img loaded into
 * the icon view by Glide and its title beside it.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.entity.Videos

class TabVideo2Adapter : BaseQuickAdapter<Videos, BaseViewHolder>(R.layout.item_list_tab_video_2) {
    override fun convert(holder: BaseViewHolder, item: Videos) {
        val iv = holder.getView<ImageView>(R.id.icon)
        // No placeholder is set, so the view stays blank until the load ends.
        Glide.with(iv)
            .load(item.img)
            .into(iv)
        holder.setText(R.id.title, item.title)
    }

}
