/*
 * Turns server responses into wallet card objects and returns the stored cards in display order.
 * assembleTicketList, mapRestPickUpToWalletCard, mapRestTicketToWalletCard and the assembleMO
 * overloads map the different response shapes onto WalletCard subclasses. readTicketsFromDevice
 * and filterTickets read the stored cards through readWallet, run a one-time parking migration
 * when legacy data is found, and reorder the result with sortWalletList. The download methods
 * enqueue WorkManager jobs that need a network connection and report success and an output path to
 * a caller callback when the job finishes. The delete methods confirm in a dialog before removing
 * cards, and two helpers open downloaded files through the app's FileProvider.
 */
package de.dradatec.miasanmia.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.toStringOrEmpty
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.mobileorderingpickup.model.MobileOrderStatus
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.tools.getCalendarNow
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.wallet.download.DownloadMobileOrderAnonymousPDFWorker
import de.dradatec.miasanmia.wallet.download.DownloadMobileOrderPDFWorker
import de.dradatec.miasanmia.wallet.download.DownloadTicketPDFWorker
import de.dradatec.miasanmia.wallet.download.DownloadTicketWorker
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.fragment.MobileTicketTeam
import de.dradatec.miasanmia.wallet.model.AnonymousSession
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.MemberCardSeason
import de.dradatec.miasanmia.wallet.model.OrderItem
import de.dradatec.miasanmia.wallet.model.OrderSubItem
import de.dradatec.miasanmia.wallet.model.ShareData
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive
import de.dradatec.miasanmia.wallet.model.storeImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.comparisons.compareValues
import timber.log.Timber

