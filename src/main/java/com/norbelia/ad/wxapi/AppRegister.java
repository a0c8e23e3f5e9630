/*
 * Adds nothing to AGAppRegister; the manifest names it in the app's wxapi package.
 */
package com.norbelia.ad.wxapi;

import com.norbelia.total.activity.pay.AGAppRegister;

public final class AppRegister extends AGAppRegister {
}
