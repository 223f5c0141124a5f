package pl.solberia.mimetec.domain.mtp

import app.root.RootDataSync
import app.root.RootStatus
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

// Lambda helper; id 0 stores an MTP status, any other id stores a root status
internal class RunnableAction(
    val id: Int,
    val target: Any,
    val value: Any
) : Action {
    override fun run() {
        when (id) {
            // The casts throw ClassCastException if target and value don't match the id, so
            // callers must pass a matching pair.
            0 -> (target as MtpStatusManager).databasePort.mtpStatusDao().setAdbStatus(value as Status)
            else -> (target as RootDataSync).rootDataRepo.replaceStatus(value as RootStatus)
        }
    }
}
