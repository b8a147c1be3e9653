/*
 * Draws each TabSelModel as a tab whose look follows its isClick flag. A clicked tab gets the
 * tab_item_tab_bg_1 background with white text; any other tab gets tab_item_tab_bg_2 with tv_nor
 * text.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.zenreria.zdzq.entity.TabSelModel;

public class TabSelAdapter extends BaseQuickAdapter<TabSelModel, BaseViewHolder> {

    public TabSelAdapter() {
        super(R.layout.item_list_tabsel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TabSelModel item) {
        helper.setText(R.id.tv,item.title);
        // Holds a color resource id, not a color value, because setTextColorRes resolves the id
        // itself.
        int color;
        if (item.isClick){
            helper.setBackgroundResource(R.id.tv,R.mipmap.tab_item_tab_bg_1);
            // The white id comes from the media picker library's R class, and it resolves because
            // library resources are merged into the app.
            color = com.doris.media.picker.R.color.white;
        }else {
            helper.setBackgroundResource(R.id.tv,R.mipmap.tab_item_tab_bg_2);
            color = R.color.tv_nor;
        }
        helper.setTextColorRes(R.id.tv,color);
    }
}
