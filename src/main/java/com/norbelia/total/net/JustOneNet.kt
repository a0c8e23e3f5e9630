/*
 * The toolkit's client of the account server: params for AnGuoParams and the signed-in user.
 */
package com.norbelia.total.net

import com.norbelia.ads.utils.AnGuoParams
import com.norbelia.server.AccountServer
import com.norbelia.total.utils.AGV2UserUtils

object JustOneNet {
    fun initAll() {
        AnGuoParams.saveNetWorkParams(AccountServer.params())
        if (AGV2UserUtils.isLogin()) {
            initUserInfo {}
        }
    }

    /** Reloads the signed-in user, if any, then runs block. */
    fun initUserInfo(block: () -> Unit) {
        AGV2UserUtils.getUser()?.let { AGV2UserUtils.saveUser(AccountServer.userInfo(it.userId)) }
        block()
    }
}
