/*
 * A MessageBuilder function object; both its constructor and invoke throw NullPointerException, so
 * creating one fails.
 */
package pl.solberia.mimetec.app.module_logger

import kotlin.jvm.internal.Lambda
import pl.solberia.logger.printer.MessageBuilder

internal class SolberiaDebugLoggerLogThrowable1Inner : Lambda<Unit>(0), Function1<MessageBuilder, Unit> { init { throw NullPointerException() } override fun invoke(builder: MessageBuilder) { throw NullPointerException() } }
