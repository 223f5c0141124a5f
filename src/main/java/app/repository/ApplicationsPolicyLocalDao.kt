package app.repository

/**
 * Local store of the applications policy; RoomApplicationsPolicyDao implements it over Room.
 */
interface ApplicationsPolicyLocalDao
