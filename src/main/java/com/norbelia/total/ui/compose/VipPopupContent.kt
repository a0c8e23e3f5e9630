/*
 * The unlock prompt's content: the tips, one tab per title (points, then video and VIP) and a
 * close control. The points tab shows the balance and spends the cost, the video tab plays a
 * reward video, the VIP tab asks for the one-day trial; signed out, the points and VIP tabs offer
 * a sign-in too.
 */
package com.norbelia.total.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R
import com.norbelia.total.dialog.DialogXWrapper
import com.norbelia.total.interfacee.OpenVipTipsDialogListener

@Composable
fun VipPopupContent(
    tabTitles: List<String>,
    showTriVip: State<Boolean>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    listener: OpenVipTipsDialogListener,
    dialog: DialogXWrapper,
    integralTotal: State<Long>,
    isLogin: State<Boolean>,
    onConsumeClick: (Int) -> Unit,
    onTrialVipClick: () -> Unit,
    onWatchVideo: () -> Unit,
    onLoginClick: () -> Unit,
    isTablet: Boolean,
    dispatchUnlockSuccess: () -> Unit,
) {
    // A centred card on large screens, a bottom sheet with square lower corners on phones.
    val shape = if (isTablet) RoundedCornerShape(20.dp) else RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    val cost = listener.costIntegral()
    Surface(shape = shape, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.cost_integral_tips), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = dialog::dismiss) { Text(stringResource(R.string.close)) }
            }
            TabRow(selectedTabIndex = selectedTab) {
                tabTitles.forEachIndexed { index, title ->
                    Tab(selected = index == selectedTab, onClick = { onTabSelected(index) }, text = { Text(title) })
                }
            }
            when (selectedTab) {
                0 -> {
                    Text(stringResource(R.string.points_balance, integralTotal.value))
                    Button(onClick = { onConsumeClick(cost) }) { Text(stringResource(R.string.use_points, cost)) }
                }
                1 -> Button(onClick = onWatchVideo) { Text(stringResource(R.string.watch_video)) }
                else -> if (showTriVip.value) {
                    Text(stringResource(R.string.trial_refused))
                } else {
                    Button(onClick = onTrialVipClick) { Text(stringResource(R.string.trial_vip)) }
                }
            }
            if (selectedTab != 1 && !isLogin.value) {
                OutlinedButton(onClick = onLoginClick) { Text(stringResource(R.string.login)) }
            }
        }
    }
}
