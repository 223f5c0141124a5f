/*
 * Action whose kind selects one of six separate steps, each casting host to the type that step
 * needs. Kind 0 clears four legacy Realm tables, 1 resets the knoxApi connection policy, 2 clears
 * stored policy, 3 releases the key manager and relaxes security and feature-toggle settings, 4
 * disables Wi-Fi when the WIFI_OFF reaction is set, and any other kind pauses the logger. If the
 * host has the wrong type for its kind, the cast throws ClassCastException.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.core.database.domain.migration.ClearLinkRecordsTransaction as ClearLegacyTableOneTransaction
import pl.solberia.mimetec.core.database.domain.migration.ClearNamedListRecordsTransaction as ClearLegacyTableTwoTransaction
import pl.solberia.mimetec.core.database.domain.migration.ClearLegacyTaggedItemsTransaction as ClearLegacyTableThreeTransaction
import pl.solberia.mimetec.core.database.domain.migration.ClearMigrationItemsTransaction as ClearLegacyTableFourTransaction
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType
import pl.solberia.mimetec.device.restart.HandleRestartKnox
import pl.solberia.mimetec.domain.database.migration.PolicyMigrationDependencies
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import pl.solberia.mimetec.domain.mtp.MtpReactionDeps
import app.realm.getRealmOrThrow
import app.startup2.AppStartDependencies

class MultiStepRunnable(
    val kind: Int,
    val host: Any,
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                // Each table is cleared in its own Realm instance and transaction. If one throws,
                // the tables before it stay cleared and the tables after it are left untouched.
                getRealmOrThrow().use { realm ->
                    realm.executeTransaction(ClearLegacyTableOneTransaction)
                }

                getRealmOrThrow().use { realm ->
                    realm.executeTransaction(ClearLegacyTableTwoTransaction)
                }

                getRealmOrThrow().use { realm ->
                    realm.executeTransaction(ClearLegacyTableThreeTransaction)
                }

                getRealmOrThrow().use { realm ->
                    realm.executeTransaction(ClearLegacyTableFourTransaction)
                }
            }
            1 -> {
                val dependencies = host as HandleRestartKnox
                dependencies.knoxApi.getConnectionPolicy().resetConnectionPolicy()
            }
            2 -> {
                val dependencies = host as PolicyMigrationDependencies
                dependencies.policyRepo.clearPolicy()
            }
            3 -> {
                val dependencies = host as KioskManager2
                val keyManager = dependencies.keyManager
                val knoxApi = dependencies.knoxApi
                // The key manager is released before the policy calls, so it is released even if
                // those calls throw.
                keyManager.release()
                // A SecurityException from either setter is swallowed. If setPrimary throws,
                // setSecondary is skipped, but the feature toggles below still run.
                try {
                    knoxApi.getSecurityPolicy().setPrimary(false)
                    knoxApi.getSecurityPolicy().setSecondary(false)
                } catch (exception: SecurityException) {
                    // ignored
                }
                // These calls sit outside the try, so any exception from them propagates out of
                // run.
                knoxApi.getFeatureToggles().setStatusBarExpansionAllowed(true)
                knoxApi.getFeatureToggles().setSettingsChangesAllowed(true)
            }
            4 -> {
                val dependencies = host as MtpReactionDeps
                // Wi-Fi is turned off only when that reaction is set; otherwise this kind does
                // nothing.
                if (dependencies.mtpReactionRepo.isReactionSet(ReactionType.WIFI_OFF)) {
                    dependencies.wifiApi.disableWifi()
                }
            }
            else -> {
                val dependencies = host as AppStartDependencies
                dependencies.logger.onPause()
            }
        }
    }
}
