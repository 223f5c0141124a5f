/*
 * Declares profile deletion for one ResultEnvelope or a list of TaskResults, each returning a
 * Completable.
 */
package app.wifi3

import io.reactivex.rxjava3.core.Completable

import pl.solberia.mimetec.domain.ResultEnvelope
import domain.task.result.TaskResult

interface ProfileDeletionRepository
{
	fun deleteProfile(entry : ResultEnvelope) : Completable
	
	fun deleteProfiles(all : ArrayList<TaskResult>) : Completable
	
}
