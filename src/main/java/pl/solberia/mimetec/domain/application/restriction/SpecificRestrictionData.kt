/*
 * Blacklist and whitelist patterns; a null list matches no package.
 */
package pl.solberia.mimetec.domain.application.restriction

data class SpecificRestrictionData(val blacklist: List<String>? = null, val whitelist: List<String>? = null)
