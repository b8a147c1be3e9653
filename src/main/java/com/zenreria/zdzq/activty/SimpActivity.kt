/*
 * Screen with a banner ad, a back button and one entry that opens ShowVideoListActivity with two
 * fixed string arguments.
 */
package com.zenreria.zdzq.activty

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivitySimpBinding
import utils.clickThrottleFirst

class SimpActivity : AdActivity<ActivitySimpBinding>() {

    override fun initData() {
        showBannerAd(mBinding.frameContainer)
        mBinding.back.clickThrottleFirst {
            finish()
        }
        mBinding.ic1.clickThrottleFirst {
            ShowVideoListActivity.start(mActivity,"恋爱修炼","舔狗恋爱修炼")
        }
    }
}