/**
 * Singleton with no fields. The mapping and date helpers read MiasanmiaPaymentSingleton.appContext
 * directly, so that context must be available before they run.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
object TicketManager {

    /* ----------------------------------------------------------------------------- *
     * Tickets public
     * ----------------------------------------------------------------------------- */

    enum class FILTERTYPE {
        /**
         * Selects which cards filterTickets returns. ALL applies no filter, and each other value
         * keeps only the cards whose TicketType has the same name.
         */
        ALL,
        PARKING,
        MOBILE,
        MOBILEORDER,
        MEMBERCARD,
        EMPLOYEECARD,
    }

    /**
     * Builds one card per wallet entry by matching the lowercased __typename against TicketType.
     * Entries of an unknown type, entries whose type-specific fragment is null and guest-of-honour
     * mobile tickets add nothing. A null data object or a null wallet list returns an empty list.
     */
    fun assembleTicketList(data: Wallet2023Query.Data?): List<WalletCard> {
        val ticketArray = arrayListOf<WalletCard>()
        val results = data?.wallet
        results?.let {
            for (result in results) {
                // The typename is lowercased first, so the lookup in saveValueFromType gets the
                // lowercase form of names such as "ParkingTicket".
                val tmpType = TicketType.saveValueFromType(result.__typename.lowercase())
                var card: WalletCard? = null
                when (tmpType) {
                    TicketType.PARKING -> {
                        // The currency is fixed to the euro sign, and the last positional argument
                        // is always an empty string.
                        val r = result.onParkingTicket // parking
                        r?.let {
                            card = WalletCardParking(
                                id = r.id.toLong(),
                                type = TicketType.PARKING,
                                amount = r.betrag,
                                fullName = r.spieltag.name,
                                date = r.spieltag.nameDatum,
                                teams = r.spieltag.nameMannschaften,
                                season = r.spieltag.nameSaison,
                                matchDay = r.spieltag.nameSpieltagNummer,
                                competition = r.spieltag.nameWettbewerb,
                                licensePlate = r.kfz.kennzeichen,
                                currency = "\u20ac",
                                "",
                            )
                        }
                    }
                    TicketType.MOBILE -> {
                        val r = result.onMobileTicket // mobile
                        var date = ""
                        // A single ticket is dated by its match start and a season ticket by its
                        // season end. Any other type keeps an empty string. Because Kotlin's
                        // toString on a null value gives "null", a missing match or season yields
                        // the text "null", not an empty date.
                        when (r?.mobileTicketFields?.type) {
                            MobileTicketType.SINGLE ->
                                date = r?.mobileTicketFields?.match?.timeFrom.toString()
                            MobileTicketType.SEASON ->
                                date = r?.mobileTicketFields?.season?.timeTo.toString()
                            else -> {}
                        }
                        r?.let {
                            // The card is built only when the onMobileTicket fragment exists.
                            // Nullable lists are passed on with their null entries removed, and
                            // absent texts become empty strings.
                            card = WalletCardMobileTicket(
                                id = r.mobileTicketFields.ticketId.toLong(),
                                type = TicketType.MOBILE,
                                date = date,
                                anonymousAcquired = false,
                                mtactions = r.mobileTicketFields.actions?.filterNotNull(),
                                mtClassification = r.mobileTicketFields.classification,
                                mtCompetitions = r.mobileTicketFields.competitions?.filterNotNull(),
                                mtMatch = r.mobileTicketFields.match,
                                mtName = r.mobileTicketFields.name.orEmpty(),
                                mtPrice = r.mobileTicketFields.price,
                                mtReceiver = r.mobileTicketFields.receiver,
                                mtSeason = r.mobileTicketFields.season,
                                mtSeat = r.mobileTicketFields.seat,
                                mtSerialNumber = r.mobileTicketFields.serialNumber.orEmpty(),
                                mtSourceId = r.mobileTicketFields.sourceId,
                                mtStates = r.mobileTicketFields.states?.filterNotNull(),
                                mtType = r.mobileTicketFields.type,
                                sponsorLogoUrl = r.mobileTicketFields.sponsorLogoUrl.orEmpty(),
                                ticketCategoryCharacteristic = r.mobileTicketFields.price?.categoryCharacteristic?.name.orEmpty(),
                                tickets = r.mobileTicketFields.tickets?.filterNotNull(),
                                backgroundLogoUrl = r.mobileTicketFields.backgroundLogoUrl.orEmpty(),
                                ticketIdExternal = r.mobileTicketFields.ticketIdExternal.orEmpty(),
                                owner = r.mobileTicketFields.owner,
                                accreditationData = r.mobileTicketFields.accreditationData,
                            )
                        }
                        // Guest-of-honour tickets are built and then dropped here, so they never
                        // reach the returned list. mapRestTicketToWalletCard applies the same
                        // exclusion.
                        if (r?.mobileTicketFields?.classification == MobileTicketClassification.GUEST_OF_HONOUR) {
                            card = null
                        }
                    }
                    TicketType.MOBILEORDER -> {
                        val r = result.onMobileOrder // mobile order
                        // The order time in milliseconds becomes the card id, so two orders placed
                        // in the same millisecond get the same id. A null orderDate passes the
                        // string "null" to the parser.
                        val orderDate = getCalendarFromGraphQLTime(
                            MiasanmiaPaymentSingleton.appContext, r?.orderDate.toString()
                        ).time.time
                        // Items are copied one by one. A null sub-item gives description "null"
                        // and a price and quantity of 0.0. An item quantity of 2.7 is truncated to
                        // 2 by toInt.
                        val items = mutableListOf<OrderItem>()
                        r?.items?.let {
                            for (i in r.items) {
                                val subitems = mutableListOf<OrderSubItem>()
                                i?.subItems?.let {
                                    for (si in i.subItems) {
                                        subitems.add(
                                            OrderSubItem(
                                                si?.description.toString(),
                                                si?.price ?: 0.0,
                                                si?.quantity ?: 0.0,
                                            )
                                        )
                                    }
                                }
                                items.add(
                                    OrderItem(
                                        i?.description.toString(),
                                        i?.price.toString(),
                                        i?.quantity?.toInt() ?: 0,
                                        r.currency.toString(),
                                        subitems
                                    )
                                )
                            }
                        }
                        // Delivery details are read by position. The first entry's value becomes
                        // row and the second becomes seat. A missing entry or a null value gives
                        // 0, so an order with one detail has seat 0.
                        val deliveryDetails = r?.deliveryDetails ?: listOf()
                        val qrTPID = deliveryDetails.getOrNull(0)?.value?.toInt() ?: 0
                        val qrSID = deliveryDetails.getOrNull(1)?.value?.toInt() ?: 0
                        val matchDate = r?.event?.start.toString()
                        val orderEndDate = r?.orderDate.toString()
                        r?.let {
                            // An order card is produced only when the onMobileOrder fragment is
                            // present. Without a location or status, kiosk becomes "null" and
                            // deliverStatus is whatever safeValueOf returns for "null".
                            card = WalletCardMobileOrder(
                                id = orderDate,
                                type = TicketType.MOBILEORDER,
                                anonymousAcquired = false,
                                date = orderEndDate,
                                recipeID = r.moID.toString(),
                                orderID = r.uuid,
                                pickupCode = r.pickupId.toString(),
                                kiosk = r.location.toString(),
                                row = qrTPID,
                                seat = qrSID,
                                itemList = items,
                                pickupLocation = r.pickupLocations?.getOrNull(0)?.name ?: "",
                                pickupLocationType = r.location?.supportedDeliveryType ?: "",
                                totalAmount = r.totalAmount ?: 0.0,
                                event = r.event?.name.toString(),
                                deliverStatus = MobileOrderStatus.safeValueOf(r.status.toString()),
                                orderEndDate = r.event?.orderEnd?.toStringOrEmpty(),
                            )
                        }
                    }
                    // Member cards use the member number as id. The season name falls back to
                    // "Season Unknown" only when it is an empty string. A null season name becomes
                    // "null" through toString and is kept.
                    TicketType.MEMBERCARD -> {
                        val r = result.onMemberCard // membercard / Vereinskarte
                        r?.let {
                            val qrMember =
                                r.season?.seasonName.toString().ifEmpty { "Season Unknown" }
                            val season = MemberCardSeason(
                                qrMember, r.season?.startDate.toString(),
                                r.season?.endDate.toString()
                            )
                            // Any parse failure gives id 0. For example, "A-1234" or an
                            // overflowing number both end up as 0, so several such cards share
                            // that id.
                            val cardId: Long = try { // pass MemberNumber as id (if available)
                                r.memberNumber.toLong()
                            } catch (exception: Exception) {
                                0
                            }
                            // After the card is built, storeImage is called on it with the card's
                            // imageUrl. This happens during assembly, before the card is returned.
                            card = WalletCardMember(
                                id = cardId,
                                type = TicketType.MEMBERCARD,
                                date = r.entryDate.toString(),
                                anonymousAcquired = false,
                                memberNumber = r.memberNumber,
                                position = r.position.toString(),
                                firstName = r.firstName.toString(),
                                lastName = r.lastName.toString(),
                                academicTitle = r.academicTitle.toString(),
                                birthDate = r.birthDate.toString(),
                                entryDate = r.entryDate.toString(),
                                season = season,
                                qrCode = r.qrCode.toString(),
                                imageUrl = r.imageUrl.toString(),
                            )
                            (card as? WalletCardMember)?.storeImage()
                        }
                    }
                    TicketType.EMPLOYEECARD -> {
                        val r = result.onEmployeeCard // employeecard
                        r?.let {
                            // The bpid is parsed the same way as the member number: non-numeric or
                            // overflowing text gives id 0.
                            val cardId: Long = try {
                                r.bpid.toLong()
                            } catch (exception: Exception) {
                                0
                            }
                            // The date is the moment of assembly formatted as text, not a value
                            // from the server. When sorted by date, the employee card therefore
                            // lands at the time the wallet was last assembled. A missing expiresIn
                            // is stored as -1.0.
                            val employee = WalletCardEmployee(
                                id = cardId,
                                type = TicketType.EMPLOYEECARD,
                                date = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                ).format(
                                    Date()
                                ),
                                anonymousAcquired = false,
                                firstName = r.firstName.toString(),
                                lastName = r.lastName.toString(),
                                academicTitle = r.academicTitle.toString(),
                                qrCode = r.qrCode.toString(),
                                imageUrl = r.imageUrl.toString(),
                                expiresIn = r.expiresIn ?: -1.0
                            )
                            // The image is stored before the card is assigned, so the card is
                            // listed only after storeImage returns.
                            employee.storeImage()
                            card = employee
                        }
                    }
                    else -> {
                        // Unhandled types are only logged. card stays null and nothing is added
                        // for this entry.
                        Timber.e("Tickettype: ${result.__typename} not handled.")
                    }
                }
                card?.let { ticketArray.add(it) }
            }
        }
        return ticketArray
    }

    /**
     * Every branch reads the wallet with date sorting and the full sortWalletList ordering before
     * filtering. The filtered cards therefore keep the same relative order as in the ALL view.
     * Each call reads storage afresh.
     */
    fun filterTickets(act: Activity, filter: FILTERTYPE): List<WalletCard> {
        return when (filter) {
            FILTERTYPE.ALL ->
                readTicketsFromDevice(act, true)
            FILTERTYPE.PARKING ->
                readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.PARKING
                }
            FILTERTYPE.MOBILE ->
                readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.MOBILE
                }
            FILTERTYPE.MOBILEORDER ->
                readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.MOBILEORDER
                }
            FILTERTYPE.MEMBERCARD ->
                readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.MEMBERCARD
                }
            FILTERTYPE.EMPLOYEECARD ->
                readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.EMPLOYEECARD
                }
        }
    }

    /**
     * Reads the stored cards, optionally sorted by parsed date. If any parking card still has a
     * positive legacyReceiptNo, it runs migration1 once, re-reads the migrated wallet and sorts it
     * by date, whatever sortByDate says. It finally applies sortWalletList. Dates that cannot be
     * parsed become Date(0), so such cards sort first.
     */
    fun readTicketsFromDevice(ctx: Context, sortByDate: Boolean = false): List<WalletCard> {
        var ticketArray: List<WalletCard>
        if (sortByDate) {
            ticketArray = readWallet(ctx).sortedBy { getDateFromTicketDate(it.date) }
        } else {
            ticketArray = readWallet(ctx)
        }
        for (ticket in ticketArray) {
            if (ticket is WalletCardParking) {
                // One legacy card is enough to trigger the migration of the whole wallet. The
                // break stops the loop from checking the already replaced list.
                if (ticket.legacyReceiptNo > 0) {
                    migration1(ctx)
                    // The re-read after migration is always date-sorted. migration1 resets
                    // legacyReceiptNo on every card it converts, so the next read does not migrate
                    // again.
                    ticketArray = readWallet(ctx).sortedWith { a: WalletCard, b: WalletCard ->
                        compareValues(getDateFromTicketDate(a.date), getDateFromTicketDate(b.date))
                    }
                    break
                }
            }
        }
        // sort tickets in wallet
        return sortWalletList(ticketArray)
    }

    /**
     * Maps the pickup data received over REST to an order card in the same way assembleMO does. It
     * also attaches ShareData that records the received flag and acceptOrderID, with forwarded
     * always false. A null data object still returns a card, with "null" texts and zero values.
     */
    fun mapRestPickUpToWalletCard(
        data: WalletPickUpReceive?,
        acceptOrderID: String = "",
        received: Boolean = false
    ): WalletCardMobileOrder {

        val context = MiasanmiaPaymentSingleton.appContext
        val orderDate = getCalendarFromGraphQLTime(context, data?.orderDate).time.time
        val items = mutableListOf<OrderItem>()
        data?.items?.let {
            for (i in data.items) {
                val subitems = mutableListOf<OrderSubItem>()
                // subItems is non-null here, so let runs every time and the sub-item list is
                // copied as is. Sub-item quantities are converted to Double.
                i.subItems.let {
                    for (si in i.subItems) {
                        subitems.add(
                            OrderSubItem(
                                si.description, si.price, si.quantity.toDouble()
                            )
                        )
                    }
                }
                items.add(
                    OrderItem(
                        i.description,
                        i.price.toString(),
                        i.quantity.toInt(),
                        data.currency,
                        subitems
                    )
                )
            }
        }
        // Same positional rule as in assembleTicketList: the first delivery detail becomes row and
        // the second becomes seat, with 0 when missing.
        val deliveryDetails = data?.deliveryDetails ?: listOf()
        val qrTPID = deliveryDetails.getOrNull(0)?.value?.toInt() ?: 0
        val qrSID = deliveryDetails.getOrNull(1)?.value?.toInt() ?: 0
        val shareData = ShareData(
            forwarded = false,
            received = received,
            orderAcceptID = acceptOrderID
        )
        return WalletCardMobileOrder(
            id = orderDate,
            type = TicketType.MOBILEORDER,
            anonymousAcquired = false,
            date = data?.orderDate.toString(),
            recipeID = data?.id.toString(),
            orderID = data?.uuid.toString(),
            pickupCode = data?.pickupId.toString(),
            kiosk = data?.location.toString(),
            row = qrTPID,
            seat = qrSID,
            itemList = items,
            pickupLocation = data?.pickupLocations?.getOrNull(0)?.name ?: "",
            pickupLocationType = data?.location?.supportedDeliveryType ?: "",
            totalAmount = data?.totalAmount ?: 0.0,
            event = data?.event?.name.toString(),
            shareData = shareData,
            deliverStatus = MobileOrderStatus.safeValueOf(data?.status.toString()),
            orderEndDate = data?.event?.orderEnd.toString()
        )
    }

    /**
     * Converts each invitation into a mobile ticket card. Enum texts go through safeValueOf, the
     * receiver fields are all null, the team typenames are empty and tickets is null.
     * Guest-of-honour cards are removed, so the result can be shorter than the input.
     */
    fun mapRestTicketToWalletCard(data: List<InvitationResponseData>): List<WalletCardMobileTicket> {

        val result = mutableListOf<WalletCardMobileTicket>()
        for (d in data) {
            val type = MobileTicketType.safeValueOf(d.type)
            result.add(
                WalletCardMobileTicket(
                    id = d.ticketId,
                    type = TicketType.MOBILE,
                    date = when (type) {
                        MobileTicketType.SINGLE -> d.match.timeFrom
                        MobileTicketType.SEASON -> d.season.timeTo.toString()
                        else -> ""
                    },
                    anonymousAcquired = false,
                    mtactions = d.actions.map { MobileTicketAction.safeValueOf(it) },
                    mtClassification = MobileTicketClassification.safeValueOf(d.classification),
                    mtCompetitions = d.competitions.map { MobileTicketCompetition.safeValueOf(it) },
                    mtMatch = MobileTicketFields.Match(
                        eventId = d.match.eventId,
                        matchId = d.match.matchId,
                        timeFrom = d.match.timeFrom,
                        timeTo = d.match.timeTo,
                        event = d.match.event,
                        homeTeam = MobileTicketFields.HomeTeam(
                            __typename = "",
                            mobileTicketTeam = MobileTicketTeam(
                                logoUrl = d.match.homeTeam.logoUrl, name = d.match.homeTeam.name,
                            )
                        ),
                        awayTeam = MobileTicketFields.AwayTeam(
                            __typename = "",
                            mobileTicketTeam = MobileTicketTeam(
                                logoUrl = d.match.awayTeam.logoUrl, name = d.match.awayTeam.name,
                            )
                        )
                    ),
                    mtName = d.name,
                    mtPrice = MobileTicketFields.Price(
                        category = d.price.category,
                        level = d.price.level,
                        categoryCharacteristic = MobileOrderPCCharacteristic.safeValueOf(d.price.categoryCharacteristic)

                    ),
                    mtReceiver = MobileTicketFields.Receiver(
                        name = null, mail = null, mailInvitation = null,
                    ),
                    mtSeason = MobileTicketFields.Season(
                        seasonId = d.season.seasonId,
                        logoUrl = d.season.logoUrl,
                        name = d.season.name,
                        timeFrom = d.season.timeFrom,
                        timeTo = d.season.timeTo,
                    ),
                    mtSeat = MobileTicketFields.Seat(
                        block = d.seat.block,
                        row = d.seat.row,
                        number = d.seat.number,
                        vipInfo = d.seat.vipInfo,
                        core = d.seat.core,
                        sector = d.seat.sector,
                        blockCategory = d.seat.blockCategory,
                        blockType = MobileTicketingBlockType.safeValueOf(d.seat.blockType)
                    ),
                    mtSerialNumber = d.serialNumber,
                    mtSourceId = d.sourceId,
                    mtStates = d.states.map { MobileTicketState.safeValueOf(it) },
                    mtType = MobileTicketType.safeValueOf(d.type),
                    sponsorLogoUrl = d.sponsorLogoUrl,
                    ticketCategoryCharacteristic = d.price.categoryCharacteristic,
                    tickets = null
                )
            )

            // removeIf runs after every add, so each pass drops at most the guest-of-honour card
            // just added. The returned list never contains one.
            result.removeIf {
                it.mtClassification == MobileTicketClassification.GUEST_OF_HONOUR
            }
        }
        return result
    }

    // show / delete / download

    fun showMobileTicket(activity: Activity, pkpassFile: File) {
        // The authority is the package name plus ".provider", which must match the FileProvider
        // declared for the app. Otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            activity,
            activity.applicationContext.packageName + ".provider",
            pkpassFile
        )
        // Offers the pass file through the system share chooser with the pkpass MIME type. The
        // user picks the app that receives it.
        ShareCompat.IntentBuilder.from(activity)
            .setStream(uri)
            .setType("application/vnd-com.apple.pkpass")
            .startChooser()
    }

    /**
     * Opens the PDF in an external viewer. The read-permission flag lets that viewer open the
     * content URI. If no app handles PDF viewing, startActivity throws ActivityNotFoundException,
     * and this method does not catch it.
     */
    fun startPDFIntent(activity: Activity, file: File) {
        val target = Intent(Intent.ACTION_VIEW)
        val uri: Uri = FileProvider.getUriForFile(
            activity,
            activity.applicationContext.packageName + ".provider",
            file
        )
        target.setDataAndType(uri, "application/pdf")
        target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(target)
    }

    /**
     * Enqueues a one-time DownloadTicketPDFWorker that waits for a network connection. The source
     * id, ticket id and current access token are passed as input data. completion receives true
     * only for SUCCEEDED. Failed or cancelled work gives false, and a missing output path gives an
     * empty string.
     */
    fun downloadMobileTicketPDF(
        activity: AppCompatActivity,
        sourceId: Int,
        ticketId: Long,
        completion: (Boolean, String) -> Unit,
    ) {
        val workManager = WorkManager.getInstance(activity)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val otwr = OneTimeWorkRequestBuilder<DownloadTicketPDFWorker>()
            .setConstraints(constraints)

        val inputData = Data.Builder()
            .putInt(DownloadTicketPDFWorker.KEY_TICKETSOURCEID, sourceId)
            .putLong(DownloadTicketPDFWorker.KEY_TICKETID, ticketId)
            .putString(DownloadTicketPDFWorker.KEY_TOKEN, LoginManager.getAccessToken())
            .build()
        otwr.setInputData(inputData)

        val workRequest = otwr.build()
        // The observer is attached before enqueue and is bound to the activity's lifecycle. If the
        // activity is destroyed before the work finishes, completion is not called from here.
        val workInfo = workManager.getWorkInfoByIdLiveData(workRequest.id)
        workInfo.observe(activity, Observer { workInfo ->
            workInfo?.let {
                // RUNNING is only logged. completion is called on the first finished state,
                // whether SUCCEEDED, FAILED or CANCELLED.
                if (workInfo.state == WorkInfo.State.RUNNING) {
                    Timber.d("-- mobile ticket download running")
                } else if (workInfo.state.isFinished) {
                    val outputPath = workInfo.outputData.getString(
                        DownloadTicketPDFWorker.KEY_OUTPUT_PATH
                    ) ?: ""
                    completion.invoke(workInfo.state == WorkInfo.State.SUCCEEDED, outputPath)
                }
            }
        })
        workManager.enqueue(workRequest)
    }

    /**
     * Opens the local PDF stored under the path that getDownloadPathPDF returns for the booking id
     * as text.
     */
    private fun showPDF(activity: Activity, bookingID: Long) {
        val filePath = getDownloadPathPDF(activity, "$bookingID")
        val file = File(filePath)
        startPDFIntent(activity, file)
    }

    /**
     * Same flow as downloadMobileTicketPDF, but with DownloadTicketWorker and its input keys.
     * There is no log while the work is running.
     */
    fun downloadMobileTicket(
        activity: AppCompatActivity,
        sourceId: Int,
        ticketId: Long,
        completion: (Boolean, String) -> Unit,
    ) {
        val workManager = WorkManager.getInstance(activity)

        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val oneTimeWorkRequest = OneTimeWorkRequest.Builder(DownloadTicketWorker::class.java)
            .setConstraints(constraints)

        val inputData = Data.Builder()
            .putInt(DownloadTicketWorker.KEY_TICKETSOURCEID, sourceId)
            .putLong(DownloadTicketWorker.KEY_TICKETID, ticketId)
            .putString(DownloadTicketWorker.KEY_TOKEN, LoginManager.getAccessToken())
            .build()

        oneTimeWorkRequest.setInputData(inputData)

        val oneTimeWorkRequestBuild = oneTimeWorkRequest.build()

        workManager.getWorkInfoByIdLiveData(oneTimeWorkRequestBuild.id)
            .observe(activity, Observer { workInfo ->
                if (workInfo != null && workInfo.state.isFinished) {
                    val outputPath = workInfo.outputData.getString(
                        DownloadTicketWorker.KEY_OUTPUT_PATH
                    ) ?: ""
                    completion.invoke(workInfo.state == WorkInfo.State.SUCCEEDED, outputPath)
                }
            })
        workManager.enqueue(oneTimeWorkRequestBuild)
    }

    /**
     * Compares day of year and year of the current time with the match start, after getDayFromDate
     * has zeroed the smaller time fields. For example, a match on 14.05.2023 and a call on
     * 14.05.2023 give true, while the same day in 2024 gives false because the years differ. A
     * missing match start is passed as "null" to the parser.
     */
    fun weAreOnMatchDay(ctx: Context, ticket: WalletCardMobileTicket): Boolean {

        val matchDay = getCalendarNow()
        matchDay.time = getDayFromDate(ctx, ticket.mtMatch?.timeFrom.toString())

        val calToday = getCalendarNow().get(Calendar.DAY_OF_YEAR)
        val calClickedTicket = matchDay.get(Calendar.DAY_OF_YEAR)

        if (calToday == calClickedTicket) {
            val calCurrentY = getCalendarNow().get(Calendar.YEAR)
            val calClickedTicketY = matchDay.get(Calendar.YEAR)
            if (calCurrentY == calClickedTicketY) {
                return true
            }
        }
        return false
    }

    // delete

    fun deleteTicket(
        activity: Activity,
        message: String,
        buttonTitle: String,
        ticket: WalletCard,
        completion: (Boolean) -> Unit,
    ) {
        // Confirmation dialog for removing one card. The positive button removes the card and then
        // reports true. Cancel reports false. cancelable(false) blocks back presses and outside
        // taps, so the dialog closes only through one of the two buttons.
        val dialog = MaterialDialog(activity)
        dialog.title(R.string.app_name)
        dialog.icon(R.mipmap.ic_launcher)
        dialog.message(null, message, null)

        dialog.positiveButton(null, buttonTitle) {
            removeWalletSingle(activity, ticket)
            dialog.dismiss()
            completion.invoke(true)
        }

        dialog.negativeButton(android.R.string.cancel, null) {
            dialog.dismiss()
            completion.invoke(false)
        }
        dialog.cancelable(false)
        dialog.show()
    }

    /**
     * Same dialog as deleteTicket, but the positive button removes every card in the list before
     * reporting true.
     */
    fun deleteTickets(
        activity: Activity,
        message: String,
        buttonTitle: String,
        ticket: List<WalletCard>,
        completion: (Boolean) -> Unit,
    ) {
        val dialog = MaterialDialog(activity)
        dialog.title(R.string.app_name)
        dialog.icon(R.mipmap.ic_launcher)
        dialog.message(null, message, null)

        dialog.positiveButton(null, buttonTitle) {
            removeWalletList(activity, ticket)
            dialog.dismiss()
            completion.invoke(true)
        }

        dialog.negativeButton(android.R.string.cancel, null) {
            dialog.dismiss()
            completion.invoke(false)
        }
        dialog.cancelable(false)
        dialog.show()
    }

    // Mobileorder

    fun assembleMO(data: MOUserOrderQuery.Data, lane: MOPickupLane): WalletCardMobileOrder {

        // Delegates to the overload that takes the nullable mobile order.
        return assembleMO(data.mobileOrder, lane)
    }

    /**
     * Builds a logged-in order card and stores the pickup lane on it. anonymousAcquired is false
     * and no session is attached. A null order still produces a card with an id parsed from
     * "null", "null" texts and zero values.
     */
    fun assembleMO(
        mo: MOUserOrderQuery.MobileOrder?, lane: MOPickupLane
    ): WalletCardMobileOrder {

        val orderDate =
            getCalendarFromGraphQLTime(
                MiasanmiaPaymentSingleton.appContext, mo?.orderDate.toString()
            ).time.time
        val items = mutableListOf<OrderItem>()
        mo?.let {
            // A null order or a null item list gives no items. A null item contributes an entry
            // with description and price "null" and quantity 0.
            for (i in mo?.items ?: listOf()) {
                val subitems = mutableListOf<OrderSubItem>()
                i?.let {
                    for (si in i.subItems ?: listOf()) {
                        subitems.add(
                            OrderSubItem(
                                si?.description.toString(),
                                si?.price ?: 0.0,
                                si?.quantity ?: 0.0,
                            )
                        )
                    }
                }
                items.add(
                    OrderItem(
                        i?.description.toString(),
                        i?.price.toString(),
                        i?.quantity?.toInt() ?: 0,
                        mo.currency.toString(),
                        subitems
                    )
                )
            }
        }
        // The first delivery detail fills row and the second fills seat, each defaulting to 0.
        val deliveryDetails = mo?.deliveryDetails ?: listOf()
        val qrTPID = deliveryDetails.getOrNull(0)?.value?.toInt() ?: 0
        val qrSID = deliveryDetails.getOrNull(1)?.value?.toInt() ?: 0

        return WalletCardMobileOrder(
            id = orderDate,
            type = TicketType.MOBILEORDER,
            anonymousAcquired = false,
            date = mo?.orderDate.toString(),
            recipeID = mo?.id.toString(),
            orderID = mo?.uuid.toString(),
            pickupCode = mo?.pickupId.toString(),
            kiosk = mo?.location.toString(),
            row = qrTPID,
            seat = qrSID,
            itemList = items,
            pickupLocation = mo?.pickupLocations?.getOrNull(0)?.name ?: "",
            pickupLocationType = mo?.location?.supportedDeliveryType ?: "",
            totalAmount = mo?.totalAmount ?: 0.0,
            event = mo?.event?.name.toString(),
            deliverStatus = MobileOrderStatus.safeValueOf(mo?.status.toString()),
            orderEndDate = mo?.event?.orderEnd.toString(),
            lane = lane
        )
    }


    /**
     * Anonymous variant: marks the card anonymousAcquired and attaches the given session, which
     * may be null. The item and sub-item lists of the response are copied without null checks.
     */
    fun assembleMO(
        mo: AnonymousOrderResponse?, anonymousSession: AnonymousSession?, lane: MOPickupLane
    ): WalletCardMobileOrder {

        val orderDate =
            getCalendarFromGraphQLTime(
                MiasanmiaPaymentSingleton.appContext, mo?.orderDate.toString()
            ).time.time
        val items = mutableListOf<OrderItem>()
        mo?.let {
            for (i in mo.items ?: listOf()) {
                val subitems = mutableListOf<OrderSubItem>()
                i.subItems.let {
                    for (si in i.subItems) {
                        subitems.add(
                            OrderSubItem(
                                si.description,
                                si.price,
                                si.quantity,
                            )
                        )
                    }
                }
                items.add(
                    OrderItem(
                        i.description,
                        i.price.toString(),
                        i.quantity.toInt(),
                        mo.currency,
                        subitems
                    )
                )
            }
        }
        val deliveryDetails = mo?.deliveryDetails ?: listOf()
        val qrTPID = deliveryDetails.getOrNull(0)?.value?.toInt() ?: 0
        val qrSID = deliveryDetails.getOrNull(1)?.value?.toInt() ?: 0

        return WalletCardMobileOrder(
            id = orderDate,
            type = TicketType.MOBILEORDER,
            anonymousAcquired = true,
            date = mo?.orderDate.toString(),
            recipeID = mo?.id.toString(),
            orderID = mo?.uuid.toString(),
            pickupCode = mo?.pickupId.toString(),
            kiosk = mo?.location.toString(),
            row = qrTPID,
            seat = qrSID,
            itemList = items,
            pickupLocation = mo?.pickupLocations?.getOrNull(0)?.name ?: "",
            pickupLocationType = mo?.location?.supportedDeliveryType ?: "",
            totalAmount = mo?.totalAmount ?: 0.0,
            event = mo?.event?.name.toString(),
            deliverStatus = MobileOrderStatus.safeValueOf(mo?.status.toString()),
            orderEndDate = mo?.event?.orderEnd.toString(),
            anonymousSession = anonymousSession,
            lane = lane
        )
    }

    /**
     * Enqueues DownloadMobileOrderPDFWorker with the order id and the access token. Network
     * requirement, lifecycle-bound observation and callback values follow the same pattern as
     * downloadMobileTicketPDF.
     */
    fun downloadMobileOrderPDF(
        activity: AppCompatActivity,
        orderId: String,
        completion: (Boolean, String) -> Unit,
    ) {
        val workManager = WorkManager.getInstance(activity)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val otwr = OneTimeWorkRequestBuilder<DownloadMobileOrderPDFWorker>()
            .setConstraints(constraints)

        val inputData = Data.Builder()
            .putString(DownloadMobileOrderPDFWorker.KEY_ORDERID, orderId)
            .putString(DownloadMobileOrderPDFWorker.KEY_TOKEN, LoginManager.getAccessToken())
            .build()
        otwr.setInputData(inputData)

        val workRequest = otwr.build()
        val workInfo = workManager.getWorkInfoByIdLiveData(workRequest.id)
        workInfo.observe(activity, Observer { info ->
            if (info != null && info.state.isFinished) {
                val outputPath = info.outputData.getString(
                    DownloadMobileOrderPDFWorker.KEY_OUTPUT_PATH
                ) ?: ""
                completion.invoke(info.state == WorkInfo.State.SUCCEEDED, outputPath)
            }
        })
        workManager.enqueue(workRequest)
    }

    /**
     * Anonymous counterpart of downloadMobileOrderPDF. It passes the cookie string instead of an
     * access token, so it works without a login.
     */
    fun downloadMobileOrderAnonymousPDF(
        activity: AppCompatActivity,
        orderId: String,
        cookieString: String, completion: (Boolean, String) -> Unit,
    ) {
        val workManager = WorkManager.getInstance(activity)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val otwr = OneTimeWorkRequestBuilder<DownloadMobileOrderAnonymousPDFWorker>()
            .setConstraints(constraints)

        val inputData = Data.Builder()
            .putString(DownloadMobileOrderAnonymousPDFWorker.KEY_ORDERID, orderId)
            .putString(DownloadMobileOrderAnonymousPDFWorker.KEY_COOKIESTRING, cookieString)
            .build()
        otwr.setInputData(inputData)

        val workRequest = otwr.build()
        val workInfo = workManager.getWorkInfoByIdLiveData(workRequest.id)
        workInfo.observe(activity, Observer { info ->
            if (info != null && info.state.isFinished) {
                val outputPath = info.outputData.getString(
                    DownloadMobileOrderAnonymousPDFWorker.KEY_OUTPUT_PATH
                ) ?: ""
                completion.invoke(info.state == WorkInfo.State.SUCCEEDED, outputPath)
            }
        })
        workManager.enqueue(workRequest)
    }

    /* ----------------------------------------------------------------------------- *
     * Tickets private
     * ----------------------------------------------------------------------------- */

    // removes one card from the stored wallet
    private fun removeWalletSingle(ctx: Context, ticket: WalletCard) {
        deleteWalletItem(ctx, ticket)
    }

    // removes every given card from the stored wallet
    private fun removeWalletList(ctx: Context, tickets: List<WalletCard>) {
        for (ticket in tickets) {
            // Removes the cards one at a time. A card listed twice causes two deleteWalletItem
            // calls.
            deleteWalletItem(ctx, ticket)
        }
    }

    // moves legacy parking data (receipt number, price, game) into the current fields
    private fun migration1(ctx: Context) {
        // Reads all stored cards, sorts them by date and clears the wallet. Every card is then
        // added back as a parking card, so the stored order afterwards is date order.
        var ticketArray: List<WalletCard> = readWallet(ctx)
        ticketArray = ticketArray.sortedWith { a: WalletCard, b: WalletCard ->
            compareValues(getDateFromTicketDate(a.date), getDateFromTicketDate(b.date))
        }
        clearWallet(ctx)
        for (ticket in ticketArray) {
            // This cast requires every stored card to be a WalletCardParking. A card of any other
            // type throws ClassCastException.
            ticket as WalletCardParking
            // Example: legacyReceiptNo 4711, legacyPrice 5.0 and legacyGame "X" give id 4711,
            // amount 5.0 and fullName "X". The legacy fields are then reset, so
            // readTicketsFromDevice no longer triggers a migration for this card.
            if (ticket.legacyReceiptNo > 0) {
                ticket.amount = ticket.legacyPrice
                ticket.legacyPrice = 0.0
                ticket.id = ticket.legacyReceiptNo
                ticket.legacyReceiptNo = 0
                ticket.fullName = ticket.legacyGame
                ticket.legacyGame = ""
                ticket.type = TicketType.PARKING
                ticket.anonymousAcquired = true
                addWalletParking(ctx, ticket)
            } else {
                addWalletParking(ctx, ticket)
            }
        }
    }

    // pending mobile orders first, season tickets placed by date,
    // forwarded tickets and completed mobile orders at the end
    private fun sortWalletList(ticketArray : List<WalletCard>): List<WalletCard> {
        // Works on a copy, so the input list is left unchanged. Single tickets that are not
        // forwarded or reserved for transfer, and all non-mobile cards, keep their positions. The
        // groups are removed first and then put back in this order: pending orders at the top,
        // season tickets by date, forwarded tickets, then completed orders.
        val list = ArrayList(ticketArray)
        val tForwarded = arrayListOf<WalletCard>()
        val tMobileSeason = arrayListOf<WalletCard>()
        val tMobileOrder = arrayListOf<WalletCard>()
        val tMobileOrderCompleted = arrayListOf<WalletCard>()
        for (ticket in list) {
            if (ticket is WalletCardMobileTicket) {
                if (ticket.mtType == MobileTicketType.SINGLE) {
                    if (ticket.mtStates?.contains(MobileTicketState.FORWARDED) == true ||
                        ticket.mtStates?.contains(MobileTicketState.RESERVED_TRANSFER) == true) {
                            tForwarded.add(ticket)
                    }
                } else if (ticket.mtType == MobileTicketType.SEASON) {
                    tMobileSeason.add(ticket)
                }
            } else if (ticket is WalletCardMobileOrder) {
                // If reading the completed flag throws, the order is treated as pending, so it
                // moves to the top, and the problem is logged.
                try {
                    if (ticket.deliverStatus.completed) {
                        tMobileOrderCompleted.add(ticket)
                    } else {
                        tMobileOrder.add(ticket)
                    }
                } catch (exception: Exception) {
                    tMobileOrder.add(ticket)
                    Timber.e("Mobile Order: ${ticket.id} has no deliverStatus")
                }
            }
        }
        for (t in tMobileOrderCompleted) {
            list.remove(t)
        }
        for (t in tMobileOrder) {
            list.remove(t)
        }
        for (t in tForwarded) {
            list.remove(t)
        }
        for (t in tMobileSeason) {
            list.remove(t)
        }
        // pending Mobile Orders to top of list
        for (t in tMobileOrder) {
            list.add(0, t)
        }
        // place mobile season ticket on match day
        for (ticket in tMobileSeason) {
            val mobileTicket = ticket as? WalletCardMobileTicket
            // mobile Season ticket
            var date = ""
            // A season ticket is placed by its first contained match start when the tickets list
            // has entries. It uses the season start when the list is null or empty.
            if (mobileTicket?.tickets == null) {
                date = mobileTicket?.mtSeason?.timeFrom.toString()
            } else {
                if (mobileTicket?.tickets?.isNotEmpty() == true) {
                    date = mobileTicket?.tickets?.getOrNull(0)?.match?.timeFrom.toString()
                } else {
                    date = mobileTicket?.mtSeason?.timeFrom.toString()
                }
            }
            val ticketDate = getDateFromTicketDate(date)
            // The position is computed against the list as it stands at this point, which already
            // includes the pending orders at the top and any season tickets placed before this
            // one.
            val position = getPositionInListForDate(ticketDate, list)
            if (position != null) {
                list.add(position, ticket)
            }
        }
        // forwarded to end of wallet/ticket list
        list.addAll(tForwarded)
        // completed mobile orders
        list.addAll(tMobileOrderCompleted)
        return list
    }

    /**
     * Parses a ticket date by trying three formats in turn: the two graphql time formats from the
     * resources, then dd.MM.yyyy. Text that none of them can parse gives Date(0), so such cards
     * sort before all dated ones.
     */
    private fun getDateFromTicketDate(ticketDate: String): Date {

        val df1 = SimpleDateFormat("dd.MM.yyyy")
        val ctx = MiasanmiaPaymentSingleton.appContext
        val sdf = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql4))
        val sdf3 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql3))
        var dateText = ticketDate

        // Only the text after the first ".-" is parsed, for example "X.-12.05.2021" becomes
        // "12.05.2021". The cut happens only when the marker is not at index 0.
        var dotIndex = dateText.indexOf(".-")
        if (dotIndex > 0)
            dateText = dateText.substring(dotIndex + 2, dateText.length)
        var date: Date
        try {
            // A null result from the first or the last parser is replaced by the current time
            // rather than treated as a failure.
            date = sdf.parse(dateText) ?: Date()
        } catch (exceptionSDF: Exception) {
            try {
                date = sdf3.parse(dateText)
            } catch (exceptionSDF3: Exception) {
                try {
                    date = df1.parse(dateText) ?: Date()
                } catch (exceptionDF1: Exception) {
                    date = Date(0)
                }
            }
        }
        return date
    }

    /**
     * Parses the date string with the graphql time helper and clears HOUR, MINUTE, SECOND and
     * MILLISECOND. weAreOnMatchDay reads only day of year and year from the result.
     */
    private fun getDayFromDate(ctx: Context, dateString: String): Date {

        val thisDate = getCalendarFromGraphQLTime(ctx, dateString)

        thisDate.set(Calendar.HOUR, 0)
        thisDate.set(Calendar.MINUTE, 0)
        thisDate.set(Calendar.SECOND, 0)
        thisDate.set(Calendar.MILLISECOND, 0)
        return thisDate.time
    }

    // insertPosition is the first ticket dated later than one day before the given date
    // eg 23.10.2021 goes in list like this 21.3.2020, 12.5.2021, 24.8.2021, X=23.10.2021, 29.8.2022
    private fun getPositionInListForDate(date: Date, walletArray: List<WalletCard>): Int? {
        var position = walletArray.size // default position is end of list
        val offsetTime: Long = date.time - 3600 * 24 * 1000  // 1 day before date - tickets with today date are included
        var index = 0
        for (ticket in walletArray) {
            // The scan stops at the first card dated after offsetTime, so it relies on the list
            // being roughly in date order. For example, with the given date 23.10.2021 00:00,
            // offsetTime is 22.10.2021 00:00. A card at 22.10.2021 12:00 gives wd of 12 hours,
            // which is positive, so the insertion goes before that card. An empty list returns 0.
            val wd = getDateFromTicketDate(ticket.date).time - offsetTime
            if (wd > 0) {
                position = index
                break
            }
            index++
        }
        return position
    }


}
