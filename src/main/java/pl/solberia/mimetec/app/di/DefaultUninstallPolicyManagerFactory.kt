package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.uninstall3.DefaultUninstallPolicyManager]: builds a new one from the providers of its constructor's arguments. */
class DefaultUninstallPolicyManagerFactory(
    private val policyRepoProvider: Provider<app.policy5.PolicyRepository>,
    private val applicationPolicyRepoProvider: Provider<app.uninstall3.ApplicationPolicyRepository>,
    private val localDaoProvider: Provider<dao.ApplicationDao>,
    private val applicationsPortProvider: Provider<app.management.ApplicationManager>,
) : Provider<app.uninstall3.DefaultUninstallPolicyManager> {
    override fun get(): app.uninstall3.DefaultUninstallPolicyManager = app.uninstall3.DefaultUninstallPolicyManager(policyRepoProvider.get(), applicationPolicyRepoProvider.get(), localDaoProvider.get(), applicationsPortProvider.get())
}
