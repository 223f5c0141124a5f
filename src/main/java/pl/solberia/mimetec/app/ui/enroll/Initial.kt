/*
 * Stateless singleton EnrollComponent variant that carries no data.
 */
package pl.solberia.mimetec.app.ui.enroll

object Initial : EnrollComponent()
