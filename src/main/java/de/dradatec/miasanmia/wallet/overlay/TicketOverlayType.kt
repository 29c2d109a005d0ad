package de.dradatec.miasanmia.wallet.overlay

/** Tell overlays what we want to display */
enum class TicketOverlayType {
    /**
     * Reordering entries changes each value's ordinal.
     */
    PARKING,
    MOBILE_TICKET,
    MOBILE_TICKET_SEASON,
    MOBILE_ORDER,
    MEMBER_CARD,
    EMPLOYEE_CARD
}
