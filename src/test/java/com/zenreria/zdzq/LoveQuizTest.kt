package com.zenreria.zdzq

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** The view showing [text] in the latest dialog, or null. */
private fun dialogText(text: String): TextView? {
    fun find(v: View): TextView? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(ShadowDialog.getLatestDialog().window!!.decorView)
}

/** Taps the item or button showing [text] in the latest dialog (the first clickable view up from the text). */
private fun tapDialog(text: String) {
    var v: View = dialogText(text)!!
    while (!v.performClick() && v.parent is View) v = v.parent as View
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
            repeat(10) { rows.getOnItemClickListener()!!.onItemClick(rows, dt.binding.list2, 0) }
            if (partner == 0) tapDialog("确认")
        }
        assertNotNull(dialogText("你们的匹配值为:100"))
    }
}
