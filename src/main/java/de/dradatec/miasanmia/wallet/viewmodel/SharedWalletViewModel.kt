/*
 * Holds a mutable LiveData list of wallet cards that starts with no value; both the value and the
 * field itself can be replaced.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.dradatec.miasanmia.wallet.model.WalletCard

import java.util.ArrayList

class SharedWalletViewModel : ViewModel() {
    internal var sharedWalletCardList = MutableLiveData<ArrayList<WalletCard>>()
}
