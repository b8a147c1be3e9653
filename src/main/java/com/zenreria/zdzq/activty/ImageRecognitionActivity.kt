/*
 * Shows an ad in the fl container and offers one action. That action asks for the camera
 * permission before opening RecognitionPhotographActivity; the back button just finishes.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.Intent
import com.zenreria.zdzq.activty.recognition.RecognitionPhotographActivity
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityImageRecognitionBinding
import utils.PermissionUtils
import utils.clickThrottleFirst

class ImageRecognitionActivity : AdActivity<ActivityImageRecognitionBinding>() {
    override fun initViews() {
        showAd(binding.fl)
        binding.back.clickThrottleFirst {
            finish()
        }
        binding.ic1.clickThrottleFirst {
            // The recognition screen is started from the callback passed to PermissionUtils, not
            // directly from the click.
            PermissionUtils.requestPermission(
                mContext,
                "请求相机权限:用于识别",
                {
                    startActivity(
                        Intent(
                            mBaseActivity,
                            RecognitionPhotographActivity::class.java
                        )
                    )
                },
                Manifest.permission.CAMERA
            )
        }
    }
}
