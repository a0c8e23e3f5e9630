/*
 * Handles the result of the VIP prompt's plain login button. Like the trial callback, it marks the
 * user as logged in and unlocks a VIP user at once unless the mode is OnlyIntegral. Otherwise it
 * only reloads the points total, so the user can then spend points. A failure does nothing.
 */
package com.norbelia.total.dialog

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel

/** VIP弹窗登录状态回调（登录结果和VIP状态变化） */
class VipTipsLoginStateCallback(
    private val mLoginViewModel: AGLoginViewModel,
    private val listener: OpenVipTipsDialogListener,
    private val dispatchUnlockSuccess: () -> Unit,
    private val mViewModel: AGVipTipsPopupWindowViewModel,
) : LoginCallback {
    override fun onSuccess(userInfo: AGV2UserInfo) {
        mLoginViewModel.mIsLogin.value = true
        if (userInfo.isVip && listener.costIntegralMode() != UnLockFunctionMode.OnlyIntegral) {
            dispatchUnlockSuccess()
        } else {
            mViewModel.getIntegral()
        }
    }

    override fun onFailure(status: LoginFailedStatus) {
    }
}
