/*
 * Applies a server-change command in order. It rewrites the stored organization info from the
 * payload, saves the unauthorized-response reaction, and then reapplies the data-usage permission
 * state. It returns a TaskOptions result whether the steps succeed or fail.
 */
package pl.solberia.mimetec.domain.cmd.server

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import app.permission4.DataUsagePermissionHandler
import app.permission4.DataUsageStateProvider
import app.permission4.DataUsageToggleMapper
import domain.task.result.TaskOptions as OptionsResult
import app.settings.RegistrationSettings

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import registration3.RegistrationOrganizationInfo

import domain.rx.andThenCompletable
import domain.rx.andThenSingle

class ConfigurationServerChange @Inject constructor(val repo: RegistrationStorage,
                                                    val settingsRepo: RegistrationSettings,
                                                    val handleDataUsagePermission: DataUsagePermissionHandler) : CommandHandler<ServerChangeData> {

    override val group = Group.NONE

    /**
     * If fetchOrganizationInfo returns null, Maybe.fromCallable completes empty, so the merge and
     * write are skipped but the later steps still run. Any error from these steps becomes the
     * ErrorResultMapper result instead of an error signal.
     */
    override operator fun invoke(payload: ServerChangeData) =
            Maybe.fromCallable<RegistrationOrganizationInfo> { repo.fetchOrganizationInfo() }
                    .map(ServerInfoMapper(payload))
                    .flatMapCompletable(ServerInfoCompletableMapper(this))
                    .andThenCompletable {
                        Completable.fromAction { settingsRepo.setHttpUnauthorizedReaction(payload.httpUnauthorizedReaction) }
                                .andThenCompletable {
                                    // The current state is read first and then handed to the
                                    // toggle mapper, and both use the same permission handler.
                                    Single.fromCallable(DataUsageStateProvider(handleDataUsagePermission))
                                            .flatMapCompletable(DataUsageToggleMapper<Any, Any>(handleDataUsagePermission))
                                }
                    }
                    .andThenSingle { Single.just(OptionsResult(true, true, null)) }
                    .onErrorReturn(ErrorResultMapper())

}
