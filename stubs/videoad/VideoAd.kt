// Stand-in for the video ad network, which is not rebuilt here: it serves no ad and reports the ad closed at once.
package videoad

import android.app.Activity

object VideoAd {
    fun show(activity: Activity, onClose: () -> Unit) = onClose()
}
