package app.profile.switching

import app.callback.TaskContext

/**
 * Holds the [TaskContext] used to switch the active profile.
 */
class ProfileSwitchHandler(val inputPort: TaskContext)
