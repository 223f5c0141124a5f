package app.uninstall2

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.application.uninstall.HandleUninstallSupplier
import pl.solberia.mimetec.domain.application.uninstall.UninstallPolicyContext
import pl.solberia.mimetec.domain.cmd.application.ApplicationErrorMapper
import pl.solberia.mimetec.device.restart.MultiRunnable

/** The uninstall command's names for steps that stand elsewhere. */

// The policy step: the package's uninstall allowed (the call UninstallPolicyRunnable makes before it uninstalls).
internal fun UninstallPolicyContext.uninstall(packageName: String) = applyUninstallPolicy.lockUninstall(packageName)

// After the uninstall: the package's APK and record removed (the context's action, MultiRunnable kind 1).
internal fun UninstallPolicyContext.handleUninstalled(packageName: String) = MultiRunnable(1, this, packageName).run()

// The handler's own step: an installed, non-system package is uninstalled under its policy.
internal operator fun UninstallPolicyContext.invoke(packageName: String): Completable =
    HandleUninstallSupplier(this, packageName).get()

// A failure becomes the failed result with its message, as in the other application commands.
internal fun Throwable.toCommandFactoryResult(): TaskOptions = ApplicationErrorMapper(0).apply(this)
