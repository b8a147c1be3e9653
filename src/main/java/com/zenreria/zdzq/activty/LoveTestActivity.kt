/*
 * Entry screen for question tests. It shows an ad, and one icon opens a menu of seven categories;
 * picking one starts DtActivity with that category title and 0. The other icon's click handler
 * does nothing.
 */
package com.zenreria.zdzq.activty

import android.content.DialogInterface
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityLoveTestBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import utils.clickThrottleFirst

class LoveTestActivity : AdActivity<ActivityLoveTestBinding>() {

    private fun showCategoryDialog() {
        val items = arrayOf(
            "宠物",
            "喜好",
            "情感",
            "生活",
            "梦想",
            "价值观",
            "默契答题"
        )
        // 创建对话框
        QMUIDialog.MenuDialogBuilder(mContext)
            .setTitle("测试题分类")
            .addItems(items, DialogInterface.OnClickListener { dialog, which ->
                DtActivity.start(mContext, items[which], 0)
                // Runs after DtActivity.start. There, which indexes items, so the label the user
                // picked is the value passed on.
                dialog.dismiss()
            })
            .addAction("取消") { dialog, which -> dialog.dismiss() }
            .create()
            .show()
    }


    override fun initViews() {
        showAd(binding.flContainer)
        binding.backImage.clickThrottleFirst {
            finish()
        }
        binding.icon1Image.clickThrottleFirst {
            //分类问题
            showCategoryDialog()
        }
        binding.iconImage.clickThrottleFirst {
            // 无操作
        }
    }


}
