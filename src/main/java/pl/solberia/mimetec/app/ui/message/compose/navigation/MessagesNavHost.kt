/*
 * Hosts navigation between the message list and a single-message screen, both drawn from the one
 * MessagesViewModel passed in, so the two screens share its state. The host starts at the nested
 * "messages_graph" route, which then opens the list screen. The single-message screen takes its id
 * as a string from the route or from a matching deep link.
 */
package pl.solberia.mimetec.app.ui.message.compose.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation

import pl.solberia.mimetec.app.ui.message.MessagesViewModel
import pl.solberia.mimetec.app.ui.message.compose.MessagesScreen
import pl.solberia.mimetec.app.ui.message.compose.SingleMessageScreen

/**
 * Konfiguruje nawigację między listą wiadomości a ekranem pojedynczej wiadomości.
 *
 * @param navController Kontroler nawigacji.
 * @param viewModel Model widoku wiadomości.
 */
@Composable
fun MessagesNavHost(navController: NavHostController, viewModel: MessagesViewModel) {
    // The host's start destination names the nested graph's route, not a screen, so the graph's
    // own start destination decides the first screen shown.
    NavHost(
        navController = navController,
        startDestination = "messages_graph",
        route = "messages_nav_host",
    ) {
        val messagesScreenRoute = "messages_screen"
        // The {id} placeholder must match the navArgument name "id" declared below, or the
        // argument is never filled.
        val singleMessageScreenRoute = "single_message_screen/{id}"
        navigation(startDestination = messagesScreenRoute, route = "messages_graph") {
            // Kierunek przesunięcia zależy od tego, czy trasa jest ekranem listy wiadomości.
            composable(
                messagesScreenRoute,
                emptyList(),
                emptyList(),
                enterTransition = {
                    slideIntoContainer(if (messagesScreenRoute != "messages_screen") SlideDirection.Right else SlideDirection.Left, tween(150)) +
                        fadeIn(animationSpec = tween(150))
                },
                exitTransition = {
                    slideOutOfContainer(if (messagesScreenRoute == "messages_screen") SlideDirection.Right else SlideDirection.Left, tween(150)) +
                        fadeOut(animationSpec = tween(150))
                },
            ) {
                // The list gets the same view model instance as the single-message screen.
                MessagesScreen(viewModel)
            }
            // Here the route differs from "messages_screen", so entering slides Right and exiting
            // slides Left, the opposite of the list screen.
            composable(
                singleMessageScreenRoute,
                listOf(navArgument("id") { type = NavType.StringType }),
                listOf(
                    navDeepLink {
                        uriPattern = "deep-link://single-message-screen/{id}"
                        action = "android.intent.action.VIEW"
                    }
                ),
                enterTransition = {
                    slideIntoContainer(if (singleMessageScreenRoute != "messages_screen") SlideDirection.Right else SlideDirection.Left, tween(150)) +
                        fadeIn(animationSpec = tween(150))
                },
                exitTransition = {
                    slideOutOfContainer(if (singleMessageScreenRoute == "messages_screen") SlideDirection.Right else SlideDirection.Left, tween(150)) +
                        fadeOut(animationSpec = tween(150))
                },
            ) { backStackEntry ->
                val string = backStackEntry.arguments?.getString("id", "")
                // With arguments present but no "id" key, string is ""; with no arguments bundle
                // at all, it is null.
                SingleMessageScreen(viewModel, string)
            }
        }
    }
}
