package pl.solberia.mimetec.domain.enroll

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.sync.SyncOrganizationInfo
import app.enroll.events.Acknowledge

// Shared callable body; kind selects which value is produced.
class HostInfoCallable(
  val kind: Int,
  val arg: Any,
) : Callable<Any> {
  /**
   * kind 0 needs a String arg; any other kind needs a SyncOrganizationInfo, or the cast throws.
   */
  override fun call(): Any? =
    when (kind) {
      0 -> Acknowledge(arg as String)
      else -> (arg as SyncOrganizationInfo).credentialsRepo.hostName
    }
}
