/*
 * Serves two bindings selected by id, each built from four providers read in order from first to
 * fourth. Id 0 builds CheckMtpMockLocation from a task component, an MTP sender, a reaction
 * dispatcher and a password notifier. Every other id builds EnableKiosk from a kiosk repository, a
 * kiosk manager, a lock task manager and secondary sync dependencies. Because of the casts, the
 * provider types depend on id: a factory with id 1 given the id 0 providers fails with
 * ClassCastException at get().
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import javax.inject.Provider
import pl.solberia.mimetec.domain.kiosk.KioskManager
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.afw.EnableKiosk
import pl.solberia.mimetec.domain.kiosk.afw.KioskSyncDepsSecondary
import pl.solberia.mimetec.domain.location.CheckMtpMockLocation
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import pl.solberia.mimetec.domain.mtp.MtpSender

/** Shared factory; [id] selects which of its two bindings is created. */
class LocationAndKioskFactory(
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val fourthProvider: Provider<*>,
    @JvmField val id: Int
) : Provider<Any> {
    override fun get(): Any {
        when (id) {
            0 -> {
                return CheckMtpMockLocation(firstProvider.get() as TaskComponent, secondProvider.get() as MtpSender,
                        thirdProvider.get() as ReactionDispatcher, fourthProvider.get() as PasswordNotifier)
            }
            else -> {
                return EnableKiosk(firstProvider.get() as KioskRepository,
                        secondProvider.get() as KioskManager, thirdProvider.get() as DeviceOwnerLockTaskManager,
                        fourthProvider.get() as KioskSyncDepsSecondary)
            }
        }
    }
}
