/*
 * Picks the PasswordNotifier implementation by registration type. get() wraps both candidate
 * dispatchers in DoubleCheck lazies, resolves the RegTypeProvider, and calls
 * selectNotificationApi. That method reads the registration type and calls get() on only the
 * matching lazy. The chosen notifier is null-checked before it is returned.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import app.devicecontrol.PasswordNotifier
import dagger.internal.DoubleCheck
import javax.inject.Provider
import dagger.Lazy
import pl.solberia.mimetec.app.notification.NoopNotificationDispatcher
import pl.solberia.mimetec.app.notification.NotificationDispatcher
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider

class NotificationApiFactory(
    module: AppModuleStub,
    androidNotificationApiProvider: Provider<NotificationDispatcher>,
    antiFraudNotificationApiProvider: AntiFraudNotificationApiFactory,
    regTypeProvider: Provider<RegTypeProvider>,
) : Provider<PasswordNotifier> {
    @JvmField val module: AppModuleStub = module
    @JvmField val androidNotificationApiProvider: Provider<NotificationDispatcher> = androidNotificationApiProvider
    /**
     * The concrete AntiFraudNotificationApiFactory is stored as a Provider of
     * NoopNotificationDispatcher, the type handed out for anti-fraud registrations.
     */
    @JvmField val antiFraudNotificationApiProvider: Provider<NoopNotificationDispatcher> = antiFraudNotificationApiProvider
    @JvmField val regTypeProvider: Provider<RegTypeProvider> = regTypeProvider

    override fun get(): PasswordNotifier {
        // Both dispatchers are held as Lazy. Below, get() is called on only one of them,
        // depending on the registration type.
        val androidNotificationApi: Lazy<NotificationDispatcher> = DoubleCheck.lazy(androidNotificationApiProvider)
        val antiFraudNotificationApi: Lazy<NoopNotificationDispatcher> = DoubleCheck.lazy(antiFraudNotificationApiProvider)
        // Resolved eagerly, unlike the dispatchers, because the type must be read before either
        // one can be chosen.
        val regTypes = regTypeProvider.get()
        return selectNotificationApi(module, androidNotificationApi, antiFraudNotificationApi, regTypes)
    }

    companion object {
        @JvmStatic
        fun selectNotificationApi(
            module: AppModuleStub,
            lazyAndroidNotificationApi: Lazy<NotificationDispatcher>,
            lazyAntiFraudNotificationApi: Lazy<NoopNotificationDispatcher>,
            regTypeProvider: RegTypeProvider,
        ): PasswordNotifier {
            // Read on every call through the provider's repo, so a change of registration type
            // affects only later get() calls. A notifier already returned stays as it is. For
            // example, ANTI_FRAUD yields the noop dispatcher and every other RegType the
            // NotificationDispatcher.
            val type: RegType = regTypeProvider.repo.getRegistrationType()
            // Anti-fraud registrations get their own notification API, all others the Android one.
            val notificationApi: PasswordNotifier = when (type) {
                RegType.ANTI_FRAUD -> lazyAntiFraudNotificationApi.get()
                else -> lazyAndroidNotificationApi.get()
            }
            // Throws NullPointerException if the chosen lazy's provider produced null.
            Preconditions.checkNotNullFromProvides(notificationApi)
            return notificationApi
        }
    }
}
