/*
 * Handles the Wi-Fi group's add-profile command. It adds and connects the profile through
 * WifiProfileApply and reports the outcome as TaskOptions. It also attaches three success hooks
 * and one failure hook through hookExecutor. Each hook receives this handler and the payload, so
 * it can reach profileDao and tryToConnect.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.application.ApplicationErrorMapper
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

class WifiProfileAdd(
    private val wifiProfileApply: WifiProfileApply,
    private val hookExecutor: HookExecutor,
    val profileDao: ProfileRepository,
    val tryToConnect: TryToConnect
) : CommandHandler<WifiProfileAddData> {
    override val group: Group
        get() = Group.WIFI

    override fun invoke(payload: WifiProfileAddData): Single<TaskOptions> {

        // The success TaskOptions is emitted only after addProfile completes, which includes
        // saving the network id. Any error in that chain, such as WifiAddFailedException for id
        // -1, is mapped to a TaskOptions by ApplicationErrorMapper(1) instead of failing the
        // Single.
        return wifiProfileApply.addProfile(payload)
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn(ApplicationErrorMapper(1))
            .withHooks(
                hookExecutor,
                create(Hook.SUCCESS).apply {
                    // Stores the profile info (source TASK, overwrite on) once the add has succeeded.
                    setExecution {
                        // The invoker is built fresh each time the hook executes, from this
                        // handler and the payload given to invoke.
                        WifiProfileAddInvoke3(this@WifiProfileAdd, payload)()
                    }
                },
                create(Hook.SUCCESS).apply {
                    setExecution {
                        // The profile record goes to the repository only after a successful add.
                        WifiProfileAddInvoke2(this@WifiProfileAdd, payload)()
                    }
                },
                create(Hook.SUCCESS).apply {
                    setExecution {
                        // This third success hook follows the same pattern as the other two and
                        // uses the same payload.
                        WifiProfileAddInvoke4(this@WifiProfileAdd, payload)()
                    }
                },
                create(Hook.FAILED).apply {
                    setExecution {
                        // Stores the same profile info with overwrite off.
                        WifiProfileAddInvoke5(this@WifiProfileAdd, payload)()
                    }
                }
            )

    }
}
