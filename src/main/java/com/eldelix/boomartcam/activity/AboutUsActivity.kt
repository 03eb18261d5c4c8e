package com.eldelix.boomartcam.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eldelix.boomartcam.R

class AboutUsActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        setContentView(TextView(this).apply { text = "${getString(R.string.app_name)}\n版本 $version" })
    }
}
