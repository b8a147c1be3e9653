/*
 * Binds each string in the list to the tv text view of one item_xx row, one string per row.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guroyzv.uvmcsx.pfxutkjbprp.R

class DtAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_xx) {
    override fun convert(holder: BaseViewHolder, item: String) {
       holder.setText(R.id.tv,item )
    }

}
