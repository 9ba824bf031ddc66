package com.app.settings

import androidx.appcompat.app.AppCompatActivity

/**
 * An injector target that app/di2 names (SettingsActivitySubcomponent); nothing starts it.
 */
class SettingsActivity : AppCompatActivity()
