/*
 * Serves three bindings from one class, chosen by factoryId. Id 0 builds CallForward, id 1 builds
 * MtpDependencies2, and any other id builds KioskProfileApplyKnox. The three untyped argument
 * providers change meaning with the id. Every branch casts both the module and each argument, so
 * wiring the wrong providers to an id fails with ClassCastException at get time.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.task.component.TaskComponent
import kiosk.KioskModule as KioskModule2
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.cmd.phone.CallForward
import pl.solberia.mimetec.domain.cmd.phone.CallForwardSpecification
import pl.solberia.mimetec.domain.cmd.phone.NumberCreator
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.kiosk.KioskSaver
import pl.solberia.mimetec.domain.kiosk.knox.KioskProfileApplyKnox
import pl.solberia.mimetec.domain.mtp.MtpDependencies2
import pl.solberia.mimetec.domain.mtp.MtpPackageChecker
import app.devicecontrol.CredentialsController

class PhoneMtpKioskFactory(
    val module: Any,
    val factoryArg1: javax.inject.Provider<*>,
    val factoryArg2: javax.inject.Provider<*>,
    val factoryArg3: javax.inject.Provider<*>,
    val factoryId: Int
): javax.inject.Provider<Any> {
    override fun get(): Any {
        return when(factoryId) {
            0 -> {
                val moduleInstance = module as EmptyEmptyModuleHolder
                val factoryArg1Instance = factoryArg1.get() as CallForwardSpecification
                val factoryArg2Instance = factoryArg2.get() as CredentialsController
                val factoryArg3Instance = factoryArg3.get() as NumberCreator
                // Arguments go to CallForward in the order they were fetched: specification,
                // credentials controller, number creator.
                CallForward(factoryArg1Instance, factoryArg2Instance, factoryArg3Instance)
            }
            1 -> {
                val moduleInstance0 = module as MtpModule
                val factoryArg1Instance0 = factoryArg1.get() as TaskComponent
                val factoryArg2Instance0 = factoryArg2.get() as ApplicationManager
                val factoryArg3Instance0 = factoryArg3.get() as MtpPackageChecker
                MtpDependencies2(factoryArg1Instance0, factoryArg2Instance0, factoryArg3Instance0)
            }
            else -> {
                val moduleInstance1 = module as KioskModule2
                // The first argument is not resolved here. DoubleCheck.lazy wraps its provider so
                // that it is called at most once, on first access, and the result is cached.
                // Creating the multi-app kiosk enabler is therefore deferred until
                // KioskProfileApplyKnox reads it.
                val lazyEnableKioskMultiApp = dagger.internal.DoubleCheck.lazy(factoryArg1)
                val factoryArg2Instance1 = factoryArg2.get() as KioskSaver
                val factoryArg3Instance1 = factoryArg3.get() as BusEventAwaiter
                // The result of toLazy is cast to kotlin.Lazy of EnableKioskMultiApp. Generic
                // arguments are erased at runtime, so only the Lazy type itself is checked at this
                // point.
                val factory1 = KioskProfileApplyKnox(
                    lazyEnableKioskMultiApp.toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.kiosk.knox.EnableKioskMultiApp>,
                    factoryArg2Instance1,
                    factoryArg3Instance1
                )
                factory1
            }
        }
    }
}
