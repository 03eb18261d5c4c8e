package com.eldelix.boomartcam.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eldelix.boomartcam.R

class PrivacyActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val agreement = intent.getIntExtra("type", 0) == 1
        setTitle(if (agreement) R.string.agreement_title else R.string.policy_title)
        setContentView(TextView(this).apply { setText(if (agreement) R.string.agreement_text else R.string.policy_text) })
    }

    companion object {
        fun showRule(context: Context, type: Int) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type))
        }
    }
}
