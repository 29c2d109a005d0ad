/*
 * Binds a list of wallet cards to card views in a RecyclerView and lets the user open each card's
 * stored PDF receipt or delete it after confirming. onBindViewHolder fills the texts, loads a
 * background image and picks a text color by whether that background is dark. It then wires click
 * listeners that pass the bound card to openReceipt or deleteReceipt. deleteReceipt removes the
 * stored item, narrows data to the cards still in storage and rebinds the whole list.
 * ARENAAPP.localization must be non-null when the adapter is created, or construction throws.
 */
package de.dradatec.arenaapp.android.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.Localization
import de.dradatec.arenaapp.android.custom.deleteWalletItem
import de.dradatec.arenaapp.android.custom.getDownloadPathPDF
import de.dradatec.arenaapp.android.custom.helper.ResourceMapper
import de.dradatec.arenaapp.android.custom.readWallet
import de.dradatec.arenaapp.android.data.model.WalletCard
import de.dradatec.arenaapp.android.databinding.ItemCardWalletBinding
import de.dradatec.miasanmia.extensions.ImageExtensions
import java.io.File

/**
 * CardStack adapter for the wallet
 */
class CardStackAdapter(
    private var activity: Activity,
    var data: List<WalletCard> = ArrayList()
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    /**
     * Holder for all views in this item
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per holder from the inflated item view and reused on every rebind.
         */
        val binding: ItemCardWalletBinding = ItemCardWalletBinding.bind(view)
    }

    // localization
    private val localization: Localization = ARENAAPP.localization!!

    /**
     * Delete the passed wallet receipt
     * @param data WalletCard to delete
     */
    private fun deleteReceipt(data: WalletCard) {
        // The localized template gets the receipt number as its only format argument.
        val message = String.format(localization.getValue(R.string.key_wallet_deleted),data.receiptNo)
        MaterialDialog(activity).show {
            title(R.string.app_name)
            message(text = message)
            positiveButton(android.R.string.ok) {
                // If deletion fails, the error is reported but the list is still refreshed from
                // storage, so a card that was not removed stays visible.
                if(!deleteWalletItem(context, data)) {
                    ARENAAPP.handleError("wallet ticket not deleted")
                }
                // The stored wallet is read again; the shown list keeps its filter and order, drops
                // items no longer stored, and is fully rebound rather than one row being removed.
                val stored = readWallet()
                // Example: if data holds receipts 1, 2 and 3 and storage now holds 1 and 3, data
                // becomes [1, 3].
                this@CardStackAdapter.data = this@CardStackAdapter.data.filter { card -> stored.any { s -> s.receiptNo == card.receiptNo } }
                this@CardStackAdapter.notifyDataSetChanged()
                it.dismiss()
            }
            // Cancel only closes the dialog, and nothing is deleted.
            negativeButton(android.R.string.cancel) {
                it.dismiss()
            }
        }
    }

    /**
     * Open the receipt of this wallet item
     * @param data WalletCard to open
     */
    private fun openReceipt(data: WalletCard) {
        // Open the local stored file
        val pdfFile = File(getDownloadPathPDF(activity, data.receiptNo.toString()))
        val target = Intent(Intent.ACTION_VIEW)

        target.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        // The authority, the package name plus ".provider", must match a FileProvider declared in
        // the manifest. getUriForFile throws if the file lies outside that provider's configured
        // paths.
        val uri: Uri = FileProvider.getUriForFile(
            activity,
            activity.applicationContext.packageName.toString() + ".provider",
            pdfFile
        )

        // The MIME type makes the system offer an app that can view PDFs.
        target.setDataAndType(uri, "application/pdf")
        target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        activity.startActivity(target)
    }

    /**
     * Called when the view holder is created
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_card_wallet, parent, false)
        return ViewHolder(v)
    }

    /**
     * Binds the view passed by the recycler view
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hide the pdf logo and the download progress
        holder.binding.card.ivPDFLogo.visibility = View.GONE
        // Holders are recycled, so both views are reset on every bind.
        holder.binding.card.progressPDF.visibility = View.GONE

        val wallet = data[position]
        if(wallet != null) {
            // Example: competition "Cup" with teams "A:B" gives "Cup | A-B".
            val competition = wallet.competition + " | " + wallet.teams.replace(":","-")
            // The price is shown with two decimals in the default locale, so 12.5 with currency
            // "€" gives "date | 12.50€", or "12,50€" in a locale that uses a decimal comma.
            val dateTime = wallet.date + " | " + String.format("%.2f",wallet.price) + wallet.currency
            val ticketType = wallet.ticketType
            val licenseplate = wallet.licensePlate
            val confirmation = localization.getValue(R.string.key_wallet_confirmation)

            holder.binding.card.competition.text = competition
            holder.binding.card.date.text = dateTime
            holder.binding.card.ticketType.text = ticketType
            holder.binding.card.licensePlate.text = licenseplate

            // Load the background image
            with(ImageExtensions) {
                // The background resource is chosen from the competition name by ResourceMapper.
                holder.binding.card.ivCardBackgroud.load(ResourceMapper.getCardBackgroundForCompetition(wallet.competition), false) {}
            }

            // Set the correct text color
            if(!ResourceMapper.getCompetitionBackgroundIsDark(wallet.competition)) {
                holder.binding.card.competition.setTextColor(ContextCompat.getColor(activity,
                    R.color.colorAccentDark))
                holder.binding.card.date.setTextColor(ContextCompat.getColor(activity,
                    R.color.colorAccentDark))
                holder.binding.card.ticketType.setTextColor(ContextCompat.getColor(activity,
                    R.color.colorAccentDark))
                holder.binding.card.licensePlate.setTextColor(ContextCompat.getColor(activity,
                    R.color.colorAccentDark))
            } else {
                holder.binding.card.competition.setTextColor(ContextCompat.getColor(activity,
                    R.color.colorFontAlwaysWhite))
                holder.binding.card.date.setTextColor(ContextCompat.getColor(activity,
                    R.color.colorFontAlwaysWhite))
                holder.binding.card.ticketType.setTextColor(ContextCompat.getColor(activity,
                    R.color.colorFontAlwaysWhite))
                holder.binding.card.licensePlate.setTextColor(ContextCompat.getColor(activity,
                    R.color.colorFontAlwaysWhite))
            }

            // Texts
            holder.binding.tvReceiptTitle.text = confirmation

            // Listener
            holder.binding.ivReceiptLogo.setOnClickListener { openReceipt(wallet) }
            // Listeners are reassigned on each bind and capture this bind's wallet, so a recycled
            // row always acts on the card it currently shows.
            holder.binding.card.ticketType.setOnClickListener { openReceipt(wallet) }
            holder.binding.tvReceiptTitle.setOnClickListener { openReceipt(wallet) }

            // Deletion first asks for confirmation in a dialog.
            holder.binding.ivDelete.setOnClickListener { deleteReceipt(wallet) }
        }
    }

    /**
     * Return the amount of data
     */
    override fun getItemCount(): Int {
        // Follows data, which deleteReceipt may replace with a shorter list.
        return data.size
    }
}
