/*
 * Handles the login result when the VIP prompt's trial button starts a login. On success it marks
 * the login view model as logged in. A VIP user unlocks through dispatchUnlockSuccess unless the
 * mode is OnlyIntegral; anyone else goes to getOneDayVipByTryOut, which is handed the same
 * dispatcher. A failure changes nothing.
 */
package com.norbelia.total.dialog

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel

/** VIP弹窗登录成功后的回调 */
class VipTipsLoginCallback(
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
            mViewModel.getOneDayVipByTryOut(dispatchUnlockSuccess)
        }
    }

    override fun onFailure(status: LoginFailedStatus) {
    }
}
