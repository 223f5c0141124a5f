/*
 * Builds the navigation graph for the info section: a nested graph whose start screen is the info
 * screen, plus a terms-of-use screen reached by a route carrying a string argument. The info
 * screen's callbacks either start separate activities (custom EULA, open-source licences) or
 * navigate inside this host to the terms screen. The clicked value's toString becomes the route
 * argument, and the terms screen turns it back into a Type with valueOf. Both screens use
 * slide-and-fade transitions of one shared duration, in mirrored directions.
 */
package pl.solberia.mimetec.app.ui.info.compose.navigation

import android.content.Intent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import pl.solberia.mimetec.app.ui.CustomEulaActivity
import pl.solberia.mimetec.app.ui.info.InfoViewModel
import pl.solberia.mimetec.app.ui.info.compose.InfoScreen
import pl.solberia.mimetec.app.ui.info.termsofuse.TermsOfUseViewModel
import pl.solberia.mimetec.app.ui.info.termsofuse.Type
import pl.solberia.mimetec.app.ui.info.termsofuse.compose.TermsOfUseScreen
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

/**
 * Duration in milliseconds for every tween here, so the slide and fade of both screens start and
 * finish together.
 */
private const val TRANSITION_DURATION = 150

/**
 * The controller and both view models come from the caller and are passed straight to the screens.
 */
@Composable
fun InfoNavHost(
    navController: NavHostController,
    viewModel: InfoViewModel,
    touViewModel: TermsOfUseViewModel
) {
    // The host starts at the nested graph's route, and that graph starts at info_screen, so the
    // info screen shows first.
    NavHost(
        navController = navController,
        startDestination = "info_graph",
        route = "info_nav_host",
    ) {
        navigation(startDestination = "info_screen", route = "info_graph") {
            // Enter slides right and exit slides left, the mirror of the terms screen. Forward
            // navigation and back navigation each move both screens the same way.
            composable(
                route = "info_screen",
                enterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(TRANSITION_DURATION)
                    ) + fadeIn(animationSpec = tween(TRANSITION_DURATION))
                },
                exitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(TRANSITION_DURATION)
                    ) + fadeOut(animationSpec = tween(TRANSITION_DURATION))
                }
            ) {
                // Read during composition because the click callbacks below run outside it, where
                // LocalContext.current cannot be read.
                val context = LocalContext.current
                // The EULA title and description travel as a CustomEulaDto extra under this key
                // string.
                InfoScreen(
                    viewModel,
                    onCustomEulaClicked = {
                        context.startActivity(
                            Intent(context, CustomEulaActivity::class.java).putExtra(
                                "pl.solberia.mimetec.app.ui.EULA_EXTRA",
                                CustomEulaDto(it.title, it.description)
                            )
                        )
                    },
                    onOssClicked = {
                        context.startActivity(Intent(context, OssLicensesMenuActivity::class.java))
                    },
                    onTermsOfUseClicked = {
                        navController.navigate("tou_screen/{id}".replace("{id}", it.toString())) {
                            // If the terms destination is already on top of the back stack, a
                            // repeated tap reuses it instead of pushing another copy.
                            launchSingleTop = true
                        }
                    }
                )
            }
            // The caller fills {id} by string replace. For example, a value whose toString is ABC
            // gives tou_screen/ABC, and ABC is passed to Type.valueOf. valueOf throws unless a
            // Type constant has exactly that name.
            composable(
                route = "tou_screen/{id}",
                // The argument carries the name of a terms-of-use Type
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
                enterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(TRANSITION_DURATION)
                    ) + fadeIn(animationSpec = tween(TRANSITION_DURATION))
                },
                exitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(TRANSITION_DURATION)
                    ) + fadeOut(animationSpec = tween(TRANSITION_DURATION))
                }
            ) { backStackEntry ->
                TermsOfUseScreen(
                    viewModel = touViewModel,
                    type = Type.valueOf(backStackEntry.arguments!!.getString("id", ""))
                )
            }
        }
    }
}
