/*
 * Holds one saved lead as AdLeadManager writes it to storage, with each property mapped by
 * @SerializedName to a snake_case JSON key such as contact_name. It implements Serializable and
 * keeps the follow status as its string code, defaulting to the pending code.
 */
package com.norbelia.ad.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Saved lead entity.
 */
data class AdLeadRecord(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: Int = 1,
    @SerializedName("category")
    val category: String = "",
    @SerializedName("coop_model")
    val coopModel: String = "",
    @SerializedName("settle_mode")
    val settleMode: String = "",
    @SerializedName("budget")
    val budget: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("company")
    val company: String = "",
    @SerializedName("contact_name")
    val contactName: String = "",
    @SerializedName("wechat")
    val wechat: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("follow_status")
    val followStatusCode: String = AdFollowStatus.PENDING.code,
    @SerializedName("saved_at")
    val savedAt: Long = 0L,
    @SerializedName("created_at")
    val createdAt: Long = 0L
) : Serializable {
    /**
     * Recomputed from followStatusCode on every read through AdFollowStatus.fromCode.
     */
    val followStatus: AdFollowStatus
        get() {
            // Typed, AdFollowStatus.Companion names the Java enum's Companion field, not its class.
            val companion: AdFollowStatus.Companion = AdFollowStatus.Companion
            return companion.fromCode(followStatusCode)
        }
}
