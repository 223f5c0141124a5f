package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.policy6.PolicyCoordinator]: builds a new one from the providers of its constructor's arguments. */
class PolicyCoordinatorFactory(
    private val policyProviderProvider: Provider<app.policy6.PolicyProvider>,
    private val loggerProvider: Provider<app.command3.ResultCallback>,
    private val handlePolicyChangedProvider: Provider<app.policychange.HandlePolicyChanged>,
) : Provider<app.policy6.PolicyCoordinator> {
    override fun get(): app.policy6.PolicyCoordinator = app.policy6.PolicyCoordinator(policyProviderProvider.get(), loggerProvider.get(), handlePolicyChangedProvider.get())
}
