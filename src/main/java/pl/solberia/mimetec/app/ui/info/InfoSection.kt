/*
 * Sealed base for info rows, each pairing an InfoText with a Type.
 */
package pl.solberia.mimetec.app.ui.info

sealed class InfoSection(open val text: InfoText, val type: Type)
