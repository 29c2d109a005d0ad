/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package de.dradatec.arenaapp.android.lodge.viewmodel

import androidx.lifecycle.ViewModel

class SharedLodgeViewModel : ViewModel() {

}
