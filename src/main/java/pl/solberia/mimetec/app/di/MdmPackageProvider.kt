package pl.solberia.mimetec.app.di

/** The same factory as [MdmPackageNameFactory], under the name that its callers use. */
typealias MdmPackageProvider = MdmPackageNameFactory
