/*
 * Chooses by caseId between passing a DevicePasswordReset through (0), building an
 * UnsupportedRegistrationPasswordChange from a repository holder (1), or building AppRestrictions
 * (any other value). The secondary constructor moves its arguments into place: its provider c
 * becomes module, the ServiceProviderFactory b becomes provider, and caseId is set to 2.
 */
package pl.solberia.mimetec.app.di

class PasswordResetFactory (
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val caseId: Int
) : javax.inject.Provider<Any> {
    constructor(
        b: pl.solberia.mimetec.app.di.ServiceProviderFactory,
        c: javax.inject.Provider<*>,
    ) : this(
        c,
        b,
        2
    )
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                val g = module as androidx.compose.animation.core.CommandHandlerModule
                val h = provider.get() as pl.solberia.mimetec.domain.cmd.password.DevicePasswordReset?
                h ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            1 -> {
                val j = module as pl.solberia.mimetec.app.di.PasswordDiModule
                val k = provider.get() as pl.solberia.mimetec.domain.SolberiaRepositoryHolder
                pl.solberia.mimetec.domain.password.UnsupportedRegistrationPasswordChange(k)
            }
            else -> {
                val l = provider.get() as app.policy5.PolicyRepository
                // In this branch the module is itself a provider of the AdminApi and is read after
                // the PolicyRepository. This fits the argument swap done by the secondary
                // constructor.
                val m = (module as javax.inject.Provider<*>).get() as pl.solberia.mimetec.domain.api.AdminApi
                restrictions.AppRestrictions(l, m)
            }
        }
    }

}
