/*
 * Launch activity whose only step after the base onCreate is handing itself and MainActivity's
 * class to AnGuo.startMain, naming MainActivity as the screen to start.
 */
package com.norbelia.ad.activity;

import android.os.Bundle;

import com.norbelia.total.AnGuo;
import com.norbelia.total.activity.base.AGBaseActivity;

public final class SplashActivity extends AGBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnGuo.INSTANCE.startMain(this, MainActivity.class);
    }
}
