package update

import app.policy5.PolicyUpdateDependencies
import pl.solberia.mimetec.domain.EventBus
import pl.solberia.mimetec.domain.obtetec.ProgressHolder

/**
 * What the start needs to run the tasks due after the app was updated: the status source that says
 * whether the device is activated, the policy update, the store of the last version code the tasks
 * ran for, and the app's current version code.
 */
class RunTasksAfterUpdate(
    val statusSource: EventBus,
    val policyUpdater: PolicyUpdateDependencies,
    val versionCodeRepo: ProgressHolder,
    val versionInfo: Int
)
