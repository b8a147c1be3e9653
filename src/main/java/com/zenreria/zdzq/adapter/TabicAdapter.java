/*
 * Shows a list of Drawable items. Glide puts each one into the ic view of an item_list_ic row.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guroyzv.uvmcsx.pfxutkjbprp.R;

public class TabicAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {

    public TabicAdapter() {
        super(R.layout.item_list_ic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Drawable item) {
        ImageView view = helper.findView(R.id.ic);
        // Glide takes the Drawable object as it is, so in-memory images go through the same loader
        // the other adapters use for URLs.
        Glide.with(view).load(item).into(view);
    }
}
