/*
 * A single Provider class serves three bindings, chosen by caseId. Cases 0 and 1 wrap a single
 * dependency. The last case pairs a password-failure handler with a ChangePasswordAdmin taken from
 * a second provider.
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import app.calls.KnoxApiHolder
import app.security.policy.VersionAwareSecurityPolicy
import pl.solberia.mimetec.domain.password.AdminPasswordFailureHandler
import pl.solberia.mimetec.domain.password.ChangePasswordAdmin
import pl.solberia.mimetec.domain.policy.apply.security.provider.ContactsAndAppInstallPolicyProvider
import dralevan.PasswordStatusPair
import javax.inject.Provider

// caseId picks which binding this shared factory builds.
class ProviderFactory(private val source: Any?, private val dependency: Provider<*>?, private val caseId: Int) : Provider<Any> {

    /**
     * This secondary constructor swaps its argument order into the primary one and fixes caseId at
     * 2. It is the path that guarantees source is a Provider.
     */
    constructor(dependency: Provider<*>, source: Provider<*>) : this(source, dependency, 2)

    /**
     * Any caseId other than 0 or 1 takes the else branch, which casts source to Provider. Building
     * this class through the primary constructor with such an id and a non-Provider source fails
     * when get is called.
     */
    override fun get(): Any = when (caseId) {
        0 -> ContactsAndAppInstallPolicyProvider(dependency!!.get() as VersionAwareSecurityPolicy)
        1 -> KnoxApiHolder(dependency!!.get() as KnoxFacade)
        else -> PasswordStatusPair(dependency!!.get() as AdminPasswordFailureHandler, (source as Provider<*>).get() as ChangePasswordAdmin)
    }
}
