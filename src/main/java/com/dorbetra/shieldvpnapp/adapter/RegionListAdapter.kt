/*
 * Fills a list of regions, pairing each flag drawable with the country name at the same index in
 * two parallel arrays. The list shows only as many rows as the shorter array has entries. Each row
 * is a region_list_item layout with an image and a text view. The countries list passed to the
 * constructor is not used.
 */
package com.dorbetra.shieldvpnapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.anchorfree.hydrasdk.api.data.Country
import safoora.freevpn.freeproxyvpn.R

class RegionListAdapter(
    private val context: Context?,
    private val flags: IntArray,
    private val countryNames: Array<String>, countries: List<Country>
) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Takes the smaller size, so 5 flags and 7 names give 5 rows.
     */
    override fun getCount() = if (flags.size > countryNames.size) countryNames.size else flags.size

    override fun getItem(i: Int): Any? = countryNames[i]

    /**
     * Every row reports id 0.
     */
    override fun getItemId(i: Int): Long = 0

    @SuppressLint("ViewHolder")
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // Reuses a recycled row when given one, else inflates a new row with no parent.
        val view = view ?: inflater.inflate(R.layout.region_list_item, null)

        val icon = view.findViewById(R.id.imageView) as ImageView
        val name = view.findViewById(R.id.textView) as TextView
        try {
            icon.setImageResource(flags[i])
            name.text = countryNames[i]
        } catch (e: IndexOutOfBoundsException) {
            Log.e(
                "RegionListAdapter",
                "Size of countries names " + countryNames.size + " and size of flags " + flags.size + " and current index is " + i
            )
        }
        return view
    }
}
