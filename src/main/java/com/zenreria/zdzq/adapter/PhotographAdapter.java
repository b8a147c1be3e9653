/*
 * Shows the PhotographData strings as labels of equal width. The label at checkPosition is blue
 * and all others are black, and the third item starts selected.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guroyzv.uvmcsx.pfxutkjbprp.R;

import util.ScreenUtils;

import data.PhotographData;

public class PhotographAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public PhotographAdapter() {
        super(R.layout.item_photograph, PhotographData.getItems());
        // Index 2 is zero-based, so the third string is highlighted before any other position is
        // set.
        checkPosition = 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_item);
        tv.setText(item);
        tv.setTextColor(getItemPosition(item)==checkPosition?0xFF0A69FF:Color.BLACK);
        ViewGroup.LayoutParams params = tv.getLayoutParams();
        // Each label takes a fifth of the screen width, so five fit across one screen. For
        // example, a 1080 px wide screen gives 216 px per label.
        params.width = ScreenUtils.getScreenWidth(getContext()) / 5;
        tv.setLayoutParams(params);
    }
}
