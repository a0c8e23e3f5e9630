/*
 * The points page: the signed-in user's balance from the account server, or a sign-in button when
 * signed out. It reloads on every resume, so it shows the balance after a sign-in too.
 */
package com.norbelia.total.activity.integral

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.ui.compose.components.AGThemeCompose
import com.norbelia.total.utils.AGLoginManager
import com.norbelia.total.utils.AGV2UserUtils

/**
 * The sign-in flag and the balance live in state objects outside composition. refresh writes them,
 * and Compose redraws the text and button.
 */
class IntegralActivity : AGBaseActivity() {
    private val isLogin = mutableStateOf(false)
    private val integral = mutableLongStateOf(0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AGThemeCompose(null, false, false) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.points_balance, integral.longValue), style = MaterialTheme.typography.titleLarge)
                    if (!isLogin.value) {
                        Button(onClick = ::login) { Text(stringResource(R.string.login)) }
                    }
                }
            }
        }
    }

    /**
     * Refreshing on every resume covers both the first display and a return from another screen.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * getIntegral returns 0 when signed out, so a signed-out user sees a balance of 0 next to the
     * sign-in button.
     */
    private fun refresh() {
        isLogin.value = AGV2UserUtils.isLogin()
        integral.longValue = AGIntegralRepository().getIntegral()
    }

    /**
     * A successful sign-in refreshes the page directly. A failure does nothing, so the sign-in
     * button stays.
     */
    private fun login() {
        AGLoginManager.with(this).callback(object : LoginCallback {
            override fun onSuccess(userInfo: AGV2UserInfo) = refresh()

            override fun onFailure(status: LoginFailedStatus) {}
        }).execute()
    }
}
