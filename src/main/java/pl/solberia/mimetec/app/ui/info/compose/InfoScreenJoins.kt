package pl.solberia.mimetec.app.ui.info.compose

import pl.solberia.mimetec.app.ui.info.InfoSection
import pl.solberia.mimetec.app.ui.info.InfoText

/**
 * The info screen reads a section's title and description through getText(); the section holds
 * them as its text.
 */
internal fun InfoSection.getText(): InfoText = text
