/*
 * Handles the serial dialog click. It reads the device serial on a new-thread scheduler and checks
 * the hash against the typed key, then passes the Boolean on the main scheduler to AfwStateMapper.
 */
package app.profile.serial

import android.content.DialogInterface
import android.widget.EditText
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.util.Locale
import java.util.concurrent.Callable
import pl.solberia.mimetec.mvp.splash.SplashActivity

class SerialDialogClickListener(
    private val activity: SplashActivity,
    private val serialEditText: EditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.presenter.run {
            // Locale.UK fixes the upper-casing regardless of device locale, so a typed "ab1"
            // becomes "AB1".
            val key = serialEditText.text.toString().uppercase(Locale.UK)
            // serialNumber is read lazily, only on subscription, so the read runs on the
            // subscribeOn scheduler.
            val matches: Single<Boolean> = SingleMap(
                SingleFromCallable(Callable<String> { deviceInfoSource.serialNumber }),
                SerialMatchFunction(this, key)
            )
            val completable: Completable = SingleFlatMapCompletable(
                matches.subscribeOn(preferences.newThreadScheduler()).observeOn(preferences.main()),
                AfwStateMapper(this)
            )
            completable.subscribe(CallbackCompletableObserver(Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
        }
        // Dismissal does not wait for the check, which keeps running after the dialog closes.
        dialog.dismiss()
    }
}
