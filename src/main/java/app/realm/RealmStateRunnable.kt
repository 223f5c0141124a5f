/*
 * Action that picks a job by kind: 0 resets the Realm init status tracker's count, and any other
 * kind clears a DeactivateManagedDevice's certificatePort. The target is cast to the type that
 * kind expects.
 */
package app.realm

import pl.solberia.mimetec.domain.deactivate.DeactivateManagedDevice

class RealmStateRunnable(
    val kind: Int,
    val target: Any
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                val self = target as RealmInitDependencies
                logDatabaseInitialized(self)
            }
            else -> {
                val self = target as DeactivateManagedDevice
                releaseUidChanger(self)
            }
        }
    }

    private companion object {
        @JvmStatic
        fun logDatabaseInitialized(self: RealmInitDependencies) {
            // A count of zero lets RealmInitTask pass its limit check again, since that check
            // rejects counts of 10 or more.
            self.input.getStatusTracker().count = 0
        }

        @JvmStatic
        fun releaseUidChanger(self: DeactivateManagedDevice) {
            self.certificatePort.clear()
        }
    }
}
