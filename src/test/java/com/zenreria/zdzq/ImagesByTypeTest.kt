/*
 * Opens ShowImgsActivity for the 情侣头像 type and checks that it uses a grid showing exactly the six
 * bundled avatar images. It then taps the second row and checks that PhotoViewActivity receives
 * only that one URL.
 */
package com.zenreria.zdzq

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.PhotoViewActivity
import com.zenreria.zdzq.activty.ShowImgsActivity
import com.zenreria.zdzq.adapter.TabimgAdapter
import com.zenreria.zdzq.entity.Images
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImagesByTypeTest {
    @Test
    fun gridShowsItsTypeAndATapOpensTheViewerOnThatImage() {
        // The grid shows the six shipped 情侣头像 images, not a row of another type.
        val urls = (1..6).map { "file:///android_asset/content/images/avatar$it.png" }
        // Adds a row of another type so the test shows that the screen filters by type.
        Images("http://localhost/c.jpg", "壁纸").save()
        ShowImgsActivity.start(RuntimeEnvironment.getApplication(), "情侣头像")
        // start() launches through the application context, so nextStarted() gives back the intent
        // it built.
        val a = Robolectric.buildActivity(ShowImgsActivity::class.java, nextStarted()).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.recycler_list)
        assertTrue(rv.layoutManager is GridLayoutManager)
        val shown = (rv.adapter as TabimgAdapter).data
        assertEquals(urls.toSet(), shown.map { it.url }.toSet())
        assertEquals(6, shown.size)
        val row = rows(rv)[1]
        // Waits for the row's image to be loaded before the row is tapped.
        waitFor { row.findViewById<ImageView>(R.id.ic).drawable }
        row.performClick()
        val intent = nextStarted()
        // The viewer gets a one-element list holding the tapped image's URL, so its list has one
        // item.
        assertEquals(arrayListOf(shown[1].url), intent.getStringArrayListExtra("urls"))
        val viewer = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        assertEquals(1, viewer.findViewById<RecyclerView>(R.id.recycler_list).adapter!!.itemCount)
    }
}
