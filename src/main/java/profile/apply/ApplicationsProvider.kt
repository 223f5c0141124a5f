/*
 * Source of the profile list, delivered as a single asynchronous emission.
 */
package profile.apply

import io.reactivex.rxjava3.core.Single
import profile.model.ProfileDto

interface ApplicationsProvider {

	fun fetchApplications(): Single<List<ProfileDto>>
}
