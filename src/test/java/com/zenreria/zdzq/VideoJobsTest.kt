/*
 * Robolectric tests that walk the video screens over the LitePal rows each test saves next to the
 * rows the app already holds. The training button on SimpActivity opens ShowVideoListActivity,
 * whose row tap starts VideoPlayerActivity with the tapped Videos under the extra video. The
 * player fills a recommended list and flips a video's collect flag after a confirm dialog, and the
 * favourites list built by ShowVideoListActivity follows that flag. Each intent one screen starts
 * is taken with nextStarted and used to build the next screen.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.ShowVideoListActivity
import com.zenreria.zdzq.activty.SimpActivity
import com.zenreria.zdzq.activty.VideoPlayerActivity
import com.zenreria.zdzq.entity.Videos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    /**
     * Builds and sets up the player with v under the extra video; passing null gives a player
     * started without a video.
     */
    private fun player(v: Videos?) = Robolectric.buildActivity(VideoPlayerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java).putExtra("video", v).parceled()).setup().get()

    /**
     * Starts the favourites list from the player through ShowVideoListActivity.start, builds that
     * screen from the started intent and returns its adapter rows, which are the collected videos.
     */
    private fun favourites(from: VideoPlayerActivity): List<Videos> {
        ShowVideoListActivity.start(from, "我的收藏", "我的收藏")
        return Robolectric.buildActivity(ShowVideoListActivity::class.java, nextStarted()).setup().get().adapter.data
    }

    /**
     * Presses 确定 in the newest dialog, the one a tap on tv_collect opens.
     */
    private fun confirm() = clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")

    @Test
    fun trainingButtonListsTwentyOfItsTypeAndATapOpensThePlayer() {
        repeat(14) { Videos(title = "t$it", type = "舔狗恋爱修炼").save() } // 22 with the 8 shipped
        // A row of another type, which must not reach the list.
        Videos(title = "other", type = "x").save()
        Robolectric.buildActivity(SimpActivity::class.java).setup().get().findViewById<View>(R.id.ic1).performClick()
        val list = Robolectric.buildActivity(ShowVideoListActivity::class.java, nextStarted()).setup().get()
        val shown = list.adapter.data
        // Twenty distinct ids out of 22 matching rows, so the list is capped at 20 and repeats no
        // row.
        assertEquals(20, shown.map { it.id }.toSet().size)
        assertTrue(shown.all { it.type == "舔狗恋爱修炼" })
        // Row 3 rather than row 0 checks that a row binds, and opens, the item at its own
        // position.
        val row = rows(list.findViewById(R.id.recycler_list))[3]
        assertEquals(shown[3].title, row.findViewById<TextView>(R.id.title).text.toString())
        row.performClick()
        val intent = nextStarted()
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(shown[3], intent.getSerializableExtra("video"))
    }

    @Test
    fun playerListsSameTypeFirstAndCollectsIntoFavouritesOnce() {
        // After save, v has an id, which is used below to find its row and to compare the
        // favourites.
        val v = Videos(title = "main", url = "http://localhost/v.mp4", type = "A").apply { save() }
        listOf("B", "A", "B", "A").forEach { Videos(title = it, type = it).save() }
        val p = player(v)
        val rv = p.findViewById<RecyclerView>(R.id.rv_recommend)
        // takeIf turns a count of 0 into null, so waitFor keeps polling until the recommended list
        // has rows.
        waitFor { rv.adapter!!.itemCount.takeIf { it > 0 } }
        // Three saved rows have type A but only two lead the list, so the playing video is left
        // out of it, and the B rows come after the next type.
        assertEquals(listOf("A", "A", "舔狗恋爱修炼"), (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as Videos).type }.take(3))
        val collect = p.findViewById<TextView>(R.id.tv_collect)
        assertEquals("收藏", collect.text.toString())
        collect.performClick()
        confirm()
        assertEquals("已收藏", collect.text.toString())
        val all = LitePal.where().find(Videos::class.java)
        // 13 + v + the four rows above = 18, so collecting updated the row of v instead of
        // inserting another.
        assertEquals(18, all.size) // 13 shipped
        assertTrue(all.single { it.id == v.id }.collect)
        assertEquals(listOf(v.id), favourites(p).map { it.id })
    }

    @Test
    fun playerUncollectsRelatedTapReplacesItAndNoVideoCloses() {
        val v = Videos(title = "fav", type = "A", collect = true).apply { save() }
        Videos(title = "next", type = "A").save()
        val p = player(v)
        val collect = p.findViewById<TextView>(R.id.tv_collect)
        assertEquals("已收藏", collect.text.toString())
        collect.performClick()
        confirm()
        assertEquals("收藏", collect.text.toString())
        assertEquals(emptyList<Videos>(), favourites(p))

        val rv = p.findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor { rv.adapter!!.itemCount.takeIf { it > 0 } }
        // Row 0 is expected to be next, since same-type rows lead the list and the playing video
        // is left out; the tap starts a new player and finishes this one.
        rows(rv)[0].performClick()
        assertEquals("next", (nextStarted().getSerializableExtra("video") as Videos).title)
        assertTrue(p.isFinishing)

        // Without a video the player finishes itself and shows a toast.
        assertTrue(player(null).isFinishing)
        assertEquals("未获取到视频数据", ShadowToast.getTextOfLatestToast())
    }
}
