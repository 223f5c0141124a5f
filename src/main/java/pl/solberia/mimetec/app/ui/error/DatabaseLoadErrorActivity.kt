/*
 * Shows a Throwable passed under "error_extra": its message goes in infoText and its full stack
 * trace in titleText. A toolbar back button finishes via its listener, and a share button sends
 * the exception details. If the extra is missing or is not a Throwable, onCreate returns after
 * setting the layout. The toolbar then gets no listeners and share visibility is left unchanged.
 */
package pl.solberia.mimetec.app.ui.error

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.binding.ContentBinding
import ef.ActivityBackClickListener
import ef.SendDetailsClickListener

class DatabaseLoadErrorActivity : Activity() {

    companion object {

        const val defaultCode = 0
    }

    lateinit var binding: ContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val exception = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("error_extra", Throwable::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("error_extra") as? Throwable
            }
        ) ?: return

        with(binding.toolbar) {
            share.visibility = View.VISIBLE

            back.setOnClickListener(ActivityBackClickListener(this@DatabaseLoadErrorActivity))
            // The share listener receives the same exception whose trace is shown below.
            share.setOnClickListener(SendDetailsClickListener(this@DatabaseLoadErrorActivity, exception))
        }
        binding.infoText.text = exception.message

        val stackTrace = exception.stackTraceToString()
        binding.titleText.text = stackTrace
        // Scrolling movement lets the long stack trace scroll inside the text view.
        binding.titleText.movementMethod = ScrollingMovementMethod()
    }
}
