/*
 * Shows a two-page tutorial in a ViewPager with a circle indicator and four buttons, and leads
 * from it to the device discovery screen. onCreateView inflates the layout, routes every button to
 * this fragment's onClick, and attaches the pager adapter and a page listener that switches which
 * buttons are visible for the current page. onClick steps between pages 0 and 1 or navigates away,
 * and logs an analytics event for each button. Leaving through discard or finish also stores
 * "isTutorialShown" as true.
 */
package com.app.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import app.core.utils.AnalyticsConstants
import com.app.base.ui.BaseFragment
import com.app.di.Injectable
import com.app.home.HomeActivity
import com.moboapp.ct.R
import me.relex.circleindicator.CircleIndicator

open class TutorialFragment : BaseFragment(), Injectable, View.OnClickListener {
  override fun onBackPress() {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Hides the up arrow only when the host is HomeActivity; the adapter setup below casts the
    // activity without this check.
    if (activity is HomeActivity) {
      (activity as HomeActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
    val rootView = inflater.inflate(R.layout.fragment_tutorial, container, false)

    buttonDiscard = rootView.findViewById(R.id.button_intro_discard)
    buttonDiscard.setOnClickListener(this)

    buttonNext = rootView.findViewById(R.id.button_intro_Next)
    buttonNext.setOnClickListener(this)

    buttonPre = rootView.findViewById(R.id.button_intro_previous)
    buttonPre.setOnClickListener(this)

    buttonFinish = rootView.findViewById(R.id.button_intro_finish)
    buttonFinish.setOnClickListener(this)

    viewPager = rootView.findViewById<ViewPager>(R.id.intro_viewPager)
    indicator = rootView.findViewById<CircleIndicator>(R.id.indicator)

    pagerAdapter = TutorialPagerAdapter((activity as HomeActivity).supportFragmentManager)
    viewPager.adapter = pagerAdapter
    // Button visibility is driven by scroll callbacks, so it follows the page currently scrolled
    // to.
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // ViewPager reports the left-most visible page here, so dragging from page 0 toward page 1
        // keeps reporting 0 until page 1 fills the screen.
        updateViews(position)
      }

      override fun onPageSelected(position: Int) {

      }

      override fun onPageScrollStateChanged(state: Int) {

      }
    })

    // Runs after the adapter is assigned, so the indicator can use the adapter's pages.
    indicator.setViewPager(viewPager)

    // Logs the page view only while the fragment is marked visible to the user.
    if (userVisibleHint) {
      pageEventUseCase.logPage(TutorialFragment::class.java.simpleName, Bundle())
    }

    return rootView
  }

  /**
   * Clearing the listeners stops the buttons from holding a reference to this fragment once its
   * view is gone.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    buttonDiscard.setOnClickListener(null)
    buttonNext.setOnClickListener(null)
    buttonPre.setOnClickListener(null)
    buttonFinish.setOnClickListener(null)
  }

  override fun onClick(view: View?) {
    when (view!!.id) {
      R.id.button_intro_discard -> {
        moveToDeviceDiscovery()
        universalEventUseCase.logEvent(AnalyticsConstants.getSkipTutorialEventName())
      }
      R.id.button_intro_Next -> {
        // Next only ever moves from page 0 to page 1; on any other page it just logs the event.
        if (viewPager.currentItem == 0) {
          viewPager.currentItem = 1
        }
        universalEventUseCase.logEvent(AnalyticsConstants.getNextTutorialEventName())
      }

      R.id.button_intro_previous -> {
        if (viewPager.currentItem == 1) {
          viewPager.currentItem = 0
        }
        universalEventUseCase.logEvent(AnalyticsConstants.getPrevTutorialEventName())
      }

      R.id.button_intro_finish -> {
        moveToDeviceDiscovery()
        universalEventUseCase.logEvent(AnalyticsConstants.getFinishTutorialEventName())
      }
    }
  }

  /**
   * Inclusive popUpTo removes onBoardingIntroFragment and everything above it from the back stack,
   * so Back from device discovery does not return here.
   */
  private fun moveToDeviceDiscovery() {
    val navOptions = NavOptions.Builder()
      .setPopUpTo(R.id.onBoardingIntroFragment, true)
      .build()
    navController().navigate(R.id.deviceDiscoveryFragment, null, navOptions)
    localCacheManager.saveBoolean("isTutorialShown", true)
  }

  /**
   * Open so a subclass can return a different controller than the one found from this fragment.
   */
  open fun navController(): NavController {
    return NavHostFragment.findNavController(this)
  }

  /**
   * Positions other than 0 and 1 leave every button as it was.
   */
  private fun updateViews(pos: Int) {
    when (pos) {
      0 -> {
        buttonDiscard.visibility = View.VISIBLE
        buttonNext.visibility = View.VISIBLE
        buttonPre.visibility = View.GONE
        buttonFinish.visibility = View.GONE
      }
      1 -> {
        buttonDiscard.visibility = View.GONE
        buttonNext.visibility = View.GONE
        buttonPre.visibility = View.VISIBLE
        buttonFinish.visibility = View.VISIBLE
      }

    }
  }

  /**
   * These fields are assigned in onCreateView; reading one before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewPager: ViewPager
  lateinit var indicator: CircleIndicator
  lateinit var buttonDiscard: Button
  lateinit var buttonNext: Button
  lateinit var buttonPre: Button
  lateinit var buttonFinish: Button
  lateinit var pagerAdapter: TutorialPagerAdapter
}
