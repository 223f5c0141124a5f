/*
 * Holds two composable lambdas, each drawing one string resource as text inside a ColumnScope, so
 * the same function instances can be passed as tab content instead of being rebuilt on every call.
 */
package pl.solberia.mimetec.app.ui.applications.compose.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.solberia.mimetec.R

/**
 * Each field is a JvmField, so it compiles to a static field read directly; only the server text
 * gets 16 dp padding, and the store text has none.
 */
internal object ApplicationsScreenSingletons {
    // Tab content for the server tab
    @JvmField
    val lambda1: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.server), Modifier.padding(16.dp))
    }

    // Tab content for the store tab
    @JvmField
    val lambda2: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.store))
    }
}
