package app.install

import pl.solberia.mimetec.domain.cmd.application.ApplicationInstallDto
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import app.dto.LocationProfileDto
import app.dto2.ApplicationTaskDto

/**
 * Action whose work is picked by [kind]: 0 stores an application task and passes the
 * application data to the applications port, any other value saves a location profile.
 */
internal class RunnableTask(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : io.reactivex.rxjava3.functions.Action {
    /**
     * The casts assume owner and payload types match kind. A mismatch throws ClassCastException
     * from run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val e = owner as ApplicationInstallCommand
                val t = payload as ApplicationInstallDto
                // The pending action is saved before the applications port is called, so it stays
                // stored even if that call throws.
                val archived = ApplicationTaskDto(t.data.date, t.task)
                e.localDao.savePendingAction(archived)
                e.applicationsPort.rollbackApplication(t.data)
            }
            else -> {
                val a = owner as ApplyLocationProfile
                val d = payload as LocationProfileDto
                a.repository.setHistory(d)
            }
        }
    }
}
