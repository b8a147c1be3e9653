/*
 * Renders each Storage entry as a list row: an image loaded through Glide into icon_1, the name as
 * title, and the amount in tv_hint with a sign and colour picked by the entry's type.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.entity.Storage
import images.ImageDefaults

class TabStorageAdapter : BaseCheckPositionAdapter<Storage, BaseViewHolder>(R.layout.item_list_tab_storage) {
    override fun convert(holder: BaseViewHolder, item: Storage) {
        val iv = holder.getView<ImageView>(R.id.icon_1)
        val img = item.img
        // Without an image URL the default image is loaded; otherwise it serves as placeholder
        if (img.isEmpty()) {
            Glide.with(iv)
                .load(ImageDefaults.defaultImage())
        } else {
            Glide.with(iv)
                .load(img)
                .placeholder(ImageDefaults.defaultImage())
        }.into(iv)
        holder.setText(R.id.title, item.name)
        val sb = StringBuilder()
        // Only an exact match on this type literal gives color_add and a plus sign; any other
        // type, including an empty one, takes the minus branch.
        if (item.type == "收入") {
            holder.setTextColorRes(R.id.tv_hint, R.color.color_add)
            sb.append("+")
        } else {
            holder.setTextColorRes(R.id.tv_hint, R.color.color_reduce)
            sb.append("-")
        }
        // Sign and amount are joined into one string, so an amount of 20 shows as +20 or -20.
        holder.setText(R.id.tv_hint, sb.append(item.amount).toString())
    }
}
