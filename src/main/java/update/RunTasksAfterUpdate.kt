package update

import app.policy5.PolicyUpdateDependencies
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.obtetec.ProgressHolder

/**
 * What the tasks run after an app update read: the status source that decides whether they run,
 * the policy update step and the version code that the run records once it has completed.
 */
class RunTasksAfterUpdate(
    val statusSource: SolberiaStatusBus,
    val policyUpdater: PolicyUpdateDependencies,
    val versionCodeRepo: ProgressHolder,
    val versionInfo: Int
)
