package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import profile.ReactionConfigWithValues
import pl.solberia.mimetec.domain.mtp.MtpDependencies2 as AddWorkAccount

class ConfigFunction(
    val owner: AddWorkAccount,
) : Function<ReactionConfigWithValues, CompletableSource> {

    /**
     * The checked packages are all the applications the port lists. When used from MtpSwitchSupplier, this
     * runs only for configs that passed NonEmptyPredicate.
     */
    override fun apply(config: ReactionConfigWithValues): CompletableSource =
        owner.handleAppInstalled.checkPackages(owner.applicationsPort.listApplications())
}
