package utils

import android.os.SystemClock
import android.view.View

/** Sets a click listener that drops repeat taps within 500 ms of the last accepted one. */
fun View.clickThrottleFirst(action: () -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= 500) {
            lastClick = now
            action()
        }
    }
}
