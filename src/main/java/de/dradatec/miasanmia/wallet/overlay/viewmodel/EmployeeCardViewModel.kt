/*
 * Holds one MutableLiveData of INFOBLOCKSTATE with no initial value; its empty apply block sets
 * nothing.
 */
package de.dradatec.miasanmia.wallet.overlay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.dradatec.miasanmia.wallet.overlay.INFOBLOCKSTATE

class EmployeeCardViewModel: ViewModel() {

    val cardState = MutableLiveData<INFOBLOCKSTATE>().apply { }
}
