/*
 * A zero-argument function object whose invoke throws NullPointerException each time.
 */
package pl.solberia.mimetec.app.module_logger

import kotlin.jvm.internal.Lambda

internal class SolberiaDebugLoggerLogThrowable2 protected constructor() : Lambda<Unit>(0), Function0<Unit> { override fun invoke() { throw NullPointerException() } }
