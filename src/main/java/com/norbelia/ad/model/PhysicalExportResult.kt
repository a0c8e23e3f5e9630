package com.norbelia.ad.model

/**
 * 物理导出结果
 */
data class PhysicalExportResult(
    val success: Boolean,
    val filePath: String = "",
    val fileName: String = "",
    val fileSize: Long = 0
)
