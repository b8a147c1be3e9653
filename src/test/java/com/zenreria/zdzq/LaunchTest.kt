package com.zenreria.zdzq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherListsAndOpensScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_list).adapter as BaseQuickAdapter<*, *>
        val screens = listOf(
            "LoveTestActivity", "SimpActivity", "SearchActivity", "ShowVideoListActivity", "ActivityStorage",
            "ImageRecognitionActivity", "SearchBaikeActivity", "ShowImgsActivity", "VirtualCatActivity",
            "Video2Activity", "ProfileActivity"
        )
        assertEquals(screens.size, adapter.itemCount)
        screens.forEachIndexed { i, name ->
            adapter.getOnItemClickListener()!!.onItemClick(adapter, View(activity), i)
            assertEquals("com.zenreria.zdzq.activty.$name", shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
