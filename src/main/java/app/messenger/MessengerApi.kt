/*
 * Declares three asynchronous calls: one returns a flatMap-backed Completable, one streams
 * TaskResult values, and one updates a status. Direction is optional everywhere except in status
 * updates.
 */
package app.messenger

import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status

interface MessengerApi {

    /**
     * The return type is the internal SingleFlatMapCompletable rather than Completable, which ties
     * implementations to that RxJava internal class.
     */
    fun bindPackage(
        profileId: Long?,
        packageName: String,
        direction: String?,
    ): SingleFlatMapCompletable<*>

    fun fetchMessages(
        profileId: Int,
        message: String,
        direction: String?,
        serviceId: Long?,
    ): Observable<TaskResult>

    fun updateStatus(
        address: Int,
        status: Status,
        direction: String,
    ): Completable

}
