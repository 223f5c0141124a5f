package app.policy

import fenbenia.PelleTiaInfo

/**
 * The threshold and action are always required, and only pelleTia may be null.
 */
data class InactivePolicyDto(
    val threshold: Long,
    val action: String,
    val pelleTia: PelleTiaInfo?
)
