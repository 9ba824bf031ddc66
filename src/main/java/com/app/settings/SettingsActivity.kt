package com.app.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceFragmentCompat
import com.moboapp.ct.R

/**
 * The settings reached from home's menu (nav action action_home_to_settings): the image slideshow
 * interval and the dark theme, stored in the default preferences the PreferenceStore reads.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerActivitySettings, SettingsFragment())
                .commit()
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings, rootKey)
            // Applied as the dark-theme deep link applies it.
            findPreference<androidx.preference.Preference>("keyDarkMode")?.setOnPreferenceChangeListener { _, on ->
                AppCompatDelegate.setDefaultNightMode(
                    if (on == true) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                )
                true
            }
        }
    }
}
