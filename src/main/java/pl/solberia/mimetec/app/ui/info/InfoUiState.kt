/*
 * Immutable screen state: the ordered sections and whether the developer dialog is requested.
 */
package pl.solberia.mimetec.app.ui.info

data class InfoUiState(
    val infoList: List<InfoSection> = listOf(),
    val shouldShowDialog: Boolean = false
) {
    override fun toString(): String = "UiState(infoList=$infoList, shouldShowDialog=$shouldShowDialog)"
}
