package profile.apply

import eb.g0_2
import profile.model.ProfileDto

interface ApplicationsProvider {

	/**
	 * Supplies the ProfileDto list that the load pipeline works through.
	 */
	fun fetchApplications(): g0_2<List<ProfileDto>>
}
