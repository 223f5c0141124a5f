/*
 * Runs every RootDetector check, turns the outcomes into one RootStatus and records the run on the
 * scheduler. RootStatusCreator labels each check. The overall code is the one with the highest
 * priority among them. The unsafe factor is enabled whenever that code is not SAFE.
 */
package app.root

import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.domain.root.SecurityStatusCode

class RootStatusEvaluator(
    private val rootDetector: RootDetector,
    private val rootCheckScheduler: RootCheckScheduler,
    private val calendarApi: DateTimeFormatter,
    private val statusCreator: RootStatusCreator
) {
    fun evaluate(): RootStatus {
        // The checks run one after another in this list order, which also becomes the order of the
        // description. RootStatus equality compares this list, so reordering the entries makes a
        // new status differ from a stored one and causes a resend.
        val checks = listOf(
            statusCreator.toCheckResult("Detect root management apps", rootDetector.checkRootManagementApps()),
            statusCreator.toCheckResult("Detect potentially dangerous apps", rootDetector.checkDangerousApps()),
            statusCreator.toCheckResult("Check for cloaking apps", rootDetector.checkCloakingApps()),
            statusCreator.toCheckResult("Check for SU binary", rootDetector.checkSuBinary()),
            statusCreator.toCheckResult("Check for BusyBox binary", rootDetector.checkBusybox()),
            statusCreator.toCheckResult("Check for Magisk binary", rootDetector.checkMagisk()),
            statusCreator.toCheckResult("Check for dangerous properties", rootDetector.checkDangerousProperties()),
            statusCreator.toCheckResult("Check for read-write paths", rootDetector.checkReadWritePaths()),
            statusCreator.toCheckResult("Detect test keys", rootDetector.checkTestKeys()),
            statusCreator.toCheckResult("Check SU exists", rootDetector.checkSuExists())
        )

        // This is set only after all checks finish, so a nonzero value tells nextCheck that at
        // least one evaluation has completed.
        rootCheckScheduler.lastCheckMillis = System.currentTimeMillis()

        // The overall status is the highest-priority status among all checks
        val rootStatus = checks.map { it.status }.maxByOrNull(SecurityStatusCode::priority) ?: SecurityStatusCode.SAFE
        // The list always has ten entries, so the SAFE fallback above is never used here. This
        // date is read separately from lastCheckMillis, and it plays no part in equality.
        val result = RootStatus(rootStatus, System.currentTimeMillis(), checks)
        // Any code other than SAFE counts as unsafe, whatever its priority.
        val isUnsafe = rootStatus != SecurityStatusCode.SAFE
        rootCheckScheduler.unsafeFactor.apply {
            // The flag is written only when it changes. Unlike FactorUpdateTask, this does not
            // trigger a reschedule.
            if (enabled != isUnsafe) enabled = isUnsafe
        }
        return result
    }
}
