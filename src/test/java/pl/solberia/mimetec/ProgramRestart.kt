package pl.solberia.mimetec

import androidx.work.impl.WorkManagerImpl

/**
 * Lets the program start again in the same test process: Solberia's start initialises WorkManager, which Android does
 * once per process, so the instance one start made is dropped before the next start.
 */
fun forgetWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/** Waits (at most 10 s) until the start chain has opened the program's Room database, as the screens read it. */
fun awaitRoomDatabase() {
    val manager = Solberia.appComponent.roomDatabaseManager.get()
    val until = System.currentTimeMillis() + 10_000
    while (runCatching { manager.roomDatabase }.isFailure) {
        check(System.currentTimeMillis() < until) { "the start chain did not open the Room database" }
        Thread.sleep(20)
    }
}
