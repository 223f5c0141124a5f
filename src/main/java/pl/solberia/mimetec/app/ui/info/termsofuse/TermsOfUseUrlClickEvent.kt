/*
 * Signal, sent by the view model, that the terms-of-use link was tapped.
 */
package pl.solberia.mimetec.app.ui.info.termsofuse

object TermsOfUseUrlClickEvent : UiEvent()
