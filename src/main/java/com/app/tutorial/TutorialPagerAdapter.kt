/*
 * Pages through a fixed two-step tutorial. Each TutorialPage reads its position from its arguments
 * and uses it as an index into the tutorial_titles and tutorial_messages string arrays.
 */
package com.app.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.moboapp.ct.R

/**
 * The tutorial's two pages.
 */
class TutorialPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both string arrays need at least two entries, or page 1 throws an index error.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = TutorialPage.newInstance(position)

    /**
     * One page: the title and message of its position.
     */
    class TutorialPage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.fragment_tutorial_page, container, false)
            // requireArguments throws for a page built without newInstance.
            val position = requireArguments().getInt(ARG_POSITION)
            view.findViewById<TextView>(R.id.intro_title).text =
                resources.getStringArray(R.array.tutorial_titles)[position]
            view.findViewById<TextView>(R.id.intro_message).text =
                resources.getStringArray(R.array.tutorial_messages)[position]
            return view
        }

        companion object {
            private const val ARG_POSITION = "position"

            fun newInstance(position: Int) = TutorialPage().apply {
                // The position goes in arguments, not a constructor, so the fragment manager can
                // recreate the page with it.
                arguments = Bundle().apply { putInt(ARG_POSITION, position) }
            }
        }
    }
}
