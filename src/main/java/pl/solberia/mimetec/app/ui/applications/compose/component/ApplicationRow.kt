/*
 * Renders one application as a list row with an icon area, a text block and status-driven action
 * buttons, plus a dialog for reporting a problem. ApplicationRow reads the Status of the passed
 * ApplicationViewDto and uses it three ways: to pick a label resource, to decide whether the icon
 * is grayscaled, and to pick the buttons. Clicks are passed to the caller through callbacks, so
 * the row never changes the status itself. The only local state is whether the report dialog is
 * open and, inside the dialog, the text being typed.
 */
package pl.solberia.mimetec.app.ui.applications.compose.component

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.applications.ApplicationViewDto
import pl.solberia.mimetec.app.ui.compose.theme.Dimens
import pl.solberia.mimetec.app.ui.compose.theme.StatusTextStyle
import pl.solberia.mimetec.app.ui.compose.theme.Typography
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * Stacks name, optional version and status label; statusLabel is a string resource id resolved
 * here. The version line is skipped when the version is null, empty or whitespace only.
 */
@Composable
private fun ApplicationDescription(app: ApplicationViewDto, statusLabel: Int) {
    Column {
        Text(
            text = app.name,
            style = Typography.titleSmall
        )
        if (!app.version.isNullOrBlank()) {
            Text(
                text = stringResource(
                    R.string.application_version_name,
                    app.version
                ),
                style = Typography.bodySmall
            )
        }
        Text(
            text = stringResource(statusLabel),
            style = StatusTextStyle
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ApplicationIcon(
    app: ApplicationViewDto,
    icon: Drawable?,
    grayscale: Boolean
) {
    // Row-major 4x5 color matrix, one row each for R, G, B and A with a trailing offset column. As
    // initialised it is the identity, so icons are drawn with unchanged colors when grayscale is
    // false.
    val matrix = floatArrayOf(
        1f, 0f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f, 0f,
        0f, 0f, 1f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )

    // With saturation 0, invSat is 1, so every RGB row gets the same luminance weights 0.213,
    // 0.715 and 0.072, and each output channel equals the weighted sum. Example: a pure red pixel
    // (1,0,0) becomes (0.213,0.213,0.213). fill clears the identity first; index 18 is row 3,
    // column 3, which restores alpha passthrough.
    if (grayscale) {
        val saturation = 0f
        val invSat = 1 - saturation
        val lumR = 0.213f * invSat
        val lumG = 0.715f * invSat
        val lumB = 0.072f * invSat
        matrix.fill(0f)
        matrix[18] = 1f
        matrix[0] = lumR + saturation
        matrix[1] = lumG
        matrix[2] = lumB
        matrix[5] = lumR
        matrix[6] = lumG + saturation
        matrix[7] = lumB
        matrix[10] = lumR
        matrix[11] = lumG
        matrix[12] = lumB + saturation
    }

    val progress = app.downloadProgress
    val contentDescription = "${app.name} icon"

    // Branch order matters. Any download or install activity replaces the icon with a spinner, and
    // only a known percentage gets the numeric ring. Without activity, a local drawable wins over
    // iconUrl, and the bundled default is the last fallback. The color filter applies only to the
    // three image branches, never to spinners.
    when {
        app.status == Status.DOWNLOAD_IN_PROGRESS && progress != null -> {
            CircularProgress(progress)
        }

        app.status == Status.DOWNLOAD_IN_PROGRESS -> {
            CircularProgressIndicator()
        }

        app.status == Status.DOWNLOAD_PENDING -> {
            CircularProgressIndicator()
        }

        app.status == Status.INSTALL_IN_PROGRESS -> {
            CircularProgressIndicator()
        }

        icon != null -> {
            Image(
                painter = rememberDrawablePainter(icon),
                contentDescription = contentDescription,
                colorFilter = ColorFilter.colorMatrix(ColorMatrix(matrix))
            )
        }

        app.iconUrl != null -> {
            GlideImage(
                model = app.iconUrl,
                contentDescription = contentDescription,
                colorFilter = ColorFilter.colorMatrix(ColorMatrix(matrix))
            )
        }

        else -> {
            // Unlike the other two image branches, the default icon is stretched to fill the 40dp
            // box that ApplicationRow provides.
            Image(
                painter = painterResource(id = R.drawable.default_app_icon),
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                colorFilter = ColorFilter.colorMatrix(ColorMatrix(matrix))
            )
        }
    }
}

/**
 * Status values not named in a when below fall through to an empty label and no buttons.
 */
@Composable
fun ApplicationRow(
    data: ApplicationViewDto,
    icon: Drawable?,
    onDownloadClick: () -> Unit,
    onInstallClick: () -> Unit,
    onUninstallClick: () -> Unit,
    onReportRequested: (message: String) -> Unit
) {
    // Several statuses share one label. Both update statuses show update-required, and both
    // uninstall statuses show uninstall-required. The downgrade-reported, install-reported and
    // uninstall-reported statuses all show the generic reported text.
    val labelRes = when (data.status) {
        Status.NOT_INSTALLED -> R.string.application_not_installed
        Status.DOWNLOAD_ERROR -> R.string.application_download_error
        Status.UPDATE_REQUIRED,
        Status.UPDATE_REQUIRED_REPORTED -> R.string.application_update_required

        Status.DOWNGRADE_REQUIRED -> R.string.application_downgrade_required
        Status.DOWNGRADE_REQUIRED_REPORTED,
        Status.INSTALL_REPORTED,
        Status.UNINSTALL_REPORTED -> R.string.application_reported

        Status.UNINSTALL_REQUIRED,
        Status.UNINSTALL_PENDING -> R.string.application_uninstall_required

        Status.DOWNLOADED -> R.string.downloaded
        Status.INSTALLED -> R.string.application_installed
        Status.INSTALL_IN_PROGRESS -> R.string.application_install_in_progress
        Status.DOWNLOAD_PENDING -> R.string.application_download_pending
        Status.DOWNLOAD_IN_PROGRESS -> R.string.application_downloading_in_progress
        else -> R.string.empty
    }

    // Set to true by the Report button below and reset by the dialog's dismiss callback. It
    // controls whether the dialog is in the composition at all.
    var showReport by remember { mutableStateOf(value = false) }
    if (showReport) {
        // Only the message is forwarded to the caller; the dialog itself closes by calling
        // onDismiss after submitting.
        ReportDialog(
            app = data,
            onDismiss = { showReport = false },
            onSubmit = { reason ->
                onReportRequested(reason)
            }
        )
    }

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(40.dp),
                contentAlignment = Alignment.Center
            ) {
                // Grayscale is used for exactly the four *_REPORTED statuses. Note that
                // UPDATE_REQUIRED_REPORTED still shows the update-required label rather than the
                // reported one.
                ApplicationIcon(
                    app = data,
                    icon = icon,
                    grayscale = data.status in listOf(
                        Status.INSTALL_REPORTED,
                        Status.UNINSTALL_REPORTED,
                        Status.DOWNGRADE_REQUIRED_REPORTED,
                        Status.UPDATE_REQUIRED_REPORTED
                    )
                )
            }

            Spacer(modifier = Modifier.width(Dimens.itemSpacing))
            ApplicationDescription(app = data, statusLabel = labelRes)
        }

        // WYROWNANIE DO PRAWEJ
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.itemSpacing),
            horizontalArrangement = Arrangement.End
        ) {
            // None of the *_REPORTED statuses appear here, so a row in a reported state shows no
            // Report button. This when and the next one are independent, so both can add a button;
            // for example, NOT_INSTALLED shows Report followed by Download, right-aligned.
            when (data.status) {
                Status.DOWNGRADE_REQUIRED,
                Status.DOWNLOAD_PENDING,
                Status.DOWNLOAD_ERROR,
                Status.NOT_INSTALLED,
                Status.UNINSTALL_REQUIRED,
                Status.UPDATE_REQUIRED,
                Status.DOWNLOADED -> {
                    Button(onClick = { showReport = true }) {
                        Text(stringResource(R.string.application_action_report))
                    }
                }

                else -> {

                }
            }

            // The reported update, downgrade and uninstall states keep their action button even
            // though Report is hidden. Statuses such as INSTALLED, DOWNLOAD_PENDING and
            // DOWNLOAD_IN_PROGRESS get no action here.
            when (data.status) {
                Status.NOT_INSTALLED,
                Status.DOWNLOAD_ERROR,
                Status.UPDATE_REQUIRED,
                Status.UPDATE_REQUIRED_REPORTED -> {
                    // Shown for fresh installs, failed downloads and required updates; the button
                    // text comes from the install string resource.
                    DownloadButton(onDownloadClick)
                }

                Status.DOWNGRADE_REQUIRED,
                Status.DOWNGRADE_REQUIRED_REPORTED,
                Status.UNINSTALL_REQUIRED,
                Status.UNINSTALL_REPORTED -> {
                    // Downgrades are handled through uninstall, sharing this button with the two
                    // uninstall statuses.
                    UninstallButton(onUninstallClick)
                }

                Status.DOWNLOADED -> {
                    // Only a DOWNLOADED app offers this button, whose label is the debug-install
                    // string.
                    InstallButton(onInstallClick)
                }

                else -> Unit
            }
        }
        Divider()
    }
}


