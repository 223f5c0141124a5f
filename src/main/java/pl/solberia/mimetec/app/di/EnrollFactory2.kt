/*
 * Builds one of two enrollment objects per get(), picked by switchIndex: an anti-fraud enrollment
 * step from four eagerly read providers, or a policy-applying step whose first dependency stays
 * lazy. The same four providers feed both cases in the same positions, so their value types must
 * match the chosen index. Each call constructs a new object.
 */
package pl.solberia.mimetec.app.di

import androidx.constraintlayout.compose.AntiFraudCommandModule
import dagger.internal.DoubleCheck
import app.devicecontrol.CredentialsController
import app.lifecycle.Lifecycle2
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder
import pl.solberia.mimetec.domain.cmd.enroll.EnrollAntiFraud
import pl.solberia.mimetec.domain.enroll.ApplyPolicy as ApplyPolicyStep
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.obtetec.ProgressHolder
import app.policy5.PolicyRepository
import app.enroll.events.ScreenProvider

class EnrollFactory2(
    val argument: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val fourthProvider: javax.inject.Provider<*>,
    val switchIndex: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (switchIndex) {
            0 -> {
                // If the argument is not an AntiFraudCommandModule, the cast throws before any provider is read.
                val module = argument as AntiFraudCommandModule
                EnrollAntiFraud(
                    firstProvider.get() as CredentialsController,
                    secondProvider.get() as ApplicationsPortHolder,
                    thirdProvider.get() as Lifecycle2,
                    fourthProvider.get() as PublishEventBus
                )
            }
            else -> {
                // Any index other than 0 lands here. DoubleCheck.lazy keeps the first value it
                // gets from firstProvider. The cast to Lazy<PolicyCoordinator> cannot check the
                // element type, so a wrongly typed provider only fails once the value is used.
                val module = argument as ModuleMarker
                // The first provider is not read at build time. It reaches ApplyPolicyStep wrapped
                // by DoubleCheck.lazy and toLazy.
                val applyPolicy = DoubleCheck.lazy(firstProvider)
                ApplyPolicyStep(
                    applyPolicy.toLazy() as Lazy<app.policy6.PolicyCoordinator>,
                    secondProvider.get() as PolicyRepository,
                    thirdProvider.get() as ProgressHolder,
                    fourthProvider.get() as ScreenProvider
                )
            }
        }
    }
}
