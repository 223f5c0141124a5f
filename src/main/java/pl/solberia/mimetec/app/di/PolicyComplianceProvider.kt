/*
 * Builds an AntiFraudViewModel when selector is 0 and EnrollDependencies otherwise, from four
 * providers whose roles differ per branch. The anti-fraud branch resolves all four at once. The
 * enrollment branch defers the first one behind a lazy, so that value is not built until it is
 * first read.
 */
package pl.solberia.mimetec.app.di

import app.wifi3.LocalEventDao
import app.lifecycle.Lifecycle2
import javax.inject.Provider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud.AntiFraudViewModel
import pl.solberia.mimetec.domain.enroll.EnrollDependencies
import pl.solberia.mimetec.domain.kiosk.KioskApi
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.obtetec.ProgressHolder
import app.policy5.PolicyRepository
import rx.scheduler.SchedulerProvider

class PolicyComplianceProvider constructor(val source: Any, val commandRepoProvider: Provider<*>, val lockTaskApiProvider: Provider<*>, val componentApiProvider: Provider<*>, val directBootRepoProvider: Provider<*>, val selector: Int) : Provider<Any> {
    override fun get(): Any = when (selector) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            source as androidx.constraintlayout.compose.AntiFraudCommandModule
            AntiFraudViewModel((commandRepoProvider.get() as LocalEventDao), (lockTaskApiProvider.get() as LockTaskApi), (componentApiProvider.get() as KioskApi), (directBootRepoProvider.get() as Lifecycle2))
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            source as ModuleMarker
            // DoubleCheck.lazy calls the provider at most once, on first access, and caches the
            // result for later reads.
            val applyPolicy = dagger.internal.DoubleCheck.lazy(commandRepoProvider)
            val policyRepository = lockTaskApiProvider.get() as PolicyRepository
            val progressHolder = componentApiProvider.get() as ProgressHolder
            val schedulerProvider = directBootRepoProvider.get() as SchedulerProvider
            // The generic cast is not checked here, so a provider yielding something other than a
            // PolicyCoordinator fails only when the value is read.
            EnrollDependencies(applyPolicy.toLazy() as kotlin.Lazy<app.policy6.PolicyCoordinator>, policyRepository, progressHolder, schedulerProvider)
        }
    }
}
