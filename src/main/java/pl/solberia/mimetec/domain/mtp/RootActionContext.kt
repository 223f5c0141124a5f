package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.task.component.TaskComponent

/**
 * Groups the database port, dispatcher and notifier that RootCriticalMapper and RootUnsafeMapper
 * reach through with(owner).
 */
class RootActionContext(
    val databasePort: TaskComponent,
    val executor: ReactionDispatcher,
    val notificationApi: PasswordNotifier
)
