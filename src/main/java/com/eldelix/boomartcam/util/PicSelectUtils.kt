package com.eldelix.boomartcam.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

object PicSelectUtils {

    /** Opens the system picker for one image; a picked one is copied into the cache and its path handed on. */
    fun singlePic(fragment: Fragment, listener: SinglePicListener) {
        val picker = PickFragment()
        picker.listener = listener
        fragment.childFragmentManager.beginTransaction().add(picker, null).commitNow()
        picker.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
    }

    interface SinglePicListener {
        fun onSelect(path: String?)
    }

    class PickFragment : Fragment() {
        var listener: SinglePicListener? = null

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            val uri = data?.data
            if (resultCode != Activity.RESULT_OK || uri == null) return
            val file = File(requireContext().cacheDir, "picked_image")
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            listener?.onSelect(file.path)
        }
    }
}
