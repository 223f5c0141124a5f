/*
 * Lists the five events the enrollment screens can raise, from a user abort to disabling lock task
 * mode.
 */
package pl.solberia.mimetec.app.ui.enroll

enum class ViewEvent {
    USER_ABORT_ENROLL,
    ENROLL_SUCCEEDED,
    CAMERA_PERMISSION_GRANTED,
    DISABLE_LOCK_TASK,
    ANTI_FRAUD_ENROLL
}
