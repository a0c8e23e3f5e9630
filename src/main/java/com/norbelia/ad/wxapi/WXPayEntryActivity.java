/*
 * Adds nothing to BaseWXPayActivity except a $stable value copied from BaseWXPayActivity.
 */
package com.norbelia.ad.wxapi;

import com.norbelia.total.activity.pay.BaseWXPayActivity;

public final class WXPayEntryActivity extends BaseWXPayActivity {
    public static final int $stable = BaseWXPayActivity.$stable;
}
