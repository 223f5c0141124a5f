package pl.solberia.mimetec.domain.cmd.application.restriction

internal class AddAsNewProfileStep5(
	private val addProfile: AppRestrictionProfileAdd
) : () -> Unit {

	/**
	 * Removes the restrictions saved for the add once it has failed.
	 */
	override fun invoke() {
		addProfile.repo.clearRestrictions()
	}
}
