package pl.solberia.mimetec.app.work

import pl.solberia.mimetec.ProgramTest
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.common.Idle
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.work.synchronize.SyncWorker

/**
 * The scheduled work (job 15): each worker made as WorkManager makes it, by the worker factory of the configuration
 * the program initialised WorkManager with, and run: the sync worker asks the sync bus for a sync.
 */
class WorkersTest : ProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun run(worker: Class<out Worker>): ListenableWorker.Result {
        val work = WorkManagerImpl.getInstance(app)
        val config = work.configuration
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            config.executor, work.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(work.workDatabase, work.workTaskExecutor),
            WorkForegroundUpdater(work.workDatabase, work.processor, work.workTaskExecutor))
        return (config.workerFactory.createWorkerWithDefaultFallback(app, worker.name, params) as Worker).doWork()
    }

    @Test
    fun theSyncWorkerAsksForASync() {
        val syncs = Solberia.appComponent.syncEventBusHolder.get().listen().test()

        assertEquals(ListenableWorker.Result.success(), run(SyncWorker::class.java))
        syncs.assertValuesOnly(Idle)
    }
}
