package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import profile.ReactionConfigWithValues
import settings.DeviceSettings

class ConfigFunction(
    val owner: AddWorkAccount,
) : Function<ReactionConfigWithValues, CompletableSource> {

    /**
     * The submitted settings are built from owner.data. When used from MtpSwitchSupplier, this
     * runs only for configs that passed NonEmptyPredicate.
     */
    override fun apply(config: ReactionConfigWithValues): CompletableSource =
        owner.applications.submit(DeviceSettings.Companion.create(owner.data, null, null, 3))
}
