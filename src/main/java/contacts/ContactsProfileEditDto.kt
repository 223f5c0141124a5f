package contacts

data class ContactsProfileEditDto(val addData: ContactsProfileAddDto) {
    /**
     * Set from info id at construction; as a body property it is excluded from equals and
     * hashCode.
     */
    val profileType: Int = addData.profileData.info.id
}
