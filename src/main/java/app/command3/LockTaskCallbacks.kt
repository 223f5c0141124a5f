/*
 * Declares hooks for changes to lock tasks and to their allowed features and packages.
 */
package app.command3

import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.core.shared.common.logger.LockTaskFeatures

/**
 * Callbacks dla lock task
 */
interface LockTaskCallbacks {

    fun onLockTaskAdded(task: LockTask)

    /**
     * Clearing passes no task, unlike adding and removing.
     */
    fun onLockTaskCleared()

    /**
     * Receives both the replaced task and its replacement in one call.
     */
    fun onLockTaskReplaced(oldTask: LockTask, newTask: LockTask)

    fun onLockTaskRemoved(task: LockTask)

    fun onFeaturesChanged(features: List<LockTaskFeatures>)

    fun onPackagesChanged(packages: List<String>)

    fun onPackageChanged(packageName: String)
}
