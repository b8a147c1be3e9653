/*
 * Runs the partner quiz end to end. Choosing 喜好 in LoveTestActivity's dialog starts DtActivity
 * with that TYPE. Going back on the first question gives a toast. Two partners each answer ten
 * questions by choosing row 0, and the final dialog shows a match value of 100.
 */
package com.zenreria.zdzq

import com.zenreria.zdzq.activty.DtActivity
import com.zenreria.zdzq.activty.LoveTestActivity
import com.zenreria.zdzq.adapter.DtAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Taps the item or button showing [text] in the latest dialog. */
private fun tapDialog(text: String) {
    // Uses the latest dialog's decor view, so only the dialog that opened last is searched.
    clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)
    // Runs the work the click posted, such as dismissing the dialog or starting an activity,
    // before the caller checks the result.
    ShadowLooper.idleMainLooper()
}

@RunWith(RobolectricTestRunner::class)
class LoveQuizTest {
    @Test
    fun partnersAnswerAndSeeScore() {
        val love = Robolectric.buildActivity(LoveTestActivity::class.java).setup().get()
        love.binding.icon1Image.performClick()
        tapDialog("喜好")
        val intent = shadowOf(love).nextStartedActivity
        assertEquals("喜好", intent.getStringExtra("TYPE"))
        val dt = Robolectric.buildActivity(DtActivity::class.java, intent).setup().get()
        dt.binding.preButton.performClick()
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast())
        val rows = dt.binding.list2.adapter as DtAdapter
        for (partner in 0..1) {
            // Ten clicks on row 0 for each partner, so both give identical answers throughout,
            // which is the case the score of 100 is expected for.
            repeat(10) { rows.getOnItemClickListener()!!.onItemClick(rows, dt.binding.list2, 0) }
            // Only the first partner gets a confirm dialog before the second starts answering.
            if (partner == 0) tapDialog("确认")
        }
        assertNotNull(findText(ShadowDialog.getLatestDialog().window!!.decorView, "你们的匹配值为:100"))
    }
}
