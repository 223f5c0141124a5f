package pl.solberia.mimetec.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.actions.ActionRunnable
import app.events2.FirstEventSource
import app.policy5.PolicyRepository
import dagger.android.AndroidInjection
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi
import rx.scheduler.SchedulerProvider

/**
 * Policy compliance step of a company-owned device with a work profile: waits for the first
 * policy load, lets ActionRunnable lift the keyguard lock unless the loaded policy keeps the
 * keyguard disabled, and then reports success to the caller.
 */
class CopePolicyComplianceActivity : AppCompatActivity() {

    lateinit var scheduler: SchedulerProvider

    /** The policy store the compliance check reads. */
    lateinit var typeMappingService: PolicyRepository

    lateinit var adminApi: AdminApi

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        FirstEventSource.awaitEvent()
            .flatMapCompletable { response -> Completable.fromAction(ActionRunnable(0, response, this)) }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.main())
            .doOnComplete {
                setResult(RESULT_OK, intent)
                finish()
            }
            .subscribeIgnoring()
    }
}
