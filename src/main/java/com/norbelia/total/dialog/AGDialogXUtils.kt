/*
 * Builds two CustomDialog popups, an exit menu that slides up from the bottom and a VIP/points
 * unlock prompt, and sets up their views. The view setup lives in initExitDialogView and
 * initVipTipsDialogView, which take the dialog and its inflated root view. The unlock prompt gets
 * its three view models from the activity's ViewModelStore, falling back to hand-built ones, and
 * renders VipPopupContent in a ComposeView. Every unlock route funnels into one
 * dispatchUnlockSuccess closure guarded by an AtomicBoolean: spending points, a reward video, or
 * finding VIP after login or a refresh. That guard lets the listener's onDoSomething and the
 * dismiss run at most once per flag. Both show methods skip show() when the activity is finishing
 * or destroyed, but still return a wrapper.
 */
package com.norbelia.total.dialog

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbelia.total.AGBase
import com.norbelia.total.R
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.ui.getAGViewThemePalette
import com.norbelia.total.ui.AGViewThemePalette
import com.norbelia.total.ui.compose.VipPopupContent
import com.norbelia.total.ui.compose.components.AGThemeCompose
import com.norbelia.total.utils.AGAds
import com.norbelia.total.utils.AGLoginManager
import com.norbelia.total.utils.AGPageUtils
import com.norbelia.total.utils.AGSettingPageUtils
import com.norbelia.total.utils.AGV2UserUtils
import com.norbelia.total.utils.AGVipUtils
import com.norbelia.total.utils.LL
import com.norbelia.total.utils.ScreenUtil
import com.norbelia.total.utils.ToastUtil
import com.norbelia.total.utils.UmUtils
import com.norbelia.total.viewmodel.AGIntegralViewModel
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.CustomDialog

import java.util.concurrent.atomic.AtomicBoolean

object AGDialogXUtils {

    private const val TAG = "AGDialogXUtils"

