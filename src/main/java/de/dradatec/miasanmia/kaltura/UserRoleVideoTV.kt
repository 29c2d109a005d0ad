package de.dradatec.miasanmia.kaltura

/**
 * value is a var, so reassigning it changes that constant's string for the whole process.
 */
enum class UserRoleVideoTV(var value: String) {
    /** The user is a tv-plus member.*/
    TVPLUS("ja"),
    /** The user is not a tv-plus member.*/
    NOTVPLUS("nein"),
    /** The user is not logged in .*/
    NOTLOGGEDIN("nichteingeloggt"),
    /** The user status is unknown.*/
    UNKNOWN("keinstatus")
}
