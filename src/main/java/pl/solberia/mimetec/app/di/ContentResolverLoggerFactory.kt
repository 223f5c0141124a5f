/*
 * Returns by caseId the MtpProfileEditCommand from dependencyProvider, an EmptyLogger built from a
 * LoggerConfig, or the ContentResolver of a supplied Context.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import dagger.internal.Preconditions
import app.config.LoggerConfig
import app.mtp.profileedit.MtpProfileEditCommand
import pl.solberia.mimetec.app.module_logger.EmptyLogger
import javax.inject.Provider

public class ContentResolverLoggerFactory(
    private final val module: Any,
    private final val dependencyProvider: Provider<*>,
    private final val caseId: Int
) : Provider<Any> {
    /**
     * Any caseId other than 0 or 1 takes the ContentResolver branch.
     */
    public override fun get(): Any = when (caseId) {
        0 -> {
        val cmd = dependencyProvider.get() as MtpProfileEditCommand
        cmd
        }
        1 -> {
        val config = dependencyProvider.get() as LoggerConfig
        EmptyLogger(config)
        }
        else -> {
        // Preconditions.checkNotNullFromProvides runs on the resolver before it is returned, and its result is not used.
        val context = dependencyProvider.get() as Context
        val contentResolver = context.contentResolver
        // If the resolver is null this call throws NullPointerException, so this branch never
        // returns null.
        Preconditions.checkNotNullFromProvides(contentResolver)
        contentResolver
        }
    }
}
