package com.norbelia.ad.model

import androidx.annotation.StringRes

/** ROI 试算的行业场景预设。 */
data class AdRoiPreset(
    val id: String,
    @StringRes val labelRes: Int,
    val input: AdRoiInput,
)
