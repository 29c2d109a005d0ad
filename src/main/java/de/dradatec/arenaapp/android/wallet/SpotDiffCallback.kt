/*
 * Tells DiffUtil how two wallet card lists differ. Cards match by receiptNo, and their contents
 * match only when the whole WalletCard is equal.
 */
package de.dradatec.arenaapp.android.wallet

import androidx.recyclerview.widget.DiffUtil

import de.dradatec.arenaapp.android.data.model.WalletCard

class SpotDiffCallback(
    private val old: List<WalletCard>,
    private val new: List<WalletCard>
) : DiffUtil.Callback() {
    /**
     * Repeated cards, such as those paginate appends, share a receiptNo and so count as the same
     * item at several positions.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return old[oldPosition].receiptNo == new[newPosition].receiptNo
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return old[oldPosition] == new[newPosition]
    }

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }
}