@Composable
private fun ReportDialog(
    app: ApplicationViewDto,
    onDismiss: () -> Unit,
    onSubmit: (message: String) -> Unit,
) {
    // Because ReportDialog leaves the composition whenever showReport is false, this remembered
    // text starts empty each time the dialog is opened.
    var reportText by remember { mutableStateOf("") }
    // Back press or a tap outside the card goes through onDismiss, which resets the parent's
    // showReport flag.
    Dialog(onDismissRequest = { onDismiss() }) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            shape = RoundedCornerShape(Dimens.cornerRadius)
        ) {
            Column {
                Text(
                    text = stringResource(R.string.report_error),
                    modifier = Modifier.padding(Dimens.contentPadding),
                    style = Typography.titleLarge
                )
                Text(
                    text = app.name,
                    modifier = Modifier.padding(
                        start = Dimens.contentPadding
                    ),
                    style = Typography.titleSmall
                )
                Text(
                    text = stringResource(R.string.report_error_hint),
                    modifier = Modifier.padding(
                        top = Dimens.textSpacing,
                        start = Dimens.contentPadding
                    ),
                )

                OutlinedTextField(
                    value = reportText,
                    onValueChange = { reportText = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .padding(Dimens.contentPadding)
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    Button(
                        onClick = { onDismiss() },
                        modifier = Modifier.padding(Dimens.itemSpacing)
                    ) {
                        // Unlike the other labels in this file, Cancel and Submit are hardcoded
                        // strings rather than string resources.
                        Text("Cancel")
                    }
                    // Sends the current text, including an empty one, and then closes the dialog
                    // through the same path as Cancel.
                    Button(
                        onClick = {
                            onSubmit(reportText)
                            onDismiss()
                        },
                        modifier = Modifier.padding(Dimens.itemSpacing)
                    ) {
                        Text("Submit")
                    }
                }

            }
        }
    }
}

