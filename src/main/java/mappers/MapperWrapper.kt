package mappers

/** The kiosk profile argument parser, under the name CommandAndMapperProvider gives it. */
typealias MapperWrapper = converter.KioskDataConverter
