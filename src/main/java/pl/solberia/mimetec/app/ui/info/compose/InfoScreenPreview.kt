/*
 * Renders InfoScreenContent in an Android Studio preview with sample data. InfoScreenPreview wraps
 * themeContent in MimeTecTheme, themeContent puts a full-size Surface around surfaceContent, and
 * surfaceContent builds a list of six sections with placeholder InfoText values.
 */
package pl.solberia.mimetec.app.ui.info.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme
import pl.solberia.mimetec.app.ui.info.CustomEulaSection
import pl.solberia.mimetec.app.ui.info.InfoText
import pl.solberia.mimetec.app.ui.info.OssSection
import pl.solberia.mimetec.app.ui.info.SolberiaIdSection
import pl.solberia.mimetec.app.ui.info.ServerSection
import pl.solberia.mimetec.app.ui.info.TitleSection
import pl.solberia.mimetec.app.ui.info.VersionSection

/**
 * Refers to surfaceContent, which is declared below; its value is read only when this lambda runs
 * during composition, after both top-level properties are initialised.
 */
private val themeContent: @Composable () -> Unit = {
    Surface(Modifier.fillMaxSize(), content = surfaceContent)
}

/**
 * The four empty lambdas after the list fill InfoScreenContent's remaining parameters, so the
 * preview gives them no behaviour.
 */
private val surfaceContent: @Composable () -> Unit = {
    InfoScreenContent(
        buildList {
            // The title section gets a long, multi-sentence description, which gives the preview a
            // wrapped body of text next to the short placeholders below.
            add(
                TitleSection(
                    InfoText(
                        "title",
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                                "Aliquam a ultricies nulla. Vestibulum sed dui gravida enim semper " +
                                "porttitor. Aliquam hendrerit felis quis nulla elementum, nec lacinia elit " +
                                "cursus. Nulla varius pulvinar est vitae volutpat. Suspendisse pharetra " +
                                "convallis consequat. Class aptent taciti sociosqu ad litora torquent per " +
                                "conubia nostra, per inceptos himenaeos. Vestibulum condimentum sit amet " +
                                "lacus in aliquet. Aenean scelerisque placerat leo, ac ornare arcu pulvinar " +
                                "sed. Donec blandit augue vulputate ex congue dignissim. Aliquam elementum " +
                                "ex ut tincidunt pellentesque"
                    )
                )
            )

            add(VersionSection(InfoText("title", "description")))
            add(SolberiaIdSection(InfoText("title", "description")))
            add(CustomEulaSection(InfoText("title", "description")))
            // This title is one long word with no spaces, so the preview shows how a title that
            // cannot wrap at spaces is laid out.
            add(OssSection(InfoText("ttitletitletitletitletitletitletitletitletitletitletitletitleitle", "description")))
            add(ServerSection(InfoText("title", "description")))
        },
        {}, {}, {}, {}
    )

}

@Preview
@Composable
fun InfoScreenPreview() {
    MimeTecTheme(themeContent)
}
