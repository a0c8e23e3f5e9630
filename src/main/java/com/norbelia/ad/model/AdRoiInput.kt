package com.norbelia.ad.model

/**
 * 投放 ROI 试算的输入参数。
 */
data class AdRoiInput(
    /** 预算 */
    val budget: Double = 10_000.0,
    /** 千次展示单价 CPM */
    val cpm: Double = 25.0,
    /** 点击率 CTR（%） */
    val ctrPercent: Double = 3.2,
    /** 转化率 CVR（%） */
    val cvrPercent: Double = 5.5,
    /** 单次转化价值 */
    val unitRevenue: Double = 45.0,
)
