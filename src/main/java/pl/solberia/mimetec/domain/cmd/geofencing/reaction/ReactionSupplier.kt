/*
 * Builds one of three Completables when get is called, chosen by kind. first and second are cast
 * to the types each branch expects, and a mismatch throws ClassCastException from get. Kind 0
 * reacts to a files profile, kind 1 to a NetworkChangeMtpDto, and any other kind to the SIM PIN
 * state read from the repository.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import app.mtp.dto.NetworkChangeMtpDto
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import pl.solberia.mimetec.domain.mtp.DatabaseQueryCallable
import pl.solberia.mimetec.domain.mtp.DnsChangedMapper
import pl.solberia.mimetec.domain.mtp.MtpExecutionDeps
import app.policy.LorbeRenPolicyDto
import app.lorberen.LorbeRenDependencies

class ReactionSupplier(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
): Supplier<Completable> {
    // kind selects which supplier body runs for the captured values
    override fun get(): Completable = when (kind) {
        0 -> {
            val handler = first as GeofencingFilesProfile
            val payload = second as FilesProfileAddData
            // If the profile is already active as FILES, only GeofencingSideEffectRunnable kind 0
            // runs and nothing is saved. Otherwise the profile is saved, and
            // GeofencingNotifyRunnable runs only after the save completes, so a failed save skips
            // it.
            if(handler.profileDao.isActive(
                    payload.profileData.info.id,
                    ProfileType.FILES
                )) Completable.fromAction(
                GeofencingSideEffectRunnable(0, handler, payload)
            ) else {
                handler.applyFilesProfile.saveProfile(payload)
                    .doOnComplete(GeofencingNotifyRunnable(0, handler, payload)
                )
            }
        }
        1 -> {
            val dto = first as NetworkChangeMtpDto
            val executionDeps = second as MtpExecutionDeps
            // When DNS changed, the DatabaseQueryCallable result feeds DnsChangedMapper. A null
            // result leaves the Maybe empty, so the chain completes without the mapper.
            if(dto.dnsChanged) {
                Maybe.fromCallable(
                    DatabaseQueryCallable(executionDeps)
                ).flatMapCompletable(
                    DnsChangedMapper(executionDeps)
                )
            } else executionDeps.executor.react(ActionType.DNS_CHANGED)
        }
        else -> {
            val dependencies = first as LorbeRenDependencies
            val policy = second as LorbeRenPolicyDto
            // GeofencingSideEffectRunnable kind 1 runs only when the PIN is not ready or no SIM
            // card is inserted. Every other result completes at once with no side effect.
            when (dependencies.repo.getPinState()) {
                LorbeRenResult.SIM_PIN_ID_NOT_READY, LorbeRenResult.SIM_CARD_NOT_INSERTED ->
                    Completable.fromAction(
                        GeofencingSideEffectRunnable(1, dependencies, policy)
                    )

                else -> Completable.complete()
            }
        }
    }
}
