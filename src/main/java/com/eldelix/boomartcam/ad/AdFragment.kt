package com.eldelix.boomartcam.ad

import com.eldelix.boomartcam.base.BaseFragment
import videoad.VideoAd

abstract class AdFragment : BaseFragment() {

    fun showVideoAd() {
        VideoAd.show(requireActivity()) { fragmentAdClose() }
    }

    open fun fragmentAdClose() {
    }
}
