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

/** The view under root whose text is text, or null. */
fun findText(root: View, text: String): TextView? =
    if (root is TextView && root.text.toString() == text) root
    else (root as? ViewGroup)?.let { g -> kids(g).firstNotNullOfOrNull { findText(it, text) } }

/** Taps the view under root whose text is text: the first view from the text up that takes the click. */
fun clickText(root: View, text: String) {
    var v: View = findText(root, text)!!
    while (!v.performClick() && v.parent is View) v = v.parent as View
}

/** Idles the main looper until get answers non-null and returns that, trying every 100 ms at most tries times. */
fun <T> waitFor(tries: Int = 100, get: () -> T?): T {
    repeat(tries) { idle(); get()?.let { return it }; Thread.sleep(100) }
    throw AssertionError("timed out")
}
