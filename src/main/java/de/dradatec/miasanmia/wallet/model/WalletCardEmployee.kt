/*
 * Holds an employee card's data on top of the shared WalletCard fields, builds an image file name
 * and path from the holder's names, and offers a filled sample card through the companion.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.tools.downloadPathImages

data class WalletCardEmployee(
    override var id: Long = 0,
    override var type: TicketType,
    override var date: String = "",
    override var anonymousAcquired: Boolean = false,

    var firstName: String = "",
    var lastName: String = "",
    var academicTitle: String = "",
    var qrCode: String = "",
    var imageUrl: String = "",
    var expiresIn: Double = -1.0,
    var legalText: String = "",
) : WalletCard() {
    
    /**
     * Only the first and last name count, so cards with equal names share a file name; "Max" and
     * "Mustermann" give "Max_Mustermann_employeecard.png".
     */
    fun storageFileName(): String {
        return "${firstName}_${lastName}_employeecard.png"
    }
    
    fun storedImageUrl(): String {
        // Plain concatenation, so downloadPathImages must carry any separator itself.
        return downloadPathImages + storageFileName()
    }
    
    companion object {
        /**
         * Builds a new sample card on each call, with legalText left at its default.
         */
        fun empty(): WalletCardEmployee {
            return WalletCardEmployee(
                id = 1,
                type = TicketType.EMPLOYEECARD,
                date = "01.01.2021",
                anonymousAcquired = false,

                firstName = "Max",
                lastName = "Mustermann",
                academicTitle = "Dr.",
                qrCode = "1234567890",
                imageUrl = "https://www.clubsite.example/gallery/fanclubs/fanclub-teaser.jpg",
                expiresIn = 1.0,
            )
        }
    }
}
