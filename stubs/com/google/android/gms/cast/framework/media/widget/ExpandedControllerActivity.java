package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for play-services-cast-framework's ExpandedControllerActivity (Google Play services, not served here): a plain AppCompat screen. */
public class ExpandedControllerActivity extends AppCompatActivity {
}
