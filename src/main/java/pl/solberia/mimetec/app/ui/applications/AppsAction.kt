/*
 * Sealed base type for screen actions; each subclass carries its action's data.
 */
package pl.solberia.mimetec.app.ui.applications

sealed class AppsAction
