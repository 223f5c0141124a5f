package pl.solberia.mimetec.app.di

import app.command3.ResultCallback
import app.policy6.PolicyCoordinator
import app.policy6.PolicyProvider
import app.policy5.PasswordPolicyDependencies as HandlePolicyChanged
import javax.inject.Provider

/** Dagger factory of [PolicyCoordinator]: builds a new one from the providers of its constructor's arguments. */
class PolicyCoordinatorFactory(
    private val policyProviderProvider: Provider<PolicyProvider>,
    private val loggerProvider: Provider<ResultCallback>,
    private val handlePolicyChangedProvider: Provider<HandlePolicyChanged>,
) : Provider<PolicyCoordinator> {
    override fun get(): PolicyCoordinator = PolicyCoordinator(policyProviderProvider.get(), loggerProvider.get(), handlePolicyChangedProvider.get())
}
