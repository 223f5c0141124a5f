/*
 * Hosts the app's information screens in Compose and routes the terms-of-use view model's events
 * to activity actions. Injection fills the factory, which both activity-scoped view models are
 * built from. A one-time effect collects the event flow. A back event either closes the activity
 * or pops the navigation stack, and a URL-click event opens the current URL through an app
 * chooser. The top bar's title follows the terms-of-use state, and InfoNavHost shows the screens
 * using the same nav controller that the back handling pops.
 */
package pl.solberia.mimetec.app.ui.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import dagger.android.AndroidInjection
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.shared.component.AppBar
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme as AppTheme
import pl.solberia.mimetec.app.ui.info.compose.navigation.InfoNavHost
import pl.solberia.mimetec.app.ui.info.termsofuse.BackPressedEvent
import pl.solberia.mimetec.app.ui.info.termsofuse.TermsOfUseUrlClickEvent
import pl.solberia.mimetec.app.ui.info.termsofuse.TermsOfUseViewModel

/**
 * The InfoActivity class represents an activity used to display information about the application.
 */
class InfoActivity : AppCompatActivity() {

    /**
     * Set by AndroidInjection.inject in onCreate; the view-model delegates read it lazily on first
     * access, so neither may be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both delegates share the injected factory and are scoped to this activity, so they survive
     * configuration changes.
     */
    private val infoViewModel: InfoViewModel by viewModels { viewModelFactory }
    private val termsOfUseViewModel: TermsOfUseViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the factory is set before anything can resolve the lazy
        // view models.
        AndroidInjection.inject(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            // Re-read on each state change while the lifecycle is at least STARTED; only its title
            // is used here, for the app bar.
            val termsOfUse = termsOfUseViewModel.uiState.collectAsStateWithLifecycle().value
            // A constant null key launches this collector once and keeps it across recompositions;
            // collectLatest cancels an unfinished handler when a newer event arrives.
            LaunchedEffect(key1 = null, block = {
                termsOfUseViewModel.eventFlow.collectLatest {
                    when (it) {
                        BackPressedEvent -> {
                            // On the root route "info_screen" back closes the activity; on any
                            // deeper destination it pops one entry instead.
                            if (navController.currentDestination?.route == "info_screen") {
                                finish()
                            } else {
                                navController.popBackStack()
                            }
                        }

                        TermsOfUseUrlClickEvent -> {
                            // Reads the state's value at event time rather than the composed
                            // snapshot, so the newest URL is opened.
                            val url = termsOfUseViewModel.uiState.value.url
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // The chooser makes the user pick a handling app each time, with a
                            // localized title.
                            val activityIntent = Intent.createChooser(
                                intent,
                                getString(R.string.choose_app_to_perform_action)
                            )
                            startActivity(activityIntent)
                        }
                    }
                }
            })
            AppTheme {
                // The app bar's back button calls the activity's onBackPressed directly instead of
                // going through the view model's event flow.
                Scaffold(
                    topBar = {
                        AppBar(
                            onBackPressed = this::onBackPressed,
                            title = termsOfUse.title
                        )
                    }
                ) { innerPadding ->
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                        color = MaterialTheme.colorScheme.surface
                    ) {
                        // Gets the same controller the event handler pops, so navigation and back
                        // handling share one stack.
                        InfoNavHost(
                            navController = navController,
                            viewModel = infoViewModel,
                            touViewModel = termsOfUseViewModel
                        )
                    }
                }
            }
        }
    }
}
