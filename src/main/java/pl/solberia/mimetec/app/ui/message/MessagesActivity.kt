/*
 * Hosts the message screens in one activity. It injects a view-model factory and builds a Compose
 * scaffold with an app bar and a navigation host, both sharing one MessagesViewModel. The view
 * model drives navigation through its events flow. Back events either pop one screen or finish the
 * activity, and open-message events push the detail route. The app bar's action buttons follow the
 * current route and the view model's UiState flags.
 */
package pl.solberia.mimetec.app.ui.message

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.shared.component.AppBar
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme
import pl.solberia.mimetec.app.ui.message.compose.UiState
import pl.solberia.mimetec.app.ui.message.compose.components.DeleteMessageButton
import pl.solberia.mimetec.app.ui.message.compose.components.SearchButton
import pl.solberia.mimetec.app.ui.message.compose.components.SelectAllButton
import pl.solberia.mimetec.app.ui.message.compose.navigation.MessagesNavHost

class MessagesActivity: ComponentActivity() {

    /**
     * The delegate resolves lazily on first access, so viewModelFactory must already be injected
     * before viewModel is read.
     */
    private val viewModel: MessagesViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory field is set before anything can
        // read viewModel.
        AndroidInjection.inject(this)
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)

        setContent {
            val navController = rememberNavController()

            // The value is read on every recomposition, so button visibility follows each new
            // UiState emission; collection pauses while the activity is below STARTED.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

            // Keyed on Unit, this collector starts once when the content enters composition and is
            // not restarted by recomposition. collectLatest cancels the handling of an earlier
            // event if a newer one arrives first.
            LaunchedEffect(Unit) {
                viewModel.events.collectLatest { event ->
                    if (event == BackEvent) {
                        // Leave the activity from the list screen, otherwise go back one screen
                        if (navController.currentDestination?.route == "messages_screen") {
                            finish()
                        } else {
                            navController.popBackStack()
                        }
                    } else if (event is OpenMessageEvent) {
                        // The placeholder is replaced with the id, so messageId 42 navigates to
                        // "single_message_screen/42". launchSingleTop keeps a second copy from
                        // stacking when that destination is already on top.
                        navController.navigate(
                            "single_message_screen/{id}".replace("{id}", event.messageId.toString())
                        ) { launchSingleTop = true }
                    }
                }
            }

            MimeTecTheme {
                Scaffold(
                    topBar = {
                        AppBar(
                            onBackPressed = viewModel::onBackPressed,
                            title = stringResource(id = R.string.messages),
                            content = {
                                val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route

                                ActionButtons(
                                    uiState,
                                    currentRoute,
                                )
                            }
                        )
                    }
                ) { paddingValues ->
                    Surface(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                        // The same viewModel instance is handed to the nav host, so the screens
                        // and the app bar act on shared state and events.
                        MessagesNavHost(navController = navController, viewModel = viewModel)
                    }
                }
            }
        }
    }

    @Composable
    private fun ActionButtons(
        uiState: UiState,
        currentRoute: String?,
    ) {
        // A destination's route is its declared template with "{id}" still in it, not the
        // filled-in path, so matching the template selects the detail screen.
        when(currentRoute) {
            "single_message_screen/{id}" -> {
                DeleteMessageButton(onClick = viewModel::onDeleteClicked)
            }
            else -> {
                // On every other route, including null before the graph has a destination, each
                // button appears only when its UiState flag is true.
                if(uiState.searchButtonVisible) {
                    SearchButton(onClick = viewModel::onSearchClicked)
                }
                if (uiState.selectAllButtonVisible) {
                    SelectAllButton(onClick = viewModel::onSelectAllClicked)
                }
                if(uiState.deleteButtonVisible) {
                    DeleteMessageButton(onClick = viewModel::onDeleteClicked)
                }
            }
        }
    }
}
