/*
 * Binds each Articles entry into a row from item_list_articles. Glide loads the entry's image into
 * the icon view, and the trimmed title fills the title text.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.zenreria.zdzq.entity.Articles;

public class ArticlesAdapter extends BaseQuickAdapter<Articles, BaseViewHolder> {

    public ArticlesAdapter() {
        super(R.layout.item_list_articles);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Articles item) {
        ImageView view = helper.getView(R.id.icon_1);
        Glide.with(view).load(item.image).into(view);
        // trim() is called directly, so a null title throws here; every Articles shown needs a
        // title.
        helper.setText(androidx.media.R.id.title, item.title.trim());
    }
}
