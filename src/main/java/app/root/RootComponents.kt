/*
 * Bundles the scheduler, the root-enabled checker and the sync helper that FactorUpdateTask reads.
 */
package app.root

class RootComponents(
    val rootCheckScheduler: RootCheckScheduler,
    val rootInfoApi: RootEnabledChecker,
    val rootSendUnsent: RootSyncHelper
)
