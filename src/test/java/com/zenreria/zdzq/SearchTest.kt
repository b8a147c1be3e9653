/*
 * Drives SearchActivity through a blank keyword, a keyword with five matches and a keyword with
 * none. It checks the toast, the results hint, the empty view and the list's visibility for each.
 * It also checks that tapping a result starts a screen carrying that video.
 */
package com.zenreria.zdzq

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.SearchActivity
import com.zenreria.zdzq.adapter.VideosAdapter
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
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val hint = a.findViewById<TextView>(R.id.tv_search_hint)
        val empty = a.findViewById<View>(R.id.tv_empty_view)
        val rv = a.findViewById<RecyclerView>(R.id.rv_search_results)
        val shown = (rv.adapter as VideosAdapter).data
        fun search(kw: String) {
            a.findViewById<EditText>(R.id.et_search).setText(kw)
            a.findViewById<View>(R.id.tv_search_btn).performClick()
            // Runs the search work the button posted before the checks read the views.
            idle()
        }

        // Spaces only: a toast is shown, no results are loaded, and both the hint and the empty
        // view stay hidden.
        search("  ")
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(0, View.GONE, View.GONE), listOf(shown.size, hint.visibility, empty.visibility))

        search("约会")
        // The hint shows the keyword and the count, here 5, matching the five titles below.
        assertEquals("「约会」的搜索结果 (5)", hint.text.toString())
        assertEquals(setOf("第一次约会怎么聊天", "约会前的准备清单", "周末约会去哪里", "雨天约会的好去处", "约会穿搭入门"), shown.map { it.title }.toSet())
        rows(rv)[1].performClick()
        idle()
        // The tapped row's item is passed as the Serializable "video" extra and must equal the
        // item at that position.
        assertEquals(shown[1], nextStarted().getSerializableExtra("video"))

        search("火星")
        // With no match, only the empty view is visible and both the hint and the list are hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(empty.visibility, hint.visibility, rv.visibility))
    }
}
