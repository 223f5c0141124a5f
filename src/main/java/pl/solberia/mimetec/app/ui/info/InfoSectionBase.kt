/*
 * Sealed root type for info sections; its direct subclasses must share this package and module.
 */
package pl.solberia.mimetec.app.ui.info

sealed class InfoSectionBase
