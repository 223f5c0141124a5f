/*
 * Holds the repository and the registration deleter shared by the clear and deactivate steps.
 */
package pl.solberia.mimetec.domain.application.restriction

class RestrictionContext(
    val appRestrictionRepo: AppRestrictionRepo,
    val delByRegistration: pl.solberia.mimetec.domain.application.restriction.del.DelByRegistration
)
