/*
 * Reads navigation arguments from a deep-link intent or an "intentUri" string and turns them into
 * a landing type plus an optional id. It also maps a landing type to a localized error text and
 * starts the matching data load. The landing type returned by fetchArguments is the input that
 * getErrorString and the trigger methods switch on. Each trigger launches a coroutine in the given
 * owner's lifecycleScope and returns at once, so the load is cancelled when that owner is
 * destroyed.
 */
package de.dradatec.miasanmia.wallet.itemadding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.mobileorderingpickup.viewmodel.MOPickupViewModel
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.getQueryKeyValueMap
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.getAppWalletTicketTypeListFromAppConfig
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModelLegacy
import kotlinx.coroutines.launch

object AddWalletItemHelper {
    /**
     * A null bundle returns (LT_UNKNOWN, ""). Otherwise every branch returns, so the last return
     * is reached only for null arguments. The nav deep-link intent takes precedence over
     * "intentUri". A missing "intentUri" becomes Uri.EMPTY, which matches none of the path checks,
     * so the boolean flags or the ticket fallback decide.
     */
    fun fetchArguments(arguments: Bundle?): Pair<LANDINGTYPE, String> {
        var lType = LANDINGTYPE.LT_UNKNOWN
        var id = ""
        arguments?.let {
            val data = if (arguments.containsKey("android-support-nav:controller:deepLinkIntent")) {
                val intent = arguments.get("android-support-nav:controller:deepLinkIntent") as Intent
                intent.data as Uri
            } else {
                val uriString = arguments.getString("intentUri")
                uriString?.toUri() ?: Uri.EMPTY
            }

            // The checks use substring matching and the first match wins. For example, the path
            // "/app/membercard" gives (LT_MEMBERCARD, ""). A path that contains both "membercard"
            // and "employeecard" resolves to the member card.
            if (data?.path?.contains("membercard") == true) {
                return Pair(LANDINGTYPE.LT_MEMBERCARD, "")
            } else if (data?.path?.contains("employeecard") == true) {
                return Pair(LANDINGTYPE.LT_EMPLOYEECARD, "")
            } else if (data?.path?.contains("mobileorder-receipt") == true) {
                // Each type reads its id from its own query key: "id" for receipts, "id1" for
                // ticket invitations and "id0" for order invitations. A missing key yields "".
                id = getQueryKeyValueMap(data).get("id") ?: ""
                return Pair(LANDINGTYPE.LT_MOBILEORDER, id)
            } else if (data?.path?.contains(LANDINGTYPE.LT_MOBILE_TICKET_INVITATION.screenIdTracking) == true) {
                id = getQueryKeyValueMap(data).get("id1") ?: ""
                return Pair(LANDINGTYPE.LT_MOBILE_TICKET_INVITATION, id)
            } else if (data?.path?.contains(LANDINGTYPE.LT_MOBILE_ORDER_INVITATION.screenIdTracking) == true) {
                id = getQueryKeyValueMap(data).get("id0") ?: ""
                return Pair(LANDINGTYPE.LT_MOBILE_ORDER_INVITATION, id)
            } else if (arguments.getBoolean("wallet-membercard")) {
                return Pair(LANDINGTYPE.LT_MEMBERCARD, "")
            } else if (arguments.getBoolean("wallet-employeecard")) {
                return Pair(LANDINGTYPE.LT_EMPLOYEECARD, "")
            } else {
                // This is the fallback for any other URI, including one with no path. The ticket
                // id comes from the "id" query key, or is "" when that key is absent.
                lType = LANDINGTYPE.LT_TICKET
                id = getQueryKeyValueMap(data).get("id") ?: ""
                return Pair(lType, id)
            }
        }
        return Pair(lType, id)
    }


    /**
     * The two invitation types and LT_UNKNOWN fall to the else branch and get an empty string.
     */
    fun getErrorString(lType: LANDINGTYPE): String {
        return when (lType) {
            LANDINGTYPE.LT_TICKET -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_ticket_error)
            LANDINGTYPE.LT_MEMBERCARD -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_member_card_error)
            LANDINGTYPE.LT_EMPLOYEECARD -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_employee_card_error)
            LANDINGTYPE.LT_MOBILEORDER -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_error)
            else -> ""
        }
    }

    fun triggerMOFetch(orderId: String, vm: MOPickupViewModel, lifecycle: LifecycleOwner) {
        lifecycle.lifecycleScope.launch {
            vm.getMODetails(orderId)
        }
    }

    /**
     * Tickets load the type list that getAppWalletTicketTypeListFromAppConfig returns for true.
     * Member and employee cards each load a single-type list. All other landing types launch
     * nothing.
     */
    fun triggerWalletFetch(lType: LANDINGTYPE, vm: WalletViewModel, lifecycle: LifecycleOwner) {
        when (lType) {
            LANDINGTYPE.LT_TICKET -> {
                lifecycle.lifecycleScope.launch {
                    vm.loadWallet(
                        LanguageHelper.getCurrentChannelID(),
                        getAppWalletTicketTypeListFromAppConfig(true)
                    )
                }
            }

            LANDINGTYPE.LT_MEMBERCARD -> {
                lifecycle.lifecycleScope.launch {
                    vm.loadWallet(
                        LanguageHelper.getCurrentChannelID(),
                        listOf(AppWalletTicketTyp.MEMBER_CARD)
                    )
                }
            }

            LANDINGTYPE.LT_EMPLOYEECARD -> {
                lifecycle.lifecycleScope.launch {
                    vm.loadWallet(
                        LanguageHelper.getCurrentChannelID(),
                        listOf(AppWalletTicketTyp.EMPLOYEE_CARD)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Unlike triggerWalletFetch, this method has no LT_TICKET branch, so only the two card types
     * start a legacy load.
     */
    fun triggerWalletFetchLegacy(
        lType: LANDINGTYPE,
        vm: WalletViewModelLegacy,
        lifecycle: LifecycleOwner
    ) {
        when (lType) {
            LANDINGTYPE.LT_MEMBERCARD -> {
                lifecycle.lifecycleScope.launch {
                    vm.loadWallet(
                        LanguageHelper.getCurrentChannelID(),
                        listOf(AppWalletTicketTyp.MEMBER_CARD)
                    )
                }
            }

            LANDINGTYPE.LT_EMPLOYEECARD -> {
                lifecycle.lifecycleScope.launch {
                    vm.loadWallet(
                        LanguageHelper.getCurrentChannelID(),
                        listOf(AppWalletTicketTyp.EMPLOYEE_CARD)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * fetchArguments looks for the screenIdTracking values of the two invitation types as
     * substrings of the deep-link path.
     */
    enum class LANDINGTYPE(val screenIdTracking: String) {
        LT_TICKET("ticket2wallet"),
        LT_MEMBERCARD("membercard"),
        LT_MOBILEORDER("mobileorder"),
        LT_EMPLOYEECARD("employeecard"),
        LT_MOBILE_TICKET_INVITATION("ticketinvitation"),
        LT_MOBILE_ORDER_INVITATION("orderinvitation"),
        LT_UNKNOWN("unknown")
    }
}
