package app.certificates.di

/**
 * The certificate Dagger module. Its providers are inlined into the certificate factories, which
 * take the module only as an argument; it holds no state.
 */
class CertificateModule
