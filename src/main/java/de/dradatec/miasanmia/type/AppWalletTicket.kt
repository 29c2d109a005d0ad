package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class AppWalletTicket {
    companion object {
        /**
         * A ticket value resolves to exactly one of these five object types.
         */
        val type: UnionType = UnionType(
            "AppWalletTicket",
            ParkingTicket.type, MemberCard.type, MobileTicket.type,
        MobileOrder.type, EmployeeCard.type
        )
    }
}
