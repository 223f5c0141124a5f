/*
 * Shows the progress of an update download for UpdatePresenter, which drives the screen through
 * the UpdateView callbacks. On resume the presenter is attached and starts downloading the URL
 * taken from the intent; on pause it is detached, and on destroy it is cancelled. When the
 * connection is lost, the action button is shown with a retry listener. Installing the APK is
 * deferred into a Completable.
 */
package pl.solberia.mimetec.app.ui.obtetec

import app.actions.ObteTecRunnable
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import app.binding.ProgressBaseBinding as ActivityUpdateBinding
import io.reactivex.rxjava3.core.Completable
import app.obtetec.ui.UpdateClickListener
import app.obtetec.ui.UpdatePresenter
import app.obtetec.ui.UpdateView
import pl.solberia.mimetec.R

class ObteTecActivity : AppCompatActivity(), UpdateView {

    lateinit var presenter: UpdatePresenter
    lateinit var binding: ActivityUpdateBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the presenter is used, because presenter is lateinit and
        // would throw if it were read while unset.
        AndroidInjection.inject(this)

        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionButton.visibility = View.GONE
    }

    public override fun onDestroy() {
        super.onDestroy()
        presenter.cancel()
    }

    public override fun onResume() {
        super.onResume()
        val downloadUrl = intent.extras?.getString("Url")
        // A missing extras bundle or a missing Url key is passed on as an empty string rather than
        // null.
        presenter.attachAndDownload(this, downloadUrl.orEmpty())
    }

    public override fun onPause() {
        super.onPause()
        presenter.detachView()
    }

    override fun showProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    override fun onProgress() {
        binding.actionButton.visibility = View.GONE
        binding.messageText.setText(R.string.downloading_update)
    }

    override fun onDismiss() {
        binding.actionButton.visibility = View.VISIBLE
        binding.messageText.setText(R.string.connection_lost)
        binding.actionButton.setOnClickListener(UpdateClickListener(this))
    }

    override fun installApk(intent: Intent): Completable {
        // Nothing runs until the returned Completable is subscribed.
        return Completable.fromAction(ObteTecRunnable(1, this, intent))
    }

    /**
     * Back presses are swallowed, so the user cannot leave this screen with the back button.
     */
    override fun onBackPressed() {
        // nothing
    }
}
