/*
 * Creates a new ApplyPolicyAction on each get(). It passes the PolicyRepository from repoProvider
 * first and the PolicyCoordinator second, the reverse of the order they are fetched in.
 */
package pl.solberia.mimetec.app.di

class PolicyRepoFactory(
    val module: kiosk.KioskModule,
    val applyPolicyProvider: javax.inject.Provider<app.policy6.PolicyCoordinator>,
    val repoProvider: ServiceProviderFactory,
) : javax.inject.Provider<zenrenia.ApplyPolicyAction> {
    override fun get(): zenrenia.ApplyPolicyAction {
        val h = applyPolicyProvider.get()
        val i = repoProvider.get() as app.policy5.PolicyRepository
        val j = zenrenia.ApplyPolicyAction(i, h)
        return j
    }
}
