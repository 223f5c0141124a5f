/*
 * Action that picks one of three jobs by kind: 0 initializes Realm with the dependencies' context,
 * 1 clears a DeactivateManagedDevice's smart lock API, and any other value resets an EnableKiosk
 * repo. The target must have the type that kind expects, or the cast throws ClassCastException.
 */
package app.realm

import io.realm.Realm
import pl.solberia.mimetec.domain.deactivate.DeactivateManagedDevice
import pl.solberia.mimetec.domain.kiosk.afw.EnableKiosk

class RealmDispatchRunnable(
    val kind: Int,
    val target: Any
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                val self = target as RealmInitDependencies
                initRealm(self)
            }
            1 -> {
                val self = target as DeactivateManagedDevice
                disconnectSmartLock(self)
            }
            else -> {
                val self = target as EnableKiosk
                resetKioskRepo(self)
            }
        }
    }

    private companion object {
        @JvmStatic
        fun initRealm(self: RealmInitDependencies) {
            // initialize Realm with the stored context
            synchronized(Realm::class.java) {
                // Realm.init runs while holding the lock on the Realm class, so two runs of this
                // action never execute it at the same time.
                Realm.init(self.context)
            }
        }

        @JvmStatic
        fun disconnectSmartLock(self: DeactivateManagedDevice) {
            self.smartLockApi.clearAll()
        }

        @JvmStatic
        fun resetKioskRepo(self: EnableKiosk) {
            self.repo.reset()
        }
    }
}
