package de.dradatec.arenaapp.android.wallet

import androidx.recyclerview.widget.f_2

import de.dradatec.arenaapp.android.data.model.WalletCard

class SpotDiffCallback(
    private val old: List<WalletCard>,
    private val new: List<WalletCard>
) : f_2.b_2() {
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Identity is receiptNo alone, so the repeated copies that paginate appends match their
        // originals.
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
