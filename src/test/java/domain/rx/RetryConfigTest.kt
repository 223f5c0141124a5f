package domain.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test

/** The retry policy that the Wi-Fi connect, push-token and self-update jobs put behind retryWhen. */
class RetryConfigTest {

    private val scheduler = TestScheduler()
    private val subscriptions = AtomicInteger()
    private val failing = Completable.defer {
        subscriptions.incrementAndGet()
        Completable.error(IOException("offline"))
    }

    @Test
    fun retriesAfterEachDelayThenGivesUpWithTheLastError() {
        val observer = failing.retryWhen(RetryConfig(2, 1000L, scheduler)).test()

        scheduler.advanceTimeBy(999L, TimeUnit.MILLISECONDS)
        assertEquals(1, subscriptions.get())
        scheduler.advanceTimeBy(1L, TimeUnit.MILLISECONDS)
        assertEquals(2, subscriptions.get())
        scheduler.advanceTimeBy(10_000L, TimeUnit.MILLISECONDS)

        assertEquals(3, subscriptions.get())
        observer.assertError(IOException::class.java)
    }

    @Test
    fun zeroRetriesMeansRetryingWithoutEnd() {
        val observer = failing.retryWhen(RetryConfig(0, 1000L, scheduler)).test()

        scheduler.advanceTimeBy(50_000L, TimeUnit.MILLISECONDS)

        assertEquals(51, subscriptions.get())
        observer.assertNotComplete().assertNoErrors()
    }
}
