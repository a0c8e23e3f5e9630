/*
 * Adds nothing to BaseWXPayActivity; WeChat sends its pay answer to this class by its name in the
 * app's wxapi package.
 */
package com.norbelia.ad.wxapi;

import com.norbelia.total.activity.pay.BaseWXPayActivity;

public final class WXPayEntryActivity extends BaseWXPayActivity {
}
