/*
 * Holds a member card's personal and season data and derives from the season name and member
 * number the file name and download path of its stored image. Each derivation builds on the
 * previous one: season name, then short form, then file name, then path.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.tools.downloadPathImages

data class WalletCardMember(
    override var id: Long = 0,
    override var type: TicketType,
    override var date: String = "",
    override var anonymousAcquired: Boolean = false,
    var memberNumber: String = "",
    var position: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var academicTitle: String = "",
    var birthDate: String = "",
    var entryDate: String = "",
    var season: MemberCardSeason,
    var qrCode: String = "",
    var imageUrl: String = ""
) : WalletCard() {

    companion object {

        // Sample member card with placeholder data
        fun empty(): WalletCardMember {
            // Returns a filled sample rather than blank values, while qrCode and imageUrl keep
            // their empty defaults.
            return WalletCardMember(
                id = 1,
                type = TicketType.MEMBERCARD,
                date = "2022/23",
                anonymousAcquired = false,
                memberNumber = "123",
                position = "Mittelfeld",
                firstName = "Max",
                lastName = "Mustermann",
                academicTitle = "",
                birthDate = "13.09.1989",
                entryDate = "01.07.2000",
                season = MemberCardSeason("2022/23","01.07.2022", "30.06.2023"),
            )
        }
    }

    // Format Season: "yyyy/yy"
    fun seasonString(): String {
        return season.seasonName
    }

    // Format Season: "yyyy_yy"
    fun seasonStringShort(): String {
        // Only slashes change, so "2022/23" becomes "2022_23", and a name without a slash is
        // returned unchanged.
        return season.seasonName.replace("/", "_")
    }

    // Format filename: "yyyy_yy_memberNumber.png" e.g. "2022_23_12345.png"
    fun storageFileName(): String {
        // An empty memberNumber yields "2022_23_.png".
        return seasonStringShort() + "_" + memberNumber + ".png"
    }

    // Path to the image in the download folder
    fun storedImageUrl(): String {
        // No separator is inserted here, so any needed one has to be part of downloadPathImages.
        return downloadPathImages + storageFileName()
    }
}
