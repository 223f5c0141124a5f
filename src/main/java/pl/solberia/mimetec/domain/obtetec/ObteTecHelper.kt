package pl.solberia.mimetec.domain.obtetec

/** The update's file helper over the applications folder. */
typealias ObteTecHelper = ApplicationFilesHelper
