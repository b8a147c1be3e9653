/*
 * Binds Videos entries into item_list_videos rows. Glide loads img into icon_1, and title and type
 * fill two text views.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.zenreria.zdzq.entity.Videos;

public class VideosAdapter extends BaseQuickAdapter<Videos, BaseViewHolder> {

    public VideosAdapter() {
        super(R.layout.item_list_videos);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Videos item) {
        ImageView view = helper.findView(R.id.icon_1);
        Glide.with(view).load(item.img).into(view);
        // The title id comes through androidx.media's R class, so the layout's view must use the
        // id name title. Unlike the articles rows, this title is not trimmed.
        helper.setText(androidx.media.R.id.title, item.title);
        helper.setText(R.id.tv_hint, item.type);
    }
}
