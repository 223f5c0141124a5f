/*
 * Gathers the button-label composables for an application row into one object. Each field points
 * at the lambda held in its own object, so callers import a single name.
 */
package pl.solberia.mimetec.app.ui.applications.compose.component

@Suppress("SpellCheckingInspection")
internal object ApplicationRowLambdas {
    val reportErrorLambda = ReportErrorLambda.reportErrorLambda
    val cancelLambda = CancelLambda.cancelLambda
    val sendLambda = SendLambda.sendLambda
    val downloadLambda = DownloadLambda.downloadLambda
    val uninstallLambda = UninstallLambda.uninstallLambda
    val installLambda = InstallLambda.installLambda

}
