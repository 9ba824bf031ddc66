package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for play-services-cast-framework's ExpandedControllerActivity (Google Play services, not served here): a plain
 * AppCompat screen whose own toolbar is the action bar (so the app's subclass menu shows, under a NoActionBar theme).
 */
public class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(this);
        setContentView(toolbar);
        setSupportActionBar(toolbar);
    }
}
