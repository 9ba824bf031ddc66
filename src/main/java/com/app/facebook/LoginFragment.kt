package com.app.facebook

import androidx.fragment.app.Fragment

/**
 * The Facebook login screen that app.di2.LoginSubcomponent names as its injector's target. Nothing
 * in the app shows it (no navigation reaches it), so it is only the fragment type.
 */
class LoginFragment : Fragment()
