/*
 * Shows a horizontal pager of images. start() packs the urls into an Intent, and initViews reads
 * them back and wraps each one as an Images row with an empty type for TabimgAdapter. A
 * PagerSnapHelper on the horizontal list makes each swipe settle on exactly one image.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TabimgAdapter
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding
import com.zenreria.zdzq.entity.Images
import utils.clickThrottleFirst

/**
 * Shows the images of the "urls" extra one at a time, swiping between them.
 */
class PhotoViewActivity : AdActivity<ActivityShowVideoListBinding>() {
    private val adapter = TabimgAdapter(R.layout.item_photo_view)

    override fun initViews() {
        mBinding.topBar.setTitle("图片")
        mBinding.topBar.addLeftBackImageButton().clickThrottleFirst { finish() }
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.recyclerList.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(mBinding.recyclerList)
        mBinding.recyclerList.adapter = adapter
        // A missing extra yields an empty list, so the screen opens with no pages rather than
        // failing.
        val urls = intent.getStringArrayListExtra("urls") ?: arrayListOf()
        // Images is used only as a holder here; nothing is saved.
        adapter.setList(urls.map { Images(it, "") })
    }

    companion object {
        /** list is what the caller passes and is not read; urls are the images shown. */
        @Suppress("UNUSED_PARAMETER")
        fun start(activity: Activity, list: List<Any?>, urls: ArrayList<String>) {
            activity.startActivity(
                Intent(activity, PhotoViewActivity::class.java).putStringArrayListExtra("urls", urls)
            )
        }
    }
}
