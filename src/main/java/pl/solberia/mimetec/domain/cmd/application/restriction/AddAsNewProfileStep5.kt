package pl.solberia.mimetec.domain.cmd.application.restriction

internal class AddAsNewProfileStep5(
	private val addProfile: AppRestrictionProfileAdd
) : () -> Unit {

	/**
	 * Refreshes the restriction repository after the profile is stored.
	 */
	override fun invoke() {
		addProfile.restrictionRepo.refresh()
	}
}
