package com.norbelia.ad.model

/** ROI 试算结果。 */
data class AdRoiOutput(
    val impressions: Long,
    val clicks: Long,
    val conversions: Long,
    val cpc: Double,
    val cpa: Double,
    val estimatedRevenue: Double,
    val netProfit: Double,
    val roiPercent: Double,
    /** 保本转化率（%） */
    val breakEvenCvrPercent: Double,
    /** 建议的最高单次获客成本 */
    val suggestedMaxCpa: Double,
)
