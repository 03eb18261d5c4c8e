/*
 * Shows one category of stickers as a five-column grid and reports the tapped sticker's mipmap
 * resource id to a Listener. The constructor's type picks the category when initKotlinWidget runs.
 * For types 0, 1, 2 and 4 the grid shows one list of ids, while a parallel list kept in the local
 * data supplies the id that is reported, so the two must match index for index. Type 3 uses a
 * single list for both. The listener is attached through setListener and read only at tap time.
 */
package com.eldelix.boomartcam.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.eldelix.boomartcam.R
import com.eldelix.boomartcam.adapter.StickersAdapter
import com.eldelix.boomartcam.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.android.synthetic.main.fragment_stickers.*

class StickersFragment(private val type: Int) : BaseFragment() {
    // Null until setListener is called; taps made before then are dropped by the safe call in the
    // item click handler.
    private var mListener: Listener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_stickers
    }

    override fun initKotlinWidget() {
        // Holds the ids reported on tap, indexed by grid position. It is filled by the when below
        // after the click handler has captured it, which works because the handler reads the list
        // only when a tap happens.
        val data = ArrayList<Int>()
        // Starts empty and gets its real list from setNewInstance below. For a type outside 0 to 4
        // it stays empty, so the grid shows nothing and no tap can reach data.
        val adapter = StickersAdapter(ArrayList())

        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // position comes from the adapter's list, so this needs data to hold at least as
                // many entries as the grid shows. For example, in type 0, tapping the fourth cell
                // (position 3) shows ic_stickers_k_s04 and reports ic_stickers_k_d04.
                mListener?.addStickers(data[position])
            }

        })

        // Five columns: type 0's 14 stickers fill rows of 5, 5 and 4, type 4's 18 fill 5, 5, 5 and
        // 3, and type 2's 35 fill exactly seven rows.
        recycler_stickers.layoutManager = GridLayoutManager(context, 5)
        recycler_stickers.adapter = adapter

        data.clear()

        // Each branch fills data and the adapter from getters of the same category with equal
        // counts, which keeps positions aligned.
        when (type) {
            0 -> {
                data.addAll(getType0D())
                adapter.setNewInstance(getType0S())
            }
            1 -> {
                data.addAll(getType1D())
                adapter.setNewInstance(getType1S())
            }
            2 -> {
                data.addAll(getType2D())
                adapter.setNewInstance(getType2S())
            }
            3 -> {
                data.addAll(getType3S())
                // Type 3 hands data itself to the adapter, so the shown and the reported ids are
                // the same twenty entries.
                adapter.setNewInstance(data)
            }
            4 -> {
                data.addAll(getType4D())
                adapter.setNewInstance(getType4S())
            }
        }
    }

    // Fourteen k-set ids shown in the grid for type 0; each call builds a new list.
    private fun getType0S(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_k_s01,
            R.mipmap.ic_stickers_k_s02,
            R.mipmap.ic_stickers_k_s03,
            R.mipmap.ic_stickers_k_s04,
            R.mipmap.ic_stickers_k_s05,
            R.mipmap.ic_stickers_k_s06,
            R.mipmap.ic_stickers_k_s07,
            R.mipmap.ic_stickers_k_s08,
            R.mipmap.ic_stickers_k_s09,
            R.mipmap.ic_stickers_k_s10,
            R.mipmap.ic_stickers_k_s11,
            R.mipmap.ic_stickers_k_s12,
            R.mipmap.ic_stickers_k_s13,
            R.mipmap.ic_stickers_k_s14
        )
    }

    // Fourteen k-set ids reported for type 0, in the same order as getType0S, so index n here
    // pairs with index n there.
    private fun getType0D(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_k_d01,
            R.mipmap.ic_stickers_k_d02,
            R.mipmap.ic_stickers_k_d03,
            R.mipmap.ic_stickers_k_d04,
            R.mipmap.ic_stickers_k_d05,
            R.mipmap.ic_stickers_k_d06,
            R.mipmap.ic_stickers_k_d07,
            R.mipmap.ic_stickers_k_d08,
            R.mipmap.ic_stickers_k_d09,
            R.mipmap.ic_stickers_k_d10,
            R.mipmap.ic_stickers_k_d11,
            R.mipmap.ic_stickers_k_d12,
            R.mipmap.ic_stickers_k_d13,
            R.mipmap.ic_stickers_k_d14
        )
    }

    // Twenty z-set ids shown in the grid for type 1.
    private fun getType1S(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_z_s01,
            R.mipmap.ic_stickers_z_s02,
            R.mipmap.ic_stickers_z_s03,
            R.mipmap.ic_stickers_z_s04,
            R.mipmap.ic_stickers_z_s05,
            R.mipmap.ic_stickers_z_s06,
            R.mipmap.ic_stickers_z_s07,
            R.mipmap.ic_stickers_z_s08,
            R.mipmap.ic_stickers_z_s09,
            R.mipmap.ic_stickers_z_s10,
            R.mipmap.ic_stickers_z_s11,
            R.mipmap.ic_stickers_z_s12,
            R.mipmap.ic_stickers_z_s13,
            R.mipmap.ic_stickers_z_s14,
            R.mipmap.ic_stickers_z_s15,
            R.mipmap.ic_stickers_z_s16,
            R.mipmap.ic_stickers_z_s17,
            R.mipmap.ic_stickers_z_s18,
            R.mipmap.ic_stickers_z_s19,
            R.mipmap.ic_stickers_z_s20
        )
    }

    // Twenty z-set ids reported for type 1; their order must stay matched to getType1S.
    private fun getType1D(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_z_d01,
            R.mipmap.ic_stickers_z_d02,
            R.mipmap.ic_stickers_z_d03,
            R.mipmap.ic_stickers_z_d04,
            R.mipmap.ic_stickers_z_d05,
            R.mipmap.ic_stickers_z_d06,
            R.mipmap.ic_stickers_z_d07,
            R.mipmap.ic_stickers_z_d08,
            R.mipmap.ic_stickers_z_d09,
            R.mipmap.ic_stickers_z_d10,
            R.mipmap.ic_stickers_z_d11,
            R.mipmap.ic_stickers_z_d12,
            R.mipmap.ic_stickers_z_d13,
            R.mipmap.ic_stickers_z_d14,
            R.mipmap.ic_stickers_z_d15,
            R.mipmap.ic_stickers_z_d16,
            R.mipmap.ic_stickers_z_d17,
            R.mipmap.ic_stickers_z_d18,
            R.mipmap.ic_stickers_z_d19,
            R.mipmap.ic_stickers_z_d20
        )
    }

    // Thirty-five e-set ids shown in the grid for type 2.
    private fun getType2S(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_e_s01,
            R.mipmap.ic_stickers_e_s02,
            R.mipmap.ic_stickers_e_s03,
            R.mipmap.ic_stickers_e_s04,
            R.mipmap.ic_stickers_e_s05,
            R.mipmap.ic_stickers_e_s06,
            R.mipmap.ic_stickers_e_s07,
            R.mipmap.ic_stickers_e_s08,
            R.mipmap.ic_stickers_e_s09,
            R.mipmap.ic_stickers_e_s10,
            R.mipmap.ic_stickers_e_s11,
            R.mipmap.ic_stickers_e_s12,
            R.mipmap.ic_stickers_e_s13,
            R.mipmap.ic_stickers_e_s14,
            R.mipmap.ic_stickers_e_s15,
            R.mipmap.ic_stickers_e_s16,
            R.mipmap.ic_stickers_e_s17,
            R.mipmap.ic_stickers_e_s18,
            R.mipmap.ic_stickers_e_s19,
            R.mipmap.ic_stickers_e_s20,
            R.mipmap.ic_stickers_e_s21,
            R.mipmap.ic_stickers_e_s22,
            R.mipmap.ic_stickers_e_s23,
            R.mipmap.ic_stickers_e_s24,
            R.mipmap.ic_stickers_e_s25,
            R.mipmap.ic_stickers_e_s26,
            R.mipmap.ic_stickers_e_s27,
            R.mipmap.ic_stickers_e_s28,
            R.mipmap.ic_stickers_e_s29,
            R.mipmap.ic_stickers_e_s30,
            R.mipmap.ic_stickers_e_s31,
            R.mipmap.ic_stickers_e_s32,
            R.mipmap.ic_stickers_e_s33,
            R.mipmap.ic_stickers_e_s34,
            R.mipmap.ic_stickers_e_s35
        )
    }

    // Thirty-five e-set ids reported for type 2, paired by index with getType2S.
    private fun getType2D(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_e_d01,
            R.mipmap.ic_stickers_e_d02,
            R.mipmap.ic_stickers_e_d03,
            R.mipmap.ic_stickers_e_d04,
            R.mipmap.ic_stickers_e_d05,
            R.mipmap.ic_stickers_e_d06,
            R.mipmap.ic_stickers_e_d07,
            R.mipmap.ic_stickers_e_d08,
            R.mipmap.ic_stickers_e_d09,
            R.mipmap.ic_stickers_e_d10,
            R.mipmap.ic_stickers_e_d11,
            R.mipmap.ic_stickers_e_d12,
            R.mipmap.ic_stickers_e_d13,
            R.mipmap.ic_stickers_e_d14,
            R.mipmap.ic_stickers_e_d15,
            R.mipmap.ic_stickers_e_d16,
            R.mipmap.ic_stickers_e_d17,
            R.mipmap.ic_stickers_e_d18,
            R.mipmap.ic_stickers_e_d19,
            R.mipmap.ic_stickers_e_d20,
            R.mipmap.ic_stickers_e_d21,
            R.mipmap.ic_stickers_e_d22,
            R.mipmap.ic_stickers_e_d23,
            R.mipmap.ic_stickers_e_d24,
            R.mipmap.ic_stickers_e_d25,
            R.mipmap.ic_stickers_e_d26,
            R.mipmap.ic_stickers_e_d27,
            R.mipmap.ic_stickers_e_d28,
            R.mipmap.ic_stickers_e_d29,
            R.mipmap.ic_stickers_e_d30,
            R.mipmap.ic_stickers_e_d31,
            R.mipmap.ic_stickers_e_d32,
            R.mipmap.ic_stickers_e_d33,
            R.mipmap.ic_stickers_e_d34,
            R.mipmap.ic_stickers_e_d35
        )
    }

    // Twenty y-set ids of the d naming, used for type 3 as both the shown and the reported list;
    // this set has no separate thumbnail list.
    private fun getType3S(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_y_d01,
            R.mipmap.ic_stickers_y_d02,
            R.mipmap.ic_stickers_y_d03,
            R.mipmap.ic_stickers_y_d04,
            R.mipmap.ic_stickers_y_d05,
            R.mipmap.ic_stickers_y_d06,
            R.mipmap.ic_stickers_y_d07,
            R.mipmap.ic_stickers_y_d08,
            R.mipmap.ic_stickers_y_d09,
            R.mipmap.ic_stickers_y_d10,
            R.mipmap.ic_stickers_y_d11,
            R.mipmap.ic_stickers_y_d12,
            R.mipmap.ic_stickers_y_d13,
            R.mipmap.ic_stickers_y_d14,
            R.mipmap.ic_stickers_y_d15,
            R.mipmap.ic_stickers_y_d16,
            R.mipmap.ic_stickers_y_d17,
            R.mipmap.ic_stickers_y_d18,
            R.mipmap.ic_stickers_y_d19,
            R.mipmap.ic_stickers_y_d20
        )
    }

    // Eighteen h-set ids shown in the grid for type 4.
    private fun getType4S(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_h_s01,
            R.mipmap.ic_stickers_h_s02,
            R.mipmap.ic_stickers_h_s03,
            R.mipmap.ic_stickers_h_s04,
            R.mipmap.ic_stickers_h_s05,
            R.mipmap.ic_stickers_h_s06,
            R.mipmap.ic_stickers_h_s07,
            R.mipmap.ic_stickers_h_s08,
            R.mipmap.ic_stickers_h_s09,
            R.mipmap.ic_stickers_h_s10,
            R.mipmap.ic_stickers_h_s11,
            R.mipmap.ic_stickers_h_s12,
            R.mipmap.ic_stickers_h_s13,
            R.mipmap.ic_stickers_h_s14,
            R.mipmap.ic_stickers_h_s15,
            R.mipmap.ic_stickers_h_s16,
            R.mipmap.ic_stickers_h_s17,
            R.mipmap.ic_stickers_h_s18
        )
    }

    // Eighteen h-set ids reported for type 4, paired by index with getType4S. Adding a thumbnail
    // there without a matching id here makes a tap on the extra cell throw
    // IndexOutOfBoundsException.
    private fun getType4D(): ArrayList<Int> {
        return arrayListOf(
            R.mipmap.ic_stickers_h_d01,
            R.mipmap.ic_stickers_h_d02,
            R.mipmap.ic_stickers_h_d03,
            R.mipmap.ic_stickers_h_d04,
            R.mipmap.ic_stickers_h_d05,
            R.mipmap.ic_stickers_h_d06,
            R.mipmap.ic_stickers_h_d07,
            R.mipmap.ic_stickers_h_d08,
            R.mipmap.ic_stickers_h_d09,
            R.mipmap.ic_stickers_h_d10,
            R.mipmap.ic_stickers_h_d11,
            R.mipmap.ic_stickers_h_d12,
            R.mipmap.ic_stickers_h_d13,
            R.mipmap.ic_stickers_h_d14,
            R.mipmap.ic_stickers_h_d15,
            R.mipmap.ic_stickers_h_d16,
            R.mipmap.ic_stickers_h_d17,
            R.mipmap.ic_stickers_h_d18
        )
    }

    // Returns this so the call can be chained onto the constructor. It may come after
    // initKotlinWidget, because the handler reads mListener only at tap time.
    fun setListener(listener: Listener): StickersFragment {
        this.mListener = listener
        return this
    }

    // Callback for a chosen sticker; addStickers receives a mipmap resource id taken from one of
    // the reported lists above.
    interface Listener {
        fun addStickers(stickerIcon: Int)
    }
}
