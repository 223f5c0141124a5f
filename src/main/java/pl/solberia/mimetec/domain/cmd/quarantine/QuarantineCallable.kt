/*
 * Chooses its work by callableCode. QuarantineClearCommand uses code 0 to turn its payload into
 * the cutoff passed to loadEntriesSince.
 */
package pl.solberia.mimetec.domain.cmd.quarantine

import java.util.Calendar
import java.util.concurrent.Callable
import app.dto.AppRestrictionDto
import restrictions.RestrictionsConfig

/**
 * Code 0 turns QuarantineClearData into an end-of-day Date. Any other code lists the enabled
 * installed apps left unmatched by the RestrictionsConfig repository.
 */
internal class QuarantineCallable(
    private val callableCode: Int,
    private val callableCls: Any?,
    private val callableArg: Any?
) : Callable<Any> {

    @Throws(Exception::class)
    override fun call(): Any {
        when (callableCode) {
            0 -> {
                val data = callableArg as QuarantineClearData
                // Last second of the given day
                val calendar = Calendar.getInstance()
                calendar.time = data.date
                // Hour, minute and second are set in the default time zone, so an input at
                // 14:05:30 becomes 23:59:59 on the same day. The milliseconds are left as they
                // were in the input.
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                return calendar.time
            }
            else -> {
                val appsFilter = callableCls as RestrictionsConfig
                val cfg = callableArg as AppRestrictionDto
                // Starts from enabled apps only, then drops the MDM package and every package
                // listed in cfg.excludedPackages before the repository check.
                val installedApps = appsFilter.applicationsPort.listApplications(enabled = true)
                    .filterTo(ArrayList()) { t -> t != appsFilter.mdmPackageName }
                    .filterTo(ArrayList()) { !cfg.excludedPackages.contains(it) }
                    .filter { method ->
                        val regType = appsFilter.regTypeProvider.repo.getRegistrationType()
                        val repo = appsFilter.repo
                        // Ordinal 3 tests the app with isRestricted, and every other ordinal uses
                        // isWhitelisted; only apps for which the test is false are kept.
                        val matched = when (regType.ordinal) {
                            3 -> repo.isRestricted(method)
                            else -> repo.isWhitelisted(method)
                        }
                        !matched
                    }
                return installedApps
            }
        }
    }
}
