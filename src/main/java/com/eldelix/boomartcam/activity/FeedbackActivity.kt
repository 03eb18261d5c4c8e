package com.eldelix.boomartcam.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.eldelix.boomartcam.R
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        btn_send.setOnClickListener {
            val text = et_feedback.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(send, "发送反馈"))
                finish()
            }
        }
    }
}
