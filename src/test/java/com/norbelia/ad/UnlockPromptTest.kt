/*
 * Robolectric tests of the unlock prompt that AGDialogXUtils.showOpenVipTipsDialog opens over the
 * main activity, driven by its button texts. Each test passes a Counting listener, whose mode
 * decides which unlock options appear, and checks how often the prompt calls onDoSomething. The
 * first test starts from a zero balance, meets a refused points charge and a refused trial, then
 * unlocks by video. The second seeds a balance, signs in from the prompt and pays with points.
 */
package com.norbelia.ad

import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.dialog.AGDialogXUtils
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UnlockPromptTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Counts each onDoSomething call, which the tests take as one granted unlock; the cost is
     * fixed at 50 points and only the mode varies.
     */
    private class Counting(val mode: UnLockFunctionMode) : OpenVipTipsDialogListener {
        var unlocks = 0
        override fun costIntegralMode() = mode
        override fun costIntegral() = 50
        override fun onDoSomething() {
            unlocks++
        }
    }

    @Test
    fun tooFewPointsTrialRefusedThenTheVideoUnlocksOnce() {
        WeChat.install()
        val main = Ui.startMain().get()
        val listener = Counting(UnLockFunctionMode.All)
        AGDialogXUtils.showOpenVipTipsDialog(main, listener)
        Ui.idle()
        val root = Ui.dialogRoot()
        assertTrue(Ui.texts(root).containsAll(listOf("50 积分解锁", "看视频解锁", "会员解锁", "我的积分：0")))
        // A balance of 0 is below the cost of 50, so the charge is refused: a toast appears,
        // IntegralActivity is started and nothing unlocks.
        Ui.click(root, "使用 50 积分")
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        assertEquals(IntegralActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        Ui.click(root, "会员解锁")
        Ui.click(root, "免费试用一天会员")
        WeChat.signIn("trial")
        Ui.idle()
        assertEquals("暂不能试用会员", ShadowToast.getTextOfLatestToast())
        assertTrue(Ui.texts(root).contains("暂不能试用会员"))
        assertEquals(0, listener.unlocks)
        Ui.click(root, "看视频解锁")
        // The second tap checks that one video grants exactly one unlock, after which the prompt
        // is closed.
        Ui.click(root, "看视频", times = 2)
        assertEquals(1, listener.unlocks)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun signingInFromThePromptThenPointsUnlock() {
        WeChat.install()
        // commit() writes before the activity starts; the final check reads the same key back as
        // 80 − 50 = 30, one charge to the account signed in with code abc.
        app.getSharedPreferences("account_server", 0).edit().putLong("points_wx_abc", 80).commit()
        val main = Ui.startMain().get()
        val listener = Counting(UnLockFunctionMode.OnlyIntegral)
        AGDialogXUtils.showOpenVipTipsDialog(main, listener)
        Ui.idle()
        val root = Ui.dialogRoot()
        // OnlyIntegral mode leaves out the video option.
        assertFalse(Ui.texts(root).contains("看视频解锁"))
        Ui.click(root, "微信登录")
        WeChat.signIn("abc")
        Ui.idle()
        assertTrue(Ui.texts(root).contains("我的积分：80"))
        Ui.click(root, "使用 50 积分")
        assertEquals(1, listener.unlocks)
        assertEquals(30L, app.getSharedPreferences("account_server", 0).getLong("points_wx_abc", -1))
    }
}
