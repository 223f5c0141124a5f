/*
 * Contract for deleting one profile by id, or all profiles, with each call returned as an RxJava
 * completable.
 */
package profile2

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface ProfileRemoteSource {

    fun deleteProfile(id: String): SingleFlatMapCompletable<*>
    fun deleteAllProfiles(): SingleFlatMapCompletable<*>
}
