package com.eldelix.boomartcam.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldelix.boomartcam.R
import com.eldelix.boomartcam.fragment.Main1Fragment
import com.eldelix.boomartcam.fragment.MineFragment
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tab_home.setOnClickListener { show(Main1Fragment()) }
        tab_mine.setOnClickListener { show(MineFragment()) }
        if (savedInstanceState == null) {
            show(Main1Fragment())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_main, fragment).commit()
    }
}
