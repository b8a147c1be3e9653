/*
 * Smoke tests for views: each generated view binding class found in the build output must inflate,
 * and several row adapters must bind one item into a row. MainActivity serves as the context and
 * inflater. row wraps an adapter in a RecyclerView and binds position 0 by hand, and text and
 * glideTarget read the bound row.
 */
package com.zenreria.zdzq

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.MainActivity
import com.zenreria.zdzq.adapter.ArticlesAdapter
import com.zenreria.zdzq.adapter.TabSelAdapter
import com.zenreria.zdzq.adapter.TabVideo2Adapter
import com.zenreria.zdzq.adapter.TabVideoAdapter
import com.zenreria.zdzq.adapter.TabicAdapter
import com.zenreria.zdzq.adapter.TabimgAdapter
import com.zenreria.zdzq.entity.Articles
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.TabSelModel
import com.zenreria.zdzq.entity.Videos
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly set-up
     * MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun everyBindingInflatesItsLayout() {
        // Reads compiled classes from target/classes, so the test needs the project root as
        // working directory after compiling; the Binding.class suffix skips nested classes such as
        // XBinding$1.class.
        val names = File("target/classes/com/zenreria/zdzq/databinding").list()!!.filter { it.endsWith("Binding.class") }
        // Adding or removing a layout that has a binding changes this count.
        assertEquals(19, names.size)
        for (name in names) {
            val cls = Class.forName("com.zenreria.zdzq.databinding." + name.removeSuffix(".class"))
            try {
                // Each binding has a static inflate(LayoutInflater), so the receiver passed is
                // null.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater)
            } catch (e: InvocationTargetException) {
                // Reflection wraps the binding's own exception, and rethrowing its cause under the
                // class name shows which layout failed.
                throw AssertionError(name, e.cause)
            }
        }
    }

    /**
     * The adapter is attached to a RecyclerView with a layout manager so the holder has a parent;
     * the holder is then created and bound for position 0 directly, without a layout pass.
     */
    private fun <T : Any> row(adapter: BaseQuickAdapter<T, BaseViewHolder>, item: T): View {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        adapter.setList(listOf(item))
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    private fun text(v: View, id: Int = R.id.title) = v.findViewById<TextView>(id).text.toString()

    /**
     * Glide keeps its request on the view under this tag id, so a tag shows that the adapter
     * started an image load into ic.
     */
    private fun glideTarget(v: View) =
        assertNotNull(v.findViewById<ImageView>(R.id.ic).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))

    @Test
    fun unusedRowAdaptersBindTheirItems() {
        // The title is given with spaces around it and is expected trimmed.
        assertEquals("标题", text(row(ArticlesAdapter(), Articles(R.drawable.default_image, " 标题 "))))
        // A selected tab shows white text, an unselected one tv_nor.
        for ((selected, colour) in listOf(true to R.color.white, false to R.color.tv_nor)) {
            val tv = row(TabSelAdapter(), TabSelModel("分类", selected)).findViewById<TextView>(R.id.tv)
            assertEquals("分类", tv.text.toString())
            assertEquals(ContextCompat.getColor(activity, colour), tv.currentTextColor)
        }
        assertEquals("视频1", text(row(TabVideoAdapter(), Videos(title = "视频1"))))
        assertEquals("视频2", text(row(TabVideo2Adapter(), Videos(title = "视频2"))))
        glideTarget(row(TabicAdapter(), ContextCompat.getDrawable(activity, R.drawable.default_image)!!))
        glideTarget(row(TabimgAdapter(), Images("http://localhost/a.png")))
        // The same adapter with the item_photo_view layout instead of its default one.
        glideTarget(row(TabimgAdapter(R.layout.item_photo_view), Images("http://localhost/b.png")))
    }
}
