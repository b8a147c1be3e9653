package com.zenreria.zdzq.activty

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivitySimpBinding
import price.metal.d

class SimpActivity : AdActivity<ActivitySimpBinding>() {

    override fun initData() {
        showBannerAd(mBinding.frameContainer)
        mBinding.back.d {
            finish()
        }
        mBinding.ic1.d {
            // Opens the video list with two fixed strings.
            ShowVideoListActivity.start(mActivity,"恋爱修炼","舔狗恋爱修炼")
        }
    }
}
