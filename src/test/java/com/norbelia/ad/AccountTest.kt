/*
 * Drives WeChat sign-in and payment under Robolectric. A fake WeChat package carries the signature
 * the SDK checks. Replies are delivered through the SDK's own MMessageActV2 into the app's entry
 * activities. The points page, the login manager and the user store are then checked.
 */
package com.norbelia.ad

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.norbelia.ad.wxapi.AppRegister
import com.norbelia.ad.wxapi.WXEntryActivity
import com.norbelia.ad.wxapi.WXPayEntryActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.utils.AGLoginManager
import com.norbelia.total.utils.AGV2UserUtils
import com.norbelia.total.utils.AGVipUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** WeChat's side: installed with the signature the SDK checks, and its answers as it sends them. */
object WeChat {
    /**
     * Looked up on each access instead of being captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    fun install() {
        // Reads the SDK's private WX_APP_SIGNATURE by reflection, so the fake package below
        // carries exactly the signature the SDK compares against.
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
    }

    fun <T : Activity> answer(cls: Class<T>, resp: BaseResp): T {
        // The reply writes its fields into the bundle, and the token pair below is added to it.
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=wx0000000000000000"
            this.bundle = bundle
        })
        // The started intent is taken off the queue and cls is built with it, so whichever entry
        // activity is named handles the reply.
        return Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * A successful auth reply (error code 0) carrying the given code.
     */
    fun signIn(code: String) = answer(WXEntryActivity::class.java, SendAuth.Resp().apply { this.code = code; errCode = 0 })
}

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun signInFromThePointsPageShowsTheBalance() {
        // Installed first, so the sign-in click has WeChat to open.
        WeChat.install()
        val page = Robolectric.buildActivity(IntegralActivity::class.java).setup()
        val root = page.get().window.decorView
        // Lets Compose render before the texts are read.
        Ui.idle()
        assertTrue(Ui.texts(root).containsAll(listOf("我的积分：0", "微信登录")))
        Ui.click(root, "微信登录")
        // The sign-in click leaves the app for the WeChat package.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
        // The entry activity finishes after handling the reply.
        assertTrue(WeChat.signIn("abc").isFinishing)
        assertTrue(AGV2UserUtils.isLogin())
        assertFalse(AGVipUtils.isVip())
        // Seeds 80 points in the account_server preferences, keyed by the sign-in code; commit
        // writes them before the page resumes.
        app.getSharedPreferences("account_server", 0).edit().putLong("points_wx_abc", 80).commit()
        // Pausing and resuming makes the page load the balance again.
        page.pause().resume()
        Ui.idle()
        assertTrue(Ui.texts(root).contains("我的积分：80"))
        // Once the user is signed in, the sign-in label is gone.
        assertFalse(Ui.texts(root).contains("微信登录"))
    }

    @Test
    fun refusedAnswersFailAndStaySignedOut() {
        val page = Robolectric.buildActivity(IntegralActivity::class.java).setup().get()
        val failures = mutableListOf<LoginFailedStatus>()
        val callback = object : LoginCallback {
            // Any success fails the test.
            override fun onSuccess(userInfo: AGV2UserInfo) = throw AssertionError("signed in")
            override fun onFailure(status: LoginFailedStatus) {
                failures += status
            }
        }
        // Each round starts a fresh login and answers it with one error code; the failures must
        // arrive in this order, as CANCELLED then DENIED.
        for (code in listOf(BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED)) {
            AGLoginManager.with(page).callback(callback).execute()
            WeChat.answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = code })
        }
        assertEquals(listOf(LoginFailedStatus.CANCELLED, LoginFailedStatus.DENIED), failures)
        // Neither refusal stores a user.
        assertFalse(AGV2UserUtils.isLogin())
    }

    @Test
    fun payAnswerIsToldAndAppRegisterRegisters() {
        // A cancelled payment reply, handed to the payment entry activity, shows a toast and
        // finishes that activity.
        val pay = WeChat.answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
        assertTrue(pay.isFinishing)
        // WeChat is installed before the receiver runs; exactly one broadcast is expected after
        // that.
        WeChat.install()
        AppRegister().onReceive(app, Intent())
        val register = shadowOf(app).broadcastIntents.single()
        assertEquals(ConstantsAPI.ACTION_HANDLE_APP_REGISTER, register.action)
        assertEquals("weixin://registerapp?appid=wx0000000000000000", register.getStringExtra("_mmessage_content"))
    }
}
