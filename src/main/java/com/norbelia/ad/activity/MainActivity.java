/*
 * Sets up the main screen in a fixed order: the base onCreate runs first, then l() is called on
 * the support action bar only when one exists, AnGuo initialises against this activity, every back
 * press is routed to AnGuo.onBackPressed through a callback registered on the back-pressed
 * dispatcher, and finally et2.b is called with this activity.
 */
package com.norbelia.ad.activity;

import android.os.Bundle;

import com.norbelia.total.AnGuo;
import com.norbelia.total.activity.base.AGBaseActivity;

import unnamed.dq0;
import unnamed.et2;
import unnamed.ly7;
import unnamed.n73;

public final class MainActivity extends AdBaseActivity {
    public static final int $stable = AGBaseActivity.$stable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dq0 supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.l();
        }

        AnGuo.INSTANCE.onCreate(this);

        // Back presses are handled by the shared AnGuo logic
        getOnBackPressedDispatcher().f(this, new ly7(true) {
            @Override
            public void handleOnBackPressed() {
                AnGuo.INSTANCE.onBackPressed(MainActivity.this);
            }
        });

        et2.b(this, null, n73.a.c(), 1, null);
    }
}
