/*
 * A single shared EnrollComponent instance that adds nothing to its base class.
 */
package pl.solberia.mimetec.app.ui.enroll

object DefaultEnrollPresenter: EnrollComponent() {
}
