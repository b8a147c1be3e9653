package com.zenreria.zdzq.activty

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.app.main.res.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TabimgAdapter
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding
import com.zenreria.zdzq.entity.Images
import org.litepal.LitePal
import price.metal.d
import x7.a_2

class ShowImgsActivity : AdActivity<ActivityShowVideoListBinding>() {
    private var images:List<Images> = ArrayList()
    private var adapter = TabimgAdapter()
    var type :String = ""
        private set

    override fun initData() {
        type = intent.getStringExtra("type").toString()
        val binding = mBinding
        showBannerAd(binding.frameContainer)
        binding.topBar.o(type)
        val backView = binding.topBar.addLeftImageButton(
            R.mipmap.back_icon,
            com.doris.media.picker.R.id.qmui_topbar_item_left_back
        )
        backView.d { this.finish() }
        binding.recyclerList.layoutManager = GridLayoutManager(mContext,3)
        binding.recyclerList.adapter = adapter
        // The index i points into images, which is the same list handed to the adapter.
        adapter.O { _, _, i ->
            val imgs = ArrayList<String>()
            images[i].url.let {
                imgs.add(it)
            }
            // Only the tapped image's URL is passed to the viewer.
            PhotoViewActivity.start(mActivity, emptyList(), imgs)
        }
        // Runs on the main thread each time the screen opens. RANDOM() shuffles the order on every
        // visit.
        images = LitePal
            .where("type = ?", type)
            .order("RANDOM()")
            .find(Images::class.java)
        adapter.M(images)

    }

    companion object {
        fun start(
            context: Context?,
            strtype: String
        ) {
            // A null context starts nothing.
            if (context == null) {
                return
            }
            a_2.c(
                context,
                ShowImgsActivity::class.java,
                arrayOf("type" to strtype)
            )
        }
    }

}
