package com.norbelia.ad.model

import androidx.annotation.StringRes

/** 投放策略模板（标题、摘要、KPI 清单、预算指引及 ROI 参数）。 */
data class AdStrategyTemplate(
    val id: Long,
    val type: Int,
    val category: String,
    val coopModel: String,
    val settleMode: String,
    @StringRes val titleRes: Int,
    @StringRes val summaryRes: Int,
    @StringRes val kpiChecklistRes: Int,
    @StringRes val budgetGuideRes: Int,
    val roiInput: AdRoiInput,
)
