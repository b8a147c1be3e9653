/*
 * Loads each Images entry's url into an ic view with Glide. Rows use item_list_img unless a caller
 * passes another layout.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.zenreria.zdzq.entity.Images;

public class TabimgAdapter extends BaseQuickAdapter<Images, BaseViewHolder> {

    public TabimgAdapter() {
        super(R.layout.item_list_img);
    }

    /**
     * Any layout passed here must still hold a view with id ic, because convert looks up that id
     * for every row.
     */
    public TabimgAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Images item) {
        ImageView view = helper.findView(R.id.ic);
        Glide.with(view).load(item.url).into(view);
    }
}
