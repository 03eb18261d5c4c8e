/*
 * Titles the top bar and wires four rows: feedback and about open their activities, while the
 * privacy policy and the user agreement both open PrivacyActivity.showRule with index 0 and 1.
 */
package com.eldelix.boomartcam.fragment

import android.view.View
import com.eldelix.boomartcam.R
import com.eldelix.boomartcam.activity.AboutUsActivity
import com.eldelix.boomartcam.activity.FeedbackActivity
import com.eldelix.boomartcam.activity.PrivacyActivity
import com.eldelix.boomartcam.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_mine.*
import org.jetbrains.anko.support.v4.startActivity

class MineFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initKotlinWidget() {
        topBar.setTitle("我的")
        feedback.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                startActivity<FeedbackActivity>()
            }
        })

        about.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                startActivity<AboutUsActivity>()
            }
        })
        policy.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached when the row is tapped.
                PrivacyActivity.showRule(requireContext(), 0)
            }
        })
        userAgreement.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Index 1 selects the second rule; the policy row above uses 0 for the same
                // screen.
                PrivacyActivity.showRule(requireContext(), 1)
            }
        })
    }

}
