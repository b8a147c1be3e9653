package com.zenreria.zdzq

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper has due. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The next activity the app started (from any of its contexts). */
fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The intent as another process would receive it: written to a Parcel and read back. */
fun Intent.parceled(): Intent {
    val p = Parcel.obtain()
    writeToParcel(p, 0)
    p.setDataPosition(0)
    return Intent.CREATOR.createFromParcel(p).also { p.recycle() }
}

/** The child views of g. */
fun kids(g: ViewGroup) = (0 until g.childCount).map { g.getChildAt(it) }

/** Lays the list out and returns its row views. */
fun rows(rv: RecyclerView): List<View> {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    return kids(rv)
}

/** Taps the view under root whose text is text. */
fun clickText(root: View, text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { kids(it).firstNotNullOfOrNull(::find) }
    find(root)!!.performClick()
}

/** Idles the main looper until cond holds, for at most 10 s. */
fun waitFor(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        idle()
    }
}
