/*
 * Enroll component state that carries the error which made a step fail.
 */
package pl.solberia.mimetec.app.ui.enroll

class Failure(
  val error: Throwable,
) : EnrollComponent()
