package pl.solberia.mimetec.domain.mtp

import app.management.AppInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.ReactionConfigWithValues

internal class AppInstallMapper(
    private val owner: MtpPackageChecker,
    private val packageNames: List<String>
) : Function<ReactionConfigWithValues, CompletableSource> {
    override fun apply(config: ReactionConfigWithValues): CompletableSource = with(owner) {
        // Reacts only if some configured value is in packageNames and that app is enabled. "==
        // true" turns null values into false, and that case falls through to react.
        if (config.values?.any {
                it in packageNames &&
                        applicationsPort.withConfiguration(
                            it,
                            AppInfo::isEnabled
                        )
            } == true) {
            Completable.mergeArrayDelayError(
                executor.reactTo(
                    config.reaction,
                    ActionType.APP_INSTALL
                ),
                notificationApi.getAction(
                    ActionType.APP_INSTALL
                )
            )
        } else {
            executor.react(ActionType.APP_INSTALL)
        }
    }
}
