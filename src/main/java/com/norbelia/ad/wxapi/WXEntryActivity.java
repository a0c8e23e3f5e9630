/*
 * Adds nothing to WXEntryBaseActivity except a $stable value copied from BaseWXLoginEntryActivity.
 */
package com.norbelia.ad.wxapi;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

public final class WXEntryActivity extends WXEntryBaseActivity {
    public static final int $stable = BaseWXLoginEntryActivity.$stable;
}
