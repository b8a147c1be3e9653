/*
 * Lists RecognitionResultItem entries as keyword and root text. A third view shows only when the
 * entry has non-empty baike info.
 */
package com.zenreria.zdzq.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.zenreria.zdzq.entity.RecognitionResultItem;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {

    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecognitionResultItem item) {
        helper.setText(R.id.tv_item1,item.getKeyword());
        helper.setText(R.id.tv_item2,item.getRoot());
        // When the info is null or empty, tv_item3 is hidden. setVisible makes it invisible rather
        // than gone, so the row keeps the space it takes.
        helper.setVisible(R.id.tv_item3,item.getBaikeInfo()!=null&&!TextUtils.isEmpty(item.getBaikeInfo()));
    }
}
