package progress

/**
 * A screen that shows its messages in a dialog: EnrollmentActivity.showError posts the message
 * (app.support.RunnableTask kind 1), which sets it into [ScreenDialogs.messageDialog] and shows it.
 */
interface ProgressView {
    val dialogs: ScreenDialogs
}
