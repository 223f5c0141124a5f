/*
 * Creates threads that all carry the same fixed name and daemon flag, for any executor that takes
 * a ThreadFactory.
 */
package app.threads

import java.util.concurrent.ThreadFactory

internal class DaemonThreadFactory(
    private val threadName: String,
    private val daemon: Boolean
) : ThreadFactory {
    override fun newThread(r: Runnable?): Thread {
        val thread = Thread(r, threadName)
        // This is set before the thread is returned and started. A true value keeps these threads
        // from holding the JVM open at exit.
        thread.isDaemon = daemon
        return thread
    }
}
