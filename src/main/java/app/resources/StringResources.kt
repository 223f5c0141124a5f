package app.resources

/** The app's texts as StringRelay reads them: the interface that AppTextProvider implements. */
typealias StringResources = texts.StringResources
