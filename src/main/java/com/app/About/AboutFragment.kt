/*
 * Builds the About screen by inflating its layout, installing its toolbar as the host's action bar
 * with an up arrow and title, showing a fixed version label, and emptying the view cache on
 * teardown.
 */
package com.app.About

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.home.HomeActivity
import com.moboapp.ct.R

class AboutFragment : Fragment() {
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as HomeActivity).setSupportActionBar(toolbar)
        (activity as HomeActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.title = getString(R.string.about)

        val versionName = view.findViewById<TextView>(R.id.versionName)
        versionName.text = "1.3.7.3 (100310)"

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // Cache of looked-up views, emptied when the view is destroyed
    private var viewCache: HashMap<Any,Any>? = null
    /**
     * Empties the map in place and keeps it; while it is still null, the safe call does nothing.
     */
    private fun clearViewCache() {
        viewCache?.let {
            it.clear()
        }
    }


}
