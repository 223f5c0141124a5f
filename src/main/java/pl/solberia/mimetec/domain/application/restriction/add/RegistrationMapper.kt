/*
 * Maps strings to registration results, possibly null, and registration results to profile ids.
 */
package pl.solberia.mimetec.domain.application.restriction.add

import app.restrictions2.AppRestrictionResultData

interface RegistrationMapper {

    fun toRegistration(value: String): AppRestrictionResultData?

    fun toProfileId(registration: AppRestrictionResultData): String
}
