package com.norbelia.total.bean

/** The toolkit's params from the account server. */
data class AGNetParams(
    val help_url: String? = null,
    val five_star_channels: List<String> = emptyList(),
    val five_star_versions: List<String> = emptyList(),
)
