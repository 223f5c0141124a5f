/*
 * Deactivation causes, each carrying a dotted string key, presumably a key for logging or
 * reporting. Code that reads description must handle null, because UNDEFINED has none.
 */
package pl.solberia.mimetec.domain.deactivate

enum class Reason(val description: String?) {

	USER_DEACTIVATE_FROM_HELP_DESK("user.deactivate_from_help_desk_view"),
	USER_CLEAR_APP_DATA("user.clear_app_data"),
	USER_WIPE_DATA("user.wipe_device_data"),
	REGISTRATION_FAILED("registration.failed"),
	INACTIVITY_POLICY("policy.inactivity"),
	ADMIN_DISABLED("admin.disabled"),
	DEACTIVATE_TASK("task.deactivate"),
	MAX_PASS_FAILED("password_unlock.max_attempts_reached"),
	MTP_WIPE("mtp.wipe"),
	MTP_DEACTIVATE("mtp.deactivate"),
	GEOFENCING_WIPE("geofencing.wipe"),
	GEOFENCING_DEACTIVATE("geofencing.deactivate"),
	RESPONSE_401("response.401"),
	ENROLL_ABORTED("user.enroll_aborted"),
	/**
	 * The only constant with a null description.
	 */
	UNDEFINED(null)

}
