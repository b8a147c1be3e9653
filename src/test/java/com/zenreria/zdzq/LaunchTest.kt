/*
 * Holds two Robolectric tests of the launcher screen. The first checks that MainActivity lists
 * eleven entries and that clicking each starts the matching activity, in list order. The second
 * follows 恋爱修炼 and then ic1 to the training video list, which must show eight seeded videos. It
 * then reruns application startup and checks that the stored row counts stay the same.
 */
package com.zenreria.zdzq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.MainActivity
import com.zenreria.zdzq.activty.ShowVideoListActivity
import com.zenreria.zdzq.activty.SimpActivity
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.Videos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherListsAndOpensScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The adapter is cast to BaseQuickAdapter to reach its item click listener, so positions
        // can be clicked without laying out rows.
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_list).adapter as BaseQuickAdapter<*, *>
        val screens = listOf(
            "LoveTestActivity", "SimpActivity", "SearchActivity", "ShowVideoListActivity", "ActivityStorage",
            "ImageRecognitionActivity", "SearchBaikeActivity", "ShowImgsActivity", "VirtualCatActivity",
            "Video2Activity", "ProfileActivity"
        )
        assertEquals(screens.size, adapter.itemCount)
        screens.forEachIndexed { i, name ->
            adapter.getOnItemClickListener()!!.onItemClick(adapter, View(activity), i)
            // nextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by its own click.
            assertEquals("com.zenreria.zdzq.activty.$name", shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun freshStartListsShippedTrainingVideosAndASecondStartAddsNoRows() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // clickText climbs from the matching text to the first ancestor that accepts the click.
        clickText(main.window.decorView, "恋爱修炼")
        val simp = Robolectric.buildActivity(SimpActivity::class.java, nextStarted()).setup().get()
        simp.findViewById<View>(R.id.ic1).performClick()
        val shown = Robolectric.buildActivity(ShowVideoListActivity::class.java, nextStarted()).setup().get().adapter.data
        assertEquals(8, shown.size)
        // Every listed video must have the training type, a localhost URL and a cover image from
        // the bundled assets.
        assertTrue(shown.all { it.type == "舔狗恋爱修炼" && it.url.startsWith("http://localhost/") && it.img.startsWith("file:///android_asset/") })
        // Runs the app's startup again. The counts of 13 videos and 6 images must equal those
        // after the first start, which shows that startup added no rows the second time.
        RuntimeEnvironment.getApplication().onCreate()
        assertEquals(listOf(13, 6), listOf(LitePal.where().find(Videos::class.java).size, LitePal.where().find(Images::class.java).size))
    }
}
