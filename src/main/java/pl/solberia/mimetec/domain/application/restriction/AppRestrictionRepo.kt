/*
 * Contract for stored app restriction state: blacklist and whitelist entries, the saved profile,
 * enable and disable switches, and per-package queries. Callers here read getRestrictionData
 * through safe calls, so a null result means no device or container lists apply.
 */
package pl.solberia.mimetec.domain.application.restriction

import app.restrictions2.AppRestrictionResultData
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

interface AppRestrictionRepo {
    fun getProfile(): AppRestrictionProfileAddData?
    fun addBlacklistedApp(packageName: String)
    fun removeBlacklistedApp(packageName: String)
    fun addWhitelistedApp(packageName: String)
    fun getAppRestrictionData(): AppRestrictionResultData
    fun clearRestrictions()
    fun getRestrictionData(): AppRestrictionData?
    fun isBlacklisted(packageName: String): Boolean

    fun enableRestrictions()

    fun disableRestrictions()
    fun isWhitelisted(packageName: String): Boolean
    fun isRestricted(packageName: String): Boolean
    fun isAllowed(packageName: String): Boolean
    fun getPackageNames(): List<String>
}
