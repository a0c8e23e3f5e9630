/*
 * Sets up the main screen in a fixed order: the base onCreate runs first, then hide() is called on
 * the support action bar only when one exists, AnGuo initialises against this activity, every back
 * press is routed to AnGuo.onBackPressed through a callback registered on the back-pressed
 * dispatcher, and finally the ad-lead screen is set as its Compose content.
 */
package com.norbelia.ad.activity;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.ActionBar;

import com.norbelia.ad.ui.AdLeadScreenKt;
import com.norbelia.total.AnGuo;
import com.norbelia.total.activity.base.AGBaseActivity;

public final class MainActivity extends AGBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        AnGuo.INSTANCE.onCreate(this);

        // Back presses are handled by the shared AnGuo logic
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AnGuo.INSTANCE.onBackPressed(MainActivity.this);
            }
        });

        ComponentActivityKt.setContent(this, null, AdLeadScreenKt.getAdLeadScreenContent());
    }
}
