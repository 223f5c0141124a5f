package containerenroll

/** Builds the intent that provisions the work-profile container with this app as its admin. */
typealias ContainerEnroller = app.util.ProvisioningIntentFactory
