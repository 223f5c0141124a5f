package profile.apply

import io.reactivex.rxjava3.core.Single as g0_2
import profile.model.ProfileDto

interface ApplicationsProvider {

	/**
	 * Supplies the ProfileDto list that the load pipeline works through.
	 */
	fun fetchApplications(): g0_2<List<ProfileDto>>
}
