package pl.solberia.mimetec.app.ui.kiosk.apps.multi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.KioskHandlerBinding
import dagger.android.support.AndroidSupportInjection
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.kiosk.KioskFragment
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsActivity
import pl.solberia.mimetec.domain.kiosk.Application
import pl.solberia.mimetec.domain.kiosk.KioskElement
import pl.solberia.mimetec.domain.kiosk.Settings
import java.io.Serializable

/**
 * One page of the multi-app kiosk: its elements in rows, each shown with its icon and label.
 * Tapping an application starts it; tapping a settings element opens the kiosk settings.
 */
class KioskScreenFragment : KioskFragment() {

    lateinit var alarmProvider: ViewModelProvider.Factory

    private var container: LinearLayout? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        this.container = rows
        return rows
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (requireArguments().getSerializable(SCREEN_KEY) as? List<List<KioskElement>>)?.let(::populateElements)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        container = null
    }

    /** Replaces the shown rows with the given ones. */
    fun populateElements(elements: List<List<KioskElement>>) {
        val rows = container ?: return
        rows.removeAllViews()
        val inflater = LayoutInflater.from(rows.context)
        for (row in elements) {
            val rowLayout = LinearLayout(rows.context).apply { orientation = LinearLayout.HORIZONTAL }
            for (element in row) {
                val item: KioskHandlerBinding =
                    DataBindingUtil.inflate(inflater, R.layout.styled_grid_kiosk_app_item, rowLayout, false)
                bindElement(item, element)
                rowLayout.addView(item.root, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            rows.addView(rowLayout)
        }
    }

    private fun bindElement(item: KioskHandlerBinding, element: KioskElement?) {
        val context = item.root.context
        when (element) {
            // An app that is not installed keeps its slot, empty, so the others stay in place.
            null -> item.root.visibility = View.INVISIBLE
            is Application -> {
                val packageManager = context.packageManager
                val info = runCatching { packageManager.getApplicationInfo(element.packageName, 0) }.getOrNull()
                item.title.text = info?.loadLabel(packageManager) ?: element.packageName
                info?.let { item.image.setImageDrawable(it.loadIcon(packageManager)) }
                item.root.setOnClickListener {
                    packageManager.getLaunchIntentForPackage(element.packageName)?.let(context::startActivity)
                }
            }
            is Settings -> {
                item.title.text = element.name
                item.root.setOnClickListener {
                    context.startActivity(
                        Intent(context, SettingsActivity::class.java)
                            .putExtra("pl.solberia.mimetec.app.ui.kiosk.settings.SETTINGS_EXTRA", element)
                    )
                }
            }
        }
    }

    companion object {
        private const val SCREEN_KEY = "KIOSK_SCREEN"

        fun getInstance(screen: List<List<KioskElement>>): KioskScreenFragment =
            KioskScreenFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SCREEN_KEY, ArrayList(screen.map { ArrayList(it) }) as Serializable)
                }
            }
    }
}
