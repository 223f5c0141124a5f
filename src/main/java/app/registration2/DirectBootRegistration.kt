/*
 * Holds a registration-type provider and a Lifecycle2 repository as public properties, with no
 * behaviour of its own.
 */
package app.registration2

import app.lifecycle.Lifecycle2

import pl.solberia.mimetec.domain.RegistrationTypeProvider

@Deprecated("Should be removed when there will be no active Acme version older than 2.7")
class DirectBootRegistration(
  val regTypeProvider: RegistrationTypeProvider,
  val directBootRepo: Lifecycle2
)
