/*
 * Binds IcText pairs into item_list_ic_text rows. Glide loads the ic value into icon_1 and the
 * text fills tv.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.zenreria.zdzq.entity.IcText;

public class TabIcTextAdapter extends BaseQuickAdapter<IcText, BaseViewHolder> {

    public TabIcTextAdapter() {
        super(R.layout.item_list_ic_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IcText item) {
        // findView gives null instead of throwing when icon_1 is absent, so the row layout must
        // keep that id for Glide to receive a view.
        ImageView view = helper.findView(R.id.icon_1);
        Glide.with(view).load(item.ic).into(view);
        helper.setText(R.id.tv, item.text);
    }
}
