/*
 * Builds the app's launcher menu. A fixed list of label-and-action pairs becomes rows of a
 * TabIcTextAdapter, and tapping a row runs the action at the same index. Most actions start
 * another screen by class. A few also pass extras, such as a title, an empty keyword or a Call
 * model.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TabIcTextAdapter
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding
import com.zenreria.zdzq.entity.Call
import com.zenreria.zdzq.entity.IcText

/**
 * The launcher: one entry per top-level screen, a tap opens it.
 */
class MainActivity : AdActivity<ActivityShowVideoListBinding>() {
    private val adapter = TabIcTextAdapter()

    override fun initViews() {
        mBinding.topBar.setTitle("情侣工具箱")
        // Pull-to-refresh is switched off because this list is built once and never reloads.
        mBinding.refreshLayout.setEnableRefresh(false)
        // The order here is the on-screen order. The click listener indexes this same list, so
        // position 2 runs the third action and opens SearchActivity.
        val entries = listOf<Pair<String, () -> Unit>>(
            "恋爱测试" to { open(LoveTestActivity::class.java) },
            "恋爱修炼" to { open(SimpActivity::class.java) },
            "视频搜索" to { open(SearchActivity::class.java) },
            "我的收藏" to { ShowVideoListActivity.start(mContext, "我的收藏", "我的收藏") },
            "记账" to { open(ActivityStorage::class.java) },
            "拍照识别" to { open(ImageRecognitionActivity::class.java) },
            "百科" to {
                startActivity(
                    Intent(mContext, SearchBaikeActivity::class.java)
                        .putExtra("title", "百科")
                        .putExtra("keyword", "")
                )
            },
            "情侣头像" to { ShowImgsActivity.start(mContext, "情侣头像") },
            "虚拟宠物" to { open(VirtualCatActivity::class.java) },
            "视频通话" to {
                // Call is Serializable, which lets it travel as this extra.
                startActivity(
                    Intent(mContext, Video2Activity::class.java)
                        .putExtra("model", Call("小美", R.drawable.girl1, "http://localhost/call.mp4"))
                )
            },
            "个人中心" to { open(ProfileActivity::class.java) }
        )
        mBinding.recyclerList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerList.adapter = adapter
        // Every row gets the same default icon; only the label differs.
        adapter.setList(entries.map { IcText(R.drawable.default_image, it.first) })
        adapter.setOnItemClickListener { _, _, position -> entries[position].second() }
    }

    private fun open(cls: Class<*>) {
        startActivity(Intent(mContext, cls))
    }
}
