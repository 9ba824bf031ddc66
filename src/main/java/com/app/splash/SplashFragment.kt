package com.app.splash

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.app.base.ui.BaseFragment
import com.app.core.model.Type
import app.core.utils.UIUtil
import com.app.detail.DetailPageActivity
import com.app.detail.DetailPageFragment
import com.app.di.Injectable
import com.app.home.HomeActivity
import com.moboapp.ct.R
import javax.inject.Inject

class SplashFragment : BaseFragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var messageAlertAnimator: ObjectAnimator? = null

    private fun moveToNextUI() {
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.splash_fragment, true).build()
        // Until isTutorialShown is true, onboarding is shown instead of the home flow.
        if (!cacheManager.getBoolean("isTutorialShown")) {
            navController().navigate(R.id.onBoardingIntroFragment, null, navOptions)
        } else {
            navController().popBackStack()
            val userInitiatedWithNotification = HomeActivity.launchSource() == "notification"

            if (userInitiatedWithNotification) {
                // A launch from a notification goes fullscreen and straight to home, skipping
                // device discovery.
                UIUtil.setFullscreen(context as Activity, true)
                loadHomeFragment()
            } else {
                navController().navigate(R.id.deviceDiscoveryFragment, null, navOptions)
            }
        }
    }

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onResume() {
        super.onResume()
        // The animator stays null on the share path and before the view is created, so this is a
        // no-op there.
        messageAlertAnimator?.start()
    }

    override fun onStop() {
        // Cancel before super.onStop so the animation does not run while the fragment is stopped.
        messageAlertAnimator?.cancel()
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The splash itself is always shown non-fullscreen.
        UIUtil.setFullscreen(context as Activity, isFullscreen = false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getPageEventUseCase().sendEvent("splash_app_launch")

        // Share intents skip the alert animation, but the dismissal flag is still reset before
        // returning, so every launch clears it.
        if (isArrivedViaShareImageOrMedia()) {
            cacheManager.saveBoolean("isUserDismissDevicesBotoomSheetDialog", false)
            return
        }

        val newFeatureAlert: TextView = view.findViewById(R.id.new_feature_alert)
        val messageAlertTranslation = ObjectAnimator.ofFloat(newFeatureAlert, "translationY", resources.getDimension(R.dimen.content_animation_translation))

        messageAlertAnimator = messageAlertTranslation.apply {

            // Notification launches use a 200 ms animation. Other launches use 1000 ms.
            when (HomeActivity.launchSource() == "notification") {
                true -> duration = 200L

                false -> {
                    duration = 1000L
                }
            }
            addListener(AlertListener(this@SplashFragment, newFeatureAlert))
        }

        // reset the devices bottom sheet dismissal flag
        cacheManager.saveBoolean("isUserDismissDevicesBotoomSheetDialog", false)
    }

    private fun isArrivedViaShareImageOrMedia() : Boolean {

        val intent = activity?.intent

        return when(intent?.action) {
            Intent.ACTION_SEND -> {
                // A payload that is not a Uri yields null, so nothing is launched. The result is
                // still true, so normal splash setup is skipped.
                val imageUri: Uri? = intent?.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                imageUri?.let {
                    val bundle = DetailPageFragment.createBundleForUri(imageUri, Type.SHARE, null, 0)
                    val sharingIntent = Intent(activity, DetailPageActivity::class.java)
                    sharingIntent.putExtras(bundle)
                    // Home is loaded in this activity before the detail page starts, so home sits
                    // beneath it.
                    loadHomeFragment()
                    startActivity(sharingIntent)
                }
                true
            }

            Intent.ACTION_SEND_MULTIPLE -> {
                val imageUris: java.util.ArrayList<Uri>? = intent?.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                imageUris?.let {
                    val bundle = DetailPageFragment.createBundleForUris(imageUris, Type.SHARE, null, 0)
                    val sharingIntent = Intent(activity, DetailPageActivity::class.java)
                    sharingIntent.putExtras(bundle)
                    loadHomeFragment()
                    startActivity(sharingIntent)
                }
                true
            }

            else -> false
        }
    }

    private fun loadHomeFragment() {
        // popUpTo the splash, inclusive, removes it from the back stack so back never returns to
        // it.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.splash_fragment, true).build()
        navController().popBackStack()
        navController().navigate(R.id.home_fragment, null, navOptions)
    }


    /**
     * Back is ignored on the splash screen.
     */
    override fun onBackPress() {}

}
