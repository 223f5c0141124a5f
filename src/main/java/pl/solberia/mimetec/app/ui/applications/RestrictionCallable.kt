/*
 * Kind 0 loads the application record for the DTO's package and throws NullPointerException if
 * none exists. Any other kind applies a restriction's blacklist. It first registers each entry,
 * then blocks each installed package the entries match, and returns the blocked packages for which
 * isEnabledFor is false. Null restriction data or a null blacklist gives an empty list.
 */
package pl.solberia.mimetec.app.ui.applications

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.domain.application.restriction.SpecificRestrictionData
import pl.solberia.mimetec.domain.application.restriction.add.knox.AddKnoxMdm
import pl.solberia.mimetec.domain.application.restriction.add.knox.addToBlacklist
import pl.solberia.mimetec.domain.application.restriction.add.knox.blacklistAll

/**
 * Callable that computes one of several results, chosen by [kind], from the two given arguments.
 */
class RestrictionCallable(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?
) :  Callable<Any?> {
    @Throws(ApiNotAvailableException::class)
    override fun call(): Any? = when (kind) {
        0 -> run {
            val apr1 = arg0 as ApplicationsViewModel
            val dto = arg1 as ApplicationViewDto
            apr1.applicationsPort.getApplicationRecord(dto.packageName)!!
        }
        else -> run {
            val apr = arg0 as SpecificRestrictionData?
            val kxml = arg1 as AddKnoxMdm
            // Registration comes before blocking. The entry "*" blacklists all apps, and any other
            // entry is added on its own.
            apr?.blacklist?.forEach {
                if ("*" == it) {
                    kxml.applicationsPort.blacklistAll()
                } else {
                    kxml.applicationsPort.addToBlacklist(it)
                }
            }
            // The installed list, including system apps, and the excluded set are rebuilt for each
            // pattern. For example, with blacklist ["com.x.*"], whitelist ["com.x.keep"] and
            // installed com.x.a and com.x.keep, only com.x.a is blocked. distinct works per
            // pattern only, so a package matched by two patterns appears twice in the flattened
            // result.
            apr?.blacklist?.flatMap { pattern ->
                val whitelist = apr.whitelist ?: emptyList()
                val port = kxml.applicationsPort
                val installed = port.listApplications(withSystemApps = true)
                // Packages of the whitelist and of this app itself are never touched
                val excluded = kxml.packageMatcher.combine(whitelist + "pl.solberia.*", installed)
                val matched = kxml.packageMatcher.combine(listOf(pattern), installed)
                    .filter { !excluded.contains(it) }
                    .distinct()
                matched.forEach {
                    port.blockPackage(it)
                }
                // Only the blocked packages for which isEnabledFor is false are returned.
                matched.filter {
                    !kxml.isEnabledFor(it)
                }
            } ?: emptyList()
        }
    }
}
