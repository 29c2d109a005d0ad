/*
 * Declares the GraphQL union AppWalletTicket, whose members are the five wallet ticket object
 * types passed to UnionType.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class AppWalletTicket {
    companion object {
        val type: UnionType = UnionType(
            "AppWalletTicket",
            ParkingTicket.type, MemberCard.type, MobileTicket.type,
        MobileOrder.type, EmployeeCard.type
        )
    }
}
