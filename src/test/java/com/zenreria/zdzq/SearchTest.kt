package com.zenreria.zdzq

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.SearchActivity
import com.zenreria.zdzq.adapter.VideosAdapter
import com.zenreria.zdzq.entity.Videos
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun searchShowsMatchesOpensOneShowsEmptyViewAndRefusesBlank() {
        listOf("甜蜜约会", "约会穿搭", "做饭入门").forEach { Videos(title = it, type = "t").save() }
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val hint = a.findViewById<TextView>(R.id.tv_search_hint)
        val empty = a.findViewById<View>(R.id.tv_empty_view)
        val rv = a.findViewById<RecyclerView>(R.id.rv_search_results)
        val shown = (rv.adapter as VideosAdapter).data
        fun search(kw: String) {
            a.findViewById<EditText>(R.id.et_search).setText(kw)
            a.findViewById<View>(R.id.tv_search_btn).performClick()
            idle()
        }

        search("  ")
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(0, View.GONE, View.GONE), listOf(shown.size, hint.visibility, empty.visibility))

        search("约会")
        assertEquals("「约会」的搜索结果 (2)", hint.text.toString())
        assertEquals(setOf("甜蜜约会", "约会穿搭"), shown.map { it.title }.toSet())
        rows(rv)[1].performClick()
        idle()
        assertEquals(shown[1], nextStarted().getSerializableExtra("video"))

        search("火星")
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(empty.visibility, hint.visibility, rv.visibility))
    }
}
