/*
 * Shows every Images row whose type equals the "type" extra in a three-column grid, in random
 * order, with the type as the title. Tapping a cell opens PhotoViewActivity with only that image's
 * url. start is the entry point: it returns quietly on a null context and passes the type as the
 * "type" extra.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.app.main.res.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TabimgAdapter
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding
import com.zenreria.zdzq.entity.Images
import org.litepal.LitePal
import navigation.ActivityNavigator
import utils.clickThrottleFirst

class ShowImgsActivity : AdActivity<ActivityShowVideoListBinding>() {
    private var images:List<Images> = ArrayList()
    private var adapter = TabimgAdapter()
    var type :String = ""
        private set

    override fun initData() {
        // A missing extra becomes the text "null" through toString, and the query then matches
        // rows with that type.
        type = intent.getStringExtra("type").toString()
        showBannerAd(binding.frameContainer)
        binding.topBar.setTitle(type)
        val backView = binding.topBar.addLeftImageButton(
            R.mipmap.back_icon,
            com.doris.media.picker.R.id.qmui_topbar_item_left_back
        )
        backView.clickThrottleFirst { this.finish() }
        binding.recyclerList.layoutManager = GridLayoutManager(mContext,3)
        binding.recyclerList.adapter = adapter
        // i indexes images, the same list handed to the adapter, so grid positions and rows line
        // up.
        adapter.setOnItemClickListener { _, _, i ->
            val imgs = ArrayList<String>()
            images[i].url.let {
                imgs.add(it)
            }
            PhotoViewActivity.start(mActivity, emptyList(), imgs)
        }
        // No limit applies: all matching rows load on the main thread, reshuffled each time the
        // screen opens.
        images = LitePal
            .where("type = ?", type)
            .order("RANDOM()")
            .find(Images::class.java)
        adapter.setList(images)

    }

    companion object {
        fun start(
            context: Context?,
            type: String
        ) {
            if (context == null) {
                return
            }
            ActivityNavigator.startActivity(
                context,
                ShowImgsActivity::class.java,
                "type" to type
            )
        }
    }

}
