// Stands in for the ad network: no ads here; banners stay empty and an interstitial reports shown and closed at once.
package ads

import android.app.Activity
import android.view.ViewGroup

object AdNetwork {
    fun showBanner(container: ViewGroup?) {
        container?.removeAllViews()
    }

    fun showInterstitial(activity: Activity, onShown: () -> Unit, onClosed: () -> Unit) {
        onShown()
        onClosed()
    }
}
