package pl.solberia.mimetec.app.ui.message.compose.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import pl.solberia.mimetec.R

/**
 * Przycisk akcji delete - uruchamia callback onClick.
 */
@Composable
fun DeleteMessageButton(onClick: () -> Unit) {
    IconButton(onClick = { onClick() }) {
        // A null content description marks the icon as decorative, so accessibility services read
        // no label for this button.
        Icon(painterResource(R.drawable.delete), null)
    }
}

/**
 * Przycisk akcji search - uruchamia callback onClick.
 */
@Composable
fun SearchButton(onClick: () -> Unit) {
    IconButton(onClick = { onClick() }) {
        Icon(painterResource(R.drawable.search), null)
    }
}

/**
 * Przycisk akcji "select all" - uruchamia callback onClick.
 */
@Composable
fun SelectAllButton(onClick: () -> Unit) {
    IconButton(onClick = { onClick() }) {
        Icon(painterResource(R.drawable.select_all), null)
    }
}