    /**
     * 退出弹窗
     */
    fun exitPop(activity: FragmentActivity): DialogXWrapper {
        // 底部弹出样式
        val dialog = CustomDialog.build()
            .setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT)
            .setCancelable(false)
            .setAutoUnsafePlacePadding(false)
            .setMaskColor(
                ContextCompat.getColor(activity, R.color.dialog_mask_default)
            )
            .setEnterAnimResId(R.anim.dialog_bottom_slide_in)
            .setExitAnimResId(R.anim.dialog_bottom_slide_out)
            .setOnBackPressedListener { dialog ->
                dialog.dismiss()
                // Returning true marks back as handled after dismissing, so back closes the menu
                // even though the dialog is built as not cancelable.
                true
            }
            .setCustomView(
                ExitPopCustomView(
                    activity,
                    R.layout.anguo_dialog_action
                )
            )
        // Showing on a finishing or destroyed activity is skipped, but the wrapper is still
        // returned, so callers then hold a dialog that was never shown.
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show(activity)
        }
        return DialogXWrapper(dialog)

    }

    fun showOpenVipTipsDialog(
        activity: FragmentActivity,
        openVipTipsDialogListener: OpenVipTipsDialogListener,
        tips: String = AGBase.mContext.getString(R.string.cost_integral_tips),
    ): DialogXWrapper {
        // The same largeScreen result picks a centred card or a bottom sheet here, and is also
        // handed to the custom view as isTablet.
        val largeScreen = ScreenUtil.isLargeScreen(activity)

        // Both flags are new on every call. The same dismissFlag instance goes to the lifecycle
        // callback and, as isClosedByVip, to the custom view, so both share one state;
        // closeByVipFlag reaches only the lifecycle callback.
        val dismissFlag = AtomicBoolean(false)
        val closeByVipFlag = AtomicBoolean(false)

        val dialog = CustomDialog.build()
            .setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT)
            .setCancelable(true)
            .setAutoUnsafePlacePadding(false)
            .setMaskColor(
                ContextCompat.getColor(activity, R.color.dialog_mask_vip),
            )
            .setDialogLifecycleCallback(
                VipTipsLifecycleCallback(
                    dismissFlag = dismissFlag,
                    closeByVipFlag = closeByVipFlag,
                    openVipTipsDialogListener = openVipTipsDialogListener,
                ),
            )
        if (largeScreen) {
            val maxWidth = ScreenUtil.dp2px(activity, 500)
            val widthLessMargin = activity.resources.displayMetrics.widthPixels -
                ScreenUtil.dp2px(activity, 48)
            // Caps the card width at 500 dp but keeps 48 dp of screen margin. For example, if
            // dp2px(500) is 1000 px and a 1080 px screen loses 144 px to the margin, min(936,
            // 1000) gives 936 px.
            val targetWidth = kotlin.math.min(widthLessMargin, maxWidth)
            dialog
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setWidth(targetWidth)
                .setEnterAnimResId(R.anim.vip_dialog_center_enter)
                .setExitAnimResId(R.anim.vip_dialog_center_exit)
        } else {
            // Phones get a bottom sheet as wide as the screen, with its own slide-in animations.
            dialog
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setWidth(activity.resources.displayMetrics.widthPixels)
                .setEnterAnimResId(R.anim.vip_dialog_enter)
                .setExitAnimResId(R.anim.vip_dialog_exit)
        }
        val customView = VipTipsCustomView(
            activity = activity,
            openVipTipsDialogListener = openVipTipsDialogListener,
            tips = tips,
            isTablet = largeScreen,
            isClosedByVip = dismissFlag,
            layoutId = R.layout.compose_all,
        )
        dialog.setCustomView(customView)
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show(activity)
        }
        return DialogXWrapper(dialog)
    }

    /**
     * Wires the VIP prompt once its layout exists: it gets the view models, builds the once-only
     * unlock dispatcher, syncs login state and points, sets the tab titles and mounts the Compose
     * UI. unlockSuccessHandled defaults to a fresh flag. Once that flag is true, no path here
     * calls onDoSomething or dismiss again.
     */
    internal fun initVipTipsDialogView(
        dialog: CustomDialog, view: View,
        activity: FragmentActivity,
        callback: OpenVipTipsDialogListener,
        tips: String,
        isTablet: Boolean = false,
        unlockSuccessHandled: AtomicBoolean = AtomicBoolean(false),
    ) {
        val composeView = view.findViewById<ComposeView>(R.id.composeView)
        // All three view models are stored in the activity's ViewModelStore. Later prompts on the
        // same activity therefore get the same instances, with their state such as mIntegralTotal,
        // until the activity is finished.
        val viewModel = obtainHiltSafeViewModel(
            activity, AGVipTipsPopupWindowViewModel::class.java) {
            createVipTipsViewModel()
        }
        val loginViewModel = obtainHiltSafeViewModel(
            activity, AGLoginViewModel::class.java) {
            createLoginViewModel()
        }
        val integralViewModel = obtainHiltSafeViewModel(
            activity, AGIntegralViewModel::class.java) {
            createIntegralViewModel()
        }

        // 解锁成功只分发一次
        val dispatchUnlockSuccess: () -> Unit = {
            if (unlockSuccessHandled.compareAndSet(false, true)) {
                // compareAndSet lets only the first caller through. Later calls from other unlock
                // paths do nothing, whether they come from the resume refresh, a login callback,
                // the reward ad or spending points.
                callback.onDoSomething()
                dialog.dismiss()
            }
        }

        // Set before the content is mounted, so the first frame already shows the current login
        // state.
        loginViewModel.mIsLogin.value = AGV2UserUtils.isLogin()

        val loginStateCallback = VipTipsLoginStateCallback(
            mLoginViewModel = loginViewModel,
            listener = callback,
            dispatchUnlockSuccess = dispatchUnlockSuccess,
            mViewModel = viewModel,
        )
        // When logged in, points and user info are refreshed, and if the mode is All and isVip is
        // true inside initUserInfo's callback, the prompt unlocks without spending points. When
        // logged out, the total is forced to 0.
        if (AGV2UserUtils.isLogin()) {
            viewModel.getIntegral()
            JustOneNet.initUserInfo {
                if (callback.costIntegralMode() == UnLockFunctionMode.All && AGVipUtils.isVip()) {
                    dispatchUnlockSuccess()
                }
            }
        } else {
            viewModel.mIntegralTotal.value = 0L
        }
        // Tab titles are built from the listener's cost and unlock mode, so they must be set
        // before the content reads viewModel.tabTitles.
        viewModel.initTabTitles(
            activity, callback.costIntegral(), callback.costIntegralMode())

        composeView.setContent {
            composeVipTipsContent(
                activity = activity,
                loginViewModel = loginViewModel,
                viewModel = viewModel,
                callback = callback,
                dispatchUnlockSuccess = dispatchUnlockSuccess,
                dialog = dialog,
                integralViewModel = integralViewModel,
                tips = tips,
                loginCallback = loginStateCallback,
                isTablet = isTablet,
            )
        }

        // Reset to false every time a prompt is set up, after the content is mounted, because the
        // view model may be reused from an earlier prompt.
        viewModel.mShowTriVip.value = false
    }

    /**
     * These constructors are used only when the default provider throws, and each call builds
     * fresh repositories.
     */
    private fun createVipTipsViewModel(): AGVipTipsPopupWindowViewModel {
        return AGVipTipsPopupWindowViewModel(AGIntegralRepository(), AGVipRepository())
    }

    private fun createIntegralViewModel(): AGIntegralViewModel {
        return AGIntegralViewModel(AGIntegralRepository())
    }

    private fun createLoginViewModel(): AGLoginViewModel {
        return AGLoginViewModel(AGBottomRepository())
    }

    /**
     * 优先通过 ViewModelProvider 获取 ViewModel；
     * 失败时（如 Activity 缺少 @AndroidEntryPoint）改用回退工厂创建。
     */
    private fun <T : ViewModel> obtainHiltSafeViewModel(
        activity: FragmentActivity,
        modelClass: Class<T>,
        fallbackCreator: () -> T,
    ): T = try {
        // ViewModelProvider returns an instance already in the store for this class before it
        // consults any factory. So after one fallback creation, this line succeeds on later calls
        // for the same activity.
        ViewModelProvider(activity).get(modelClass)
    } catch (ex: RuntimeException) {
        LL.w(
            TAG, "Activity ${activity.javaClass.simpleName} lacks @AndroidEntryPoint " +
                "for ${modelClass.simpleName}; using AGNetModule fallback factory: " +
                "${ex.message}",
        )
        // The fallback factory is asked for the same class, so it builds the model through
        // fallbackCreator and keeps it in the activity's store under the default key.
        ViewModelProvider(activity, FallbackViewModelFactory(modelClass, fallbackCreator))
            .get(modelClass)
    }

    /**
     * Compose body of the VIP prompt. It keeps the selected tab and refreshes login state and
     * points on each resume. It turns the popup's button events into spending points, a trial VIP
     * through login, a reward video or a plain login.
     */
    @Composable
    private fun composeVipTipsContent(
        activity: FragmentActivity,
        loginViewModel: AGLoginViewModel,
        viewModel: AGVipTipsPopupWindowViewModel,
        callback: OpenVipTipsDialogListener,
        dispatchUnlockSuccess: () -> Unit,
        dialog: CustomDialog,
        integralViewModel: AGIntegralViewModel,
        tips: String,
        loginCallback: VipTipsLoginStateCallback,
        isTablet: Boolean,
    ) {
        // The tab index lives only in this composition, so it starts at 0 every time the content
        // is mounted.
        var selectedTab by remember { mutableIntStateOf(0) }

        // 页面恢复时刷新登录状态与积分
        DisposableEffect(activity.lifecycle) {
            // Adding an observer to a lifecycle that is already resumed delivers ON_RESUME at
            // once. So this refresh also runs when the content first appears, on top of the setup
            // in initVipTipsDialogView, and again whenever the user returns, for example from
            // login or IntegralActivity.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    val login = AGV2UserUtils.isLogin()
                    loginViewModel.mIsLogin.value = login
                    if (login) {
                        viewModel.getIntegral()
                        JustOneNet.initUserInfo {
                            if (callback.costIntegralMode() == UnLockFunctionMode.All && AGVipUtils.isVip()) {
                                dispatchUnlockSuccess()
                            }
                        }
                    } else {
                        viewModel.mIntegralTotal.value = 0L
                    }
                }
            }
            activity.lifecycle.addObserver(observer)
            // Removing the observer on dispose stops refreshes and unlocks coming from a popup
            // that has left composition.
            onDispose {
                activity.lifecycle.removeObserver(observer)
            }
        }

        AGThemeCompose(null, false, false) {
            // Checks the cached total before spending. With 30 points and a cost of 50, 50 > 30
            // shows the not-enough toast and opens IntegralActivity; with 80 points,
            // integralReduce runs.
            val onConsumeClick: (Int) -> Unit = { numberOfIntegralsConsumed ->
                val amount = numberOfIntegralsConsumed.toLong()
                if (amount > viewModel.mIntegralTotal.value) {
                    ToastUtil.showRes(R.string.integral_not_enough)
                    activity.startActivity(
                        Intent(activity, IntegralActivity::class.java),
                    )
                } else {
                    // The tips text goes to integralReduce with the amount. A failure message is
                    // only toasted, so the dialog stays open and nothing is unlocked.
                    integralViewModel.integralReduce(
                        amount,
                        tips,
                        {
                            // On success the shown total drops at once, for example 80 - 50 = 30,
                            // and never below 0. getIntegral then reloads the real value, and the
                            // unlock fires.
                            viewModel.mIntegralTotal.value = (
                                viewModel.mIntegralTotal.value - numberOfIntegralsConsumed
                            )
                                .coerceAtLeast(0L)
                            viewModel.getIntegral()
                            dispatchUnlockSuccess()
                        },
                        { message ->
                            ToastUtil.showText(message)
                        },
                    )
                }
            }
            // The trial button logs in first. VipTipsLoginCallback then unlocks if the user is VIP
            // and the mode is not OnlyIntegral; otherwise it asks for a one-day trial with the
            // same dispatcher.
            val onTrialVipClick: () -> Unit = {
                AGLoginManager.with(activity)
                    .callback(
                        VipTipsLoginCallback(
                            mLoginViewModel = loginViewModel,
                            listener = callback,
                            dispatchUnlockSuccess = dispatchUnlockSuccess,
                            mViewModel = viewModel,
                        ),
                    )
                    .execute()
            }
            // The unlock happens only inside the reward callback, and the once-only guard absorbs
            // any repeat.
            val onWatchVideo: () -> Unit = {
                AGAds.showRewardAD(activity) {
                    dispatchUnlockSuccess()
                }
            }
            // Plain login uses the state callback built in initVipTipsDialogView, which reloads
            // points instead of requesting a trial.
            val onLoginClick: () -> Unit = {
                AGLoginManager.with(activity)
                    .callback(loginCallback)
                    .execute()
            }

            // A new DialogXWrapper around the same dialog is made on each recomposition.
            // dispatchUnlockSuccess is passed too, so the popup content can trigger the same
            // once-only unlock.
            VipPopupContent(
                viewModel.tabTitles,
                viewModel.mShowTriVip,
                selectedTab,
                { selectedTab = it },
                callback,
                DialogXWrapper(dialog),
                viewModel.mIntegralTotal,
                loginViewModel.mIsLogin,
                onConsumeClick,
                onTrialVipClick,
                onWatchVideo,
                onLoginClick,
                isTablet,
                dispatchUnlockSuccess,
            )
        }
    }

    /**
     * Applies the palette to the exit menu. The three icons found by id get the accent tint, and
     * the null-checked calls skip any id the layout lacks. Every TextView under root gets the
     * primary text colour.
     */
    private fun applyExitDialogChildTheme(
        root: ViewGroup,
        palette: AGViewThemePalette,
    ) {
        val accent = ColorStateList.valueOf(palette.accentArgb)
        root.findViewById<ImageView>(R.id.iv_my_account)?.imageTintList = accent
        root.findViewById<ImageView>(R.id.iv_da_share)?.imageTintList = accent
        root.findViewById<ImageView>(R.id.iv_adc_exit)?.imageTintList = accent
        tintAllTextViews(root, palette.textPrimaryArgb)
    }

    private fun tintAllTextViews(
        view: View,
        @ColorInt color: Int,
    ) {
        // Any TextView, including subclasses such as Button, is coloured and its own subtree is
        // not walked. Other ViewGroups are walked depth-first, and plain views are left alone.
        if (view is android.widget.TextView) {
            view.setTextColor(color)
            return
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                tintAllTextViews(view.getChildAt(index), color)
            }
        }
    }

    /**
     * Each menu handler performs its action first and then dismisses the dialog.
     */
    private fun onOpenVipClick(
        activity: FragmentActivity,
        dialog: CustomDialog,
        view: View?,
    ) {
        AGPageUtils.openVip(activity)
        dialog.dismiss()
    }

    private fun onExitClick(
        activity: FragmentActivity,
        dialog: CustomDialog,
        view: View?,
    ) {
        activity.finish()
        dialog.dismiss()
    }

    private fun onAboutClick(
        activity: FragmentActivity,
        dialog: CustomDialog,
        view: View?,
    ) {
        AGSettingPageUtils.openAbout(activity)
        dialog.dismiss()
    }

    private fun onShareClick(
        activity: FragmentActivity,
        dialog: CustomDialog,
        view: View?,
    ) {
        AGSettingPageUtils.shareMyApp(activity)
        dialog.dismiss()
    }

    private fun dismissOnClick(
        dialog: CustomDialog,
        view: View?,
    ) {
        dialog.dismiss()
    }

    /**
     * Sets up the exit menu on its inflated root: theming, insets, large-screen width and click
     * handlers. JustOneNet.initAll() runs every time the menu is set up.
     */
    internal fun initExitDialogView(dialog: CustomDialog, view: View, activity: FragmentActivity) {
        JustOneNet.initAll()
        val palette = getAGViewThemePalette(activity)
        val largeScreen = ScreenUtil.isLargeScreen(activity)

        // 圆角半径 20dp（顶部两角圆角，底部直角沿屏幕边缘）
        val r = ScreenUtil.dp2px(activity, 20).toFloat()

        // 底部弹出样式：仅顶部两个角圆角，底部直角沿屏幕边缘
        val menuContent = view.findViewById<LinearLayout>(R.id.ll_dialog_menu_content)
        // The card background is built in code so it follows the palette. cornerRadii takes x/y
        // pairs in the order top-left, top-right, bottom-right, bottom-left, so only the top edge
        // is rounded by r.
        if (menuContent != null) {
            val drawable = android.graphics.drawable.GradientDrawable()
            drawable.shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            drawable.cornerRadii = floatArrayOf(
                r, r,   // top-left
                r, r,   // top-right
                0f, 0f, // bottom-right
                0f, 0f, // bottom-left
            )
            drawable.setColor(palette.cardBgArgb)
            drawable.setStroke(ScreenUtil.dp2px(activity, 1), palette.borderArgb)
            menuContent.background = drawable
            // The 10 dp top padding set here is written again by applyWindowInsets, which also
            // replaces the bottom padding.
            menuContent.setPadding(
                menuContent.paddingLeft,
                ScreenUtil.dp2px(activity, 10),
                menuContent.paddingRight,
                menuContent.paddingBottom,
            )
            applyExitDialogChildTheme(menuContent, palette)
        }

        // The insets listener runs after the view is attached and again when insets change, so the
        // padding follows system bars that appear or move.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            applyWindowInsets(view, activity, v, insets)
        }

        // 宽屏居中
        if (largeScreen) {
            // Large screens narrow the card to min(screen width - 48 dp, 480 dp) and centre it.
            // This applies only when the card's layout params are LinearLayout params; otherwise
            // the cast gives null and the width is left as it is.
            val menuLayoutParams = menuContent?.layoutParams as? LinearLayout.LayoutParams
            if (menuLayoutParams != null) {
                val maxWidth = ScreenUtil.dp2px(activity, 480)
                val widthLessMargin = activity.resources.displayMetrics.widthPixels -
                    ScreenUtil.dp2px(activity, 48)
                val targetWidth = kotlin.math.min(widthLessMargin, maxWidth)
                menuLayoutParams.width = targetWidth
                menuLayoutParams.gravity = android.view.Gravity.CENTER_HORIZONTAL
                menuContent.layoutParams = menuLayoutParams
            }
        }

        // viewTop is the area outside the card, and a tap there only closes the menu.
        view.findViewById<View>(R.id.viewTop)?.setOnClickListener { v ->
            dismissOnClick(dialog, v)
        }

        // ── 关于 ──
        view.findViewById<RelativeLayout>(R.id.rl_da_about)?.apply {
            setOnClickListener { v ->
                onAboutClick(activity, dialog, v)
            }
        }

        // ── 分享 ──
        view.findViewById<RelativeLayout>(R.id.rl_da_share)?.apply {
            setOnClickListener { v ->
                onShareClick(activity, dialog, v)
            }
        }

        // ── 我的积分 ──
        view.findViewById<RelativeLayout>(R.id.rlDaGift)?.apply {
            // When UmUtils.isYYB() is true, every direct TextView child of this row shows
            // my_points. TextViews nested deeper keep their text.
            if (UmUtils.isYYB()) {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child is android.widget.TextView) {
                        child.setText(R.string.my_points)
                    }
                }
            }
            setOnClickListener { _ ->
                AGSettingPageUtils.openIntegral(activity)
                dialog.dismiss()
            }
        }

        // ── 开通会员 ──
        view.findViewById<RelativeLayout>(R.id.rlDaVip)?.apply {
            setOnClickListener { v ->
                onOpenVipClick(activity, dialog, v)
            }
        }

        // ── 退出 ──
        view.findViewById<RelativeLayout>(R.id.rl_action_ok)?.apply {
            setOnClickListener { v ->
                onExitClick(activity, dialog, v)
            }
        }
    }

    /**
     * Moves content clear of the system bars. viewTop gets the top bar height as top padding and
     * zero bottom padding; the card gets 10 dp at the top and the bottom bar height plus 8 dp at
     * the bottom. For example, a 63 px bar with 8 dp at 21 px gives 84 px. Returning CONSUMED
     * stops the insets from reaching child views.
     */
    private fun applyWindowInsets(
        view: View,
        activity: FragmentActivity,
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.findViewById<View>(R.id.viewTop)?.let { viewTop ->
            viewTop.setPadding(
                viewTop.paddingLeft,
                systemBarsInsets.top,
                viewTop.paddingRight,
                0,
            )
        }
        view.findViewById<View>(R.id.ll_dialog_menu_content)?.setPadding(
            view.findViewById<View>(R.id.ll_dialog_menu_content).paddingLeft,
            ScreenUtil.dp2px(activity, 10),
            view.findViewById<View>(R.id.ll_dialog_menu_content).paddingRight,
            systemBarsInsets.bottom + ScreenUtil.dp2px(activity, 8),
        )

        return WindowInsetsCompat.CONSUMED
    }
}
