/*
 * Enumerates the wallet's view modes and resolves the display label for each one. Each mode
 * carries a localization key plus German and English fallback labels. Online, the label comes from
 * FcbLocalization using the key. Offline, the card and ticket modes get fixed German labels, while
 * the three chip modes choose German or English by device language.
 */
package de.dradatec.miasanmia.wallet.wallet24

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.LanguageHelper

/**
 * offlineDescEn defaults to offlineDescDe, so an entry given one string uses it for both
 * languages.
 */
enum class WalletViewMode (val descriptionKey: String, val offlineDescDe: String, val offlineDescEn :String = offlineDescDe) {
    NEXTMATCHDAY("wallet_chip_nextmatchday", "Nächster Spieltag", "Next matchday"),
    OTHERTICKETS("wallet_chip_other", "Weitere Tickets","Other tickets"),
    IDCARDS("wallet_chip_idcards", "Deine Ausweise", "ID cards"),
    OVERVIEW("", ""),
    MEMBERCARD("", ""),
    EMPLOYEECARD("", ""),
    SEASONCARDS("", ""),
    MOBILETICKET("", ""),
    MOBILEORDER("", ""),
    PARKTICKET("", "");

    companion object {
        fun WalletViewMode.description(offlineMode: Boolean): String {
            if (offlineMode){
                return when(this) {
                    OVERVIEW -> "Übersicht"
                    MEMBERCARD -> "Mitgliedskarten"
                    EMPLOYEECARD -> "Mitarbeiterkarten"
                    SEASONCARDS -> "Dauerkarten"
                    MOBILETICKET -> "Mobile Tickets"
                    MOBILEORDER -> "Mobile Bestellungen"
                    PARKTICKET -> "Parktickets"
                    else -> if (LanguageHelper.getDeviceLanguage() == "de") offlineDescDe else offlineDescEn
                }
            }
            return FcbLocalization.localized(this.descriptionKey)
        }
    }
}
