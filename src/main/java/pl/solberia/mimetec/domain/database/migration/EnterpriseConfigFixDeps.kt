/*
 * Holds what migration 3 needs; MigrateDomain passes it to SuspendSwitchAction with selector 1.
 */
package pl.solberia.mimetec.domain.database.migration

import pl.solberia.mimetec.domain.fixes.RemovedConfigFixDependencies
import rx.scheduler.SchedulerProvider

class EnterpriseConfigFixDeps(
    val fixRemovedEnterpriseConfig: RemovedConfigFixDependencies,
    val scheduler: SchedulerProvider
)
