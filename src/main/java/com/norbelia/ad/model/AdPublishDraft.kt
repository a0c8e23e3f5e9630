package com.norbelia.ad.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 发布广告的草稿，字段按 [SerializedName] 序列化。
 */
data class AdPublishDraft(
    @SerializedName("type") val type: Int = 1,
    @SerializedName("title") val title: String = "",
    @SerializedName("category") val category: String = AdDomainConstants.WIRE_CAT_APP_PROMO,
    @SerializedName("coop_model") val coopModel: String = AdDomainConstants.WIRE_COOP_CPA,
    @SerializedName("settle_mode") val settleMode: String = AdDomainConstants.WIRE_SETTLE_POSTPAY,
    @SerializedName("budget") val budget: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("company") val company: String = "",
    @SerializedName("contact_name") val contactName: String = "",
    @SerializedName("wechat") val wechat: String = "",
    @SerializedName("phone") val phone: String = "",
) : Serializable {

    /** 用户是否填写了任一文本字段。 */
    fun hasUserContent(): Boolean =
        title.isNotBlank() || budget.isNotBlank() || content.isNotBlank() ||
            company.isNotBlank() || contactName.isNotBlank() || wechat.isNotBlank() || phone.isNotBlank()
}
