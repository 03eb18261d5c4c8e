/*
 * A tap on one of four tool buttons stores an editor type code and asks for a storage permission.
 * Once the permission is granted, a video ad is shown. Only when the ad closes does the user pick
 * one picture, which opens PicEditorActivity with its path and the code.
 */
package com.eldelix.boomartcam.fragment

import android.Manifest
import android.view.View
import com.eldelix.boomartcam.R
import com.eldelix.boomartcam.activity.PicEditorActivity
import com.eldelix.boomartcam.ad.AdFragment
import com.eldelix.boomartcam.util.PicSelectUtils
import kotlinx.android.synthetic.main.fragment_main1.*
import org.jetbrains.anko.support.v4.startActivity

class Main1Fragment : AdFragment(), View.OnClickListener {

    /**
     * -1 means no button has been tapped yet, and fragmentAdClose skips the picker while it holds.
     */
    private var type: Int = -1

    override fun initKotlinWidget() {
        ib_graffiti.setOnClickListener(this)
        ib_stickers.setOnClickListener(this)
        ib_filter.setOnClickListener(this)
        ib_crop.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main1
    }

    override fun onClick(v: View) {
        // The code is passed to the editor as TYPE; crop maps to 5, and any other view maps to 0.
        type = when (v) {
            ib_graffiti -> 1
            ib_stickers -> 2
            ib_filter -> 3
            ib_crop -> 5
            else -> 0
        }
        getPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    override fun permissionSuc() {
        super.permissionSuc()
        showVideoAd()
    }

    override fun fragmentAdClose() {
        super.fragmentAdClose()
        if (type != -1) {
            PicSelectUtils.singlePic(this, object : PicSelectUtils.SinglePicListener {
                override fun onSelect(path: String?) {
                    // path is passed on as "PATH" unchecked, so it may be null.
                    startActivity<PicEditorActivity>(
                        "PATH" to path,
                        "TYPE" to type
                    )
                }
            })
        }

    }
}
