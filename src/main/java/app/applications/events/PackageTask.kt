/*
 * Wraps one of two package-related jobs as an RxJava Action so it can run later, for example
 * inside a Completable. The constructor takes an untyped target, a kind selector and a package
 * name. run casts the target to the type that kind requires, so a mismatched pair throws
 * ClassCastException only when the action runs.
 */
package app.applications.events

import applications.ApplicationsCommand
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter

class PackageTask(
  private val target: Any,
  private val kind: Int,
  private val packageName: String,
) : Action {

  override fun run() {
    // Any kind other than 0 takes the status-reporting path.
    when (kind) {
      0 -> run0(target as EventBusHolder, packageName)
      else -> run1(target as ApplicationsOutputAdapter, packageName)
    }
  }

  private companion object {

    fun run0(instance: EventBusHolder, packageName: String) {
      instance.applicationsPort.getApplicationState().refresh()
      // The HIDE event is sent only for Google Play services, while every package still triggers
      // the refresh above.
      if (packageName == "com.google.android.gms") {
        instance.eventBus.eventRelay.accept(AfwEnsureGoogleServicesEventBus.Event.HIDE)
      }
    }

    fun run1(instance: ApplicationsOutputAdapter, packageName: String) {
      val command: ApplicationsCommand = instance.updateStatusAfterReport
      val repository = command.repository
      // The !! throws a NullPointerException when the repository has no entry for the package.
      var app = repository.getApplication(packageName)!!
      // Each pending state moves to its reported counterpart, e.g. UPDATE_REQUIRED becomes
      // UPDATE_REQUIRED_REPORTED; any other status is written back unchanged.
      val status = when (app.status) {
        Status.NOT_INSTALLED,
        Status.DOWNLOAD_PENDING,
        Status.DOWNLOAD_IN_PROGRESS,
        Status.DOWNLOAD_ERROR,
        Status.DOWNLOADED,
        -> Status.INSTALL_REPORTED

        Status.UPDATE_REQUIRED -> Status.UPDATE_REQUIRED_REPORTED
        Status.DOWNGRADE_REQUIRED -> Status.DOWNGRADE_REQUIRED_REPORTED
        Status.UNINSTALL_REQUIRED -> Status.UNINSTALL_REPORTED
        else -> app.status
      }
      repository.updateStatus(packageName, status)
    }
  }
}