/**
 * Overlays a percentage label on a determinate ring filling the parent box.
 */
@Composable
private fun CircularProgress(progress: Int) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The label is clamped to 1..99, so 0 reads "1%" and 100 reads "99%". The ring below uses
        // the unclamped value.
        Text(
            text = "${(progress.coerceIn(1, 99))}%",
            style = Typography.bodySmall
        )

        // Converts the percentage to the 0..1 fraction the indicator expects. For example, 52
        // becomes 0.52.
        CircularProgressIndicator(
            progress = progress / 100f
        )
    }
}

@Composable
private fun DownloadButton(onInstall: () -> Unit) {
    Button(onClick = onInstall) {
        Text(stringResource(R.string.application_action_install))
    }
}

@Composable
private fun InstallButton(onInstall: () -> Unit) {
    Button(onClick = { onInstall() }) {
        Text(stringResource(R.string.application_action_debug_install))
    }
}

@Composable
private fun UninstallButton(onUninstall: () -> Unit) {
    Button(onClick = { onUninstall() }) {
        Text(stringResource(R.string.application_uninstall))
    }
}

/**
 * Previews a DOWNLOAD_IN_PROGRESS row at 52, which shows a "52%" ring, the version line and the
 * downloading label. It shows no buttons, because that status is absent from both button whens.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.background(Color.White)
    ) {
        ApplicationRow(
            data = ApplicationViewDto(
                name = "Example",
                packageName = "com.example",
                status = Status.DOWNLOAD_IN_PROGRESS,
                fromFile = true,
                version = "1.0.0",
                iconUrl = null,
                downloadProgress = 52,
            ),
            icon = null,
            onDownloadClick = {},
            onInstallClick = {},
            onUninstallClick = {},
            onReportRequested = {}
        )
    }
}
