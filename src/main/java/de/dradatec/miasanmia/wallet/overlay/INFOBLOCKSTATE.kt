package de.dradatec.miasanmia.wallet.overlay

/**
 * Enum class to know the different stages of views for Info block.
 */
enum class INFOBLOCKSTATE() {
    OK,
    NOTLOGGEDIN,
    OTHERUSER,
    OFFLINE,
    HISTORIC,
    RECEIVED,
    ANONYMOUS,
    /**
     * Reordering entries changes each value's ordinal.
     */
    UNKNOWN
}
