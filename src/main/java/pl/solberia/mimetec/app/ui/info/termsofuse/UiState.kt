/*
 * Immutable screen state whose defaults are an empty title, link and list.
 */
package pl.solberia.mimetec.app.ui.info.termsofuse

import app.markdown.MarkdownElement

data class UiState(val title: String = "", val url: String = "", val termsOfUseList: List<MarkdownElement> = listOf())
