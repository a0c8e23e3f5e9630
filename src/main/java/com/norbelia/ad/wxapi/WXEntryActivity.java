/*
 * Adds nothing to BaseWXLoginEntryActivity; WeChat sends its login answer to this class by its
 * name in the app's wxapi package.
 */
package com.norbelia.ad.wxapi;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

public final class WXEntryActivity extends BaseWXLoginEntryActivity {
}
