package app.unlock

import app.knox.KnoxFacade
import pl.solberia.mimetec.core.database.api.ApplySettingsAction
import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * Use case running [unlockAndroid] and then setting up Knox.
 *
 * @property unlockAndroid use case used to set admin flag.
 * @property knoxApi outbound API used to create knox container.
 * @property mdmPackageName an installed package name of self application.
 * @property applicationsPort a port used to load settings after creating knox container.
 */
class UnlockAndSetupKnox(
    private val unlockAndroid: UnlockAndroid,
    private val knoxApi: KnoxFacade,
    private val mdmPackageName: String,
    private val applicationsPort: ApplicationManager,
) : CompletableUseCase {

    val knoxFacade: KnoxFacade get() = knoxApi

    val packageName: String get() = mdmPackageName

    /** The Knox components the setup switches (the kiosk mode). */
    val components: KnoxFacade get() = knoxApi

    /** Sets Knox up for the agent's package: the Knox steps of ApplySettingsAction kind 1, run on this use case. */
    @Suppress("UNUSED_PARAMETER")
    private fun KnoxFacade.createContainer(packageName: String) = ApplySettingsAction(1, this@UnlockAndSetupKnox).run()

    override fun invoke(): Completable =
        unlockAndroid.invoke()
            .andThen(CompletableFromAction {
                // The container is created before loadSettings runs. If createContainer throws,
                // loadSettings is skipped and the completable ends with that error.
                knoxApi.createContainer(mdmPackageName)
                applicationsPort.loadSettings()
            })
}
