package app.unlock

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * Use case running [unlockAndroid] and then initializing the admin component.
 *
 * @property unlockAndroid use case used to set admin flag.
 * @property adminApi inbound port used for initializing admin.
 */
class UnlockAndActivateAdmin(
    private val unlockAndroid: UnlockAndroid,
    val adminApi: AdminApi
) : CompletableUseCase {

    /**
     * initialize is wrapped in an action, so it runs at subscription time rather than while invoke
     * assembles the chain.
     */
    override fun invoke(): Completable =
        unlockAndroid.invoke()
            .andThen(CompletableFromAction { adminApi.initialize() })
}
