/*
 * Checks that each listed screen finishes when its back control is clicked. It also checks on
 * LoveTestActivity that a second tap within 500 ms is dropped and that a tap after that window
 * goes through.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.view.View
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.ActivityStorage
import com.zenreria.zdzq.activty.ImageRecognitionActivity
import com.zenreria.zdzq.activty.LoveTestActivity
import com.zenreria.zdzq.activty.ProfileActivity
import com.zenreria.zdzq.activty.SearchActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScreenBaseTest {
    @Test
    fun screensOpenBackFinishesAndRepeatTapsAreDropped() {
        mapOf(
            LoveTestActivity::class.java to R.id.back,
            ProfileActivity::class.java to R.id.qmui_topbar_item_left_back,
            ImageRecognitionActivity::class.java to R.id.back,
            SearchActivity::class.java to R.id.iv_back, // runs once the ad has closed
            ActivityStorage::class.java to R.id.img
        ).forEach { (cls, back) ->
            val a: Activity = Robolectric.buildActivity(cls).setup().get()
            a.findViewById<View>(back).performClick()
            // Lets anything the click posted run before isFinishing is read.
            ShadowLooper.idleMainLooper()
            // The class name is the assertion message, so a failure names the screen.
            assertTrue(cls.simpleName, a.isFinishing)
        }
        val love = Robolectric.buildActivity(LoveTestActivity::class.java).setup().get()
        // Two taps with no clock movement between them open just one dialog.
        repeat(2) { love.binding.icon1Image.performClick() }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // After 500 ms the elapsed time meets the 500 ms threshold, so the next tap is accepted
        // and a second dialog shows.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        love.binding.icon1Image.performClick()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }
}
