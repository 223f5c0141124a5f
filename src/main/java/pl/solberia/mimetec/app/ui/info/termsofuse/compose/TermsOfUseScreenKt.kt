/*
 * Renders a document as a scrolling list of markdown elements, followed by a footer with a
 * clickable link-colored title. TermsOfUseScreen fills the view model's uiState once, picking a
 * title string and a raw markdown resource by Type. It then collects that state and passes the
 * element list to TermsOfUseContentScreen. Each element goes through TermsOfUseItemRow, which
 * dispatches on its MarkdownTag to the header, bullet, ordered or plain-text composables. Back
 * presses and footer clicks are forwarded to the view model.
 */
package pl.solberia.mimetec.app.ui.info.termsofuse.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.markdown.MarkdownElement
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors
import pl.solberia.mimetec.app.ui.compose.theme.Dimens
import pl.solberia.mimetec.app.ui.compose.theme.Typography
import pl.solberia.mimetec.app.ui.info.termsofuse.TermsOfUseViewModel
import pl.solberia.mimetec.app.ui.info.termsofuse.Type
import pl.solberia.mimetec.domain.markdown.MarkdownTag

@Composable
fun TermsOfUseScreen(viewModel: TermsOfUseViewModel, type: Type) {
    // Collecting the flow means the update made inside the effect below triggers a recomposition
    // with the loaded list; until then, the initial state's list is shown.
    val state by viewModel.uiState.asStateFlow().collectAsState()
    // Loads the title and the markdown content for the requested file
    LaunchedEffect(key1 = null) {
        val resources = viewModel.resources
        when (type) {
            // update applies copy to the current state, so only title and termsOfUseList change
            // and all other fields keep their values.
            Type.PERSONAL_DATA_PROCESSING -> viewModel.uiState.update {
                it.copy(
                    title = resources.context.getString(R.string.personal_data_processing),
                    termsOfUseList = resources.loadMarkdownResource(R.raw.personal_data_processing)
                )
            }
            // Same steps as the branch above with the protection resources; any Type outside these
            // two leaves the state as it was.
            Type.PERSONAL_DATA_PROTECTION -> viewModel.uiState.update {
                it.copy(
                    title = resources.context.getString(R.string.personal_data_protection),
                    termsOfUseList = resources.loadMarkdownResource(R.raw.personal_data_protection)
                )
            }
            else -> {
            }
        }
    }

    // While this screen is composed, the system back action is intercepted and handed to the view
    // model instead of the default handling.
    BackHandler(onBack = { viewModel.onBackPressed() })

    TermsOfUseContentScreen(
        data = state.termsOfUseList,
        onTermsOfUseUrlClick = { viewModel.onTermsOfUseUrlClick() },
    )
}

@Composable
fun TermsOfUseContentScreen(
    data: List<MarkdownElement>,
    modifier: Modifier = Modifier,
    onTermsOfUseUrlClick: () -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Items are addressed by index with count equal to data.size, so data[index] stays in
        // range; an empty list renders only the footer.
        items(
            count = data.size,
            itemContent = { index -> TermsOfUseItemRow(data[index]) },
        )
        // The footer is a single extra item after all elements, so it scrolls with the content and
        // appears only at the end.
        item {
            TermsOfUseFooter(
                description = stringResource(R.string.terms_of_use_description),
                url = stringResource(R.string.terms_of_use_url),
                title = stringResource(R.string.terms_of_use),
                onClick = onTermsOfUseUrlClick,
            )
        }
    }
}

@Composable
fun TermsOfUseFooter(
    description: String,
    url: String,
    title: String,
    onClick: () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.contentHorizontalPadding,
                vertical = Dimens.itemVerticalPadding,
            ),
    ) {
        // The gap above the divider reuses the horizontal padding value as a height.
        Spacer(modifier = Modifier.height(Dimens.contentHorizontalPadding))
        HorizontalDivider()
        Text(text = description, style = Typography.bodyMedium)

        // The whole title is wrapped in one span with the link color, so the entire title reads as
        // a single link.
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = ThemeColors.linkColor,
                ),
            ) {
                append(title)
            }
        }

        // The character offset passed to the lambda is ignored, so a tap anywhere on the title
        // runs the callback.
        ClickableText(
            text = annotatedString,
            style = Typography.bodyMedium,
            onClick = {
                onClick()
            },
        )
    }
}

@Composable
fun TermsOfUseHeader(value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.headerPadding),
    ) {
        // Order is spacer, title, then divider, so the line sits under the heading text.
        Spacer(modifier = Modifier.height(Dimens.itemVerticalPadding))
        Text(text = value, style = MaterialTheme.typography.titleLarge)
        HorizontalDivider()
    }
}

@Composable
fun TermsOfUseItemRow(data: MarkdownElement) {
    // Tags other than the four handled here emit nothing, leaving that list item empty.
    when (data.type) {
        MarkdownTag.BULLET_LIST_ELEMENT -> {
            TermsOfUseBulletList(value = data.value)
        }
        MarkdownTag.ORDER_LIST_ELEMENT -> {
            TermsOfUseOrderList(value = data.value)
        }
        MarkdownTag.HEADER -> {
            TermsOfUseHeader(value = data.value)
        }
        MarkdownTag.DEFAULT -> {
            // Plain elements get no padding of their own, unlike the list and header variants.
            Text(text = data.value, style = Typography.bodyMedium)
        }
        else -> {
        }
    }
}

@Composable
fun TermsOfUseOrderList(value: String) {
    // No marker is drawn, so any numbering shows only if it is part of value itself.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.headerPadding,
                vertical = Dimens.itemVerticalPadding,
            ),
    ) {
        Text(text = value, style = Typography.bodyMedium)
    }
}

@Composable
fun TermsOfUseBulletList(value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.contentHorizontalPadding,
                vertical = Dimens.itemVerticalPadding,
            ),
    ) {
        // The bullet has a fixed, centered width, so every bullet occupies the same column before
        // its text.
        Row {
            Text(
                text = "\u2022",
                modifier = Modifier.width(Dimens.bulletWidth),
                textAlign = TextAlign.Center,
            )
            Text(text = value, style = Typography.bodyMedium)
        }
    }
}
