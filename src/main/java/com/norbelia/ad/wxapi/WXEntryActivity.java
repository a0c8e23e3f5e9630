/*
 * Adds nothing to BaseWXLoginEntryActivity except a $stable value copied from BaseWXLoginEntryActivity.
 */
package com.norbelia.ad.wxapi;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

public final class WXEntryActivity extends BaseWXLoginEntryActivity {
    public static final int $stable = BaseWXLoginEntryActivity.$stable;
}
