/*
 * Hosts the license plate step of the parking payment flow: it builds a LicensePlateView, puts it
 * into the layout and reacts to that view's callbacks. The Next button checks the plate, then
 * either redirects to login or asks the plate view to pre-check against the selected match. The
 * plate view reports the result through callbacks, which store the match in the activity-scoped
 * SharedPaymentViewModel and open the summary screen. Each navigation first posts the matching
 * PAYMENTPROGRESS stage to that shared model. Both lateinit view models and views must be set in
 * onViewCreated before any click can reach them.
 */
package de.dradatec.miasanmia.parking

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingVehicleBinding
import de.dradatec.miasanmia.databinding.LayoutParkBlobsMiasanmiaBinding
import de.dradatec.miasanmia.extensions.isOnBackStack
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.parking.views.LicensePlateView
import de.dradatec.miasanmia.payment.BaseFragmentBackStack
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.showWarningSnackBar

class FragmentParkingVehicle : BaseFragmentBackStack(R.layout.fragment_parking_vehicle) {
    private val binding: FragmentParkingVehicleBinding by viewBinding(FragmentParkingVehicleBinding::bind)
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel
    private lateinit var licPlateView: LicensePlateView
    private lateinit var bindingHeader: LayoutParkBlobsMiasanmiaBinding
    private var fragmentDestroyed = false

    @SuppressLint("RestrictedApi")
    override fun goBack() {
        // postValue hands the update to the main thread later, so observers see TICKET shortly
        // after navigation starts.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.TICKET)
        val destinationID = R.id.fragmentParkingTicket
        // pop back to the ticket screen if it is on the back stack, otherwise navigate there
        if (findNavController().isOnBackStack(destinationID)) {
            // With inclusive set to false, the ticket screen stays as the top entry and everything
            // above it is dropped.
            findNavController().popBackStack(destinationID, false)
        } else {
            findNavController().navigate(destinationID)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun goBackToLogin() {
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.LOGIN)
        val destinationID = R.id.fragmentParkingLogin
        if (findNavController().isOnBackStack(destinationID)) {
            findNavController().popBackStack(destinationID, false)
        } else {
            findNavController().navigate(destinationID)
        }
    }

    private fun showLicenseWarning() {
        showWarningSnackBar(
            requireActivity(),
            FragmentParkingVehicle::class.java.simpleName,
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_license_wrong_format)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentDestroyed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the selectedMatch set on earlier screens in this activity can
        // be read here.
        parkingConfigViewModel =
            ViewModelProvider(requireActivity()).get(ParkingConfigViewModel::class.java)
        licPlateView = LicensePlateView(this)
        // The !! throws if paymentAnonymous holds no value yet, so an earlier step must have set
        // it.
        val isonboarded = sharedViewModel.paymentAnonymous.value!!

        licPlateView.init(
            this, isonboarded, viewLifecycleOwner,
            object : LicensePlateView.LicenseInterface {
                override fun continuePaymentToSummary(parkingMatchDTO: ParkingMatchDTO) {
                    // The summary screen reads this payload from the same activity-scoped model,
                    // so it is posted before navigating.
                    sharedViewModel.paymentParkingPayload.postValue(parkingMatchDTO)
                    findNavController().navigate(R.id.fragmentParkingSummary)
                }

                override fun enableProgress(boolean: Boolean) {
                    startLoadingAnimation(boolean)
                }

                override fun successLoadingConfig() {
                }

                override fun errorLoadingConfig() {
                }

                // This only tracks whether the label is non-empty. Format validity is checked
                // separately when Next is clicked.
                override fun labelChangedAndNotEmpty(labelNotEmpty: Boolean) {
                    binding.btnNext.isEnabled = labelNotEmpty
                }

                override fun dialogEnableOKButton(boolean: Boolean) {
                }
            }
        )
        // The view starts with an empty plate in FULL mode.
        licPlateView.setData("", 0L, LicensePlateView.LicensePlateViewMode.FULL)

        binding.layoutLicensePlate.apply {
            this.addView(licPlateView)
        }

        bindingHeader = binding.layoutBlobs
        // The back arrow is tinted only for the FANAPP host app and keeps its default colour
        // otherwise.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            bindingHeader.btnBack.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.miasanmia_fcb
                ), PorterDuff.Mode.SRC_IN
            )
        }
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            bindingHeader.progressHeaderViewContainer,
            2,
            4,
            bindingHeader.blobHeaderTitle,
            R.string.key_park_header_title
        )
        // Runs on every view creation, so the stage returns to KFZ when this screen comes back
        // from the back stack.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.KFZ)
        bindingHeader.btnBack.setOnClickListener { goBack() }

        binding.btnNext.apply {
            this.setOnClickListener {
                // Read again at click time rather than reusing isonboarded, so a change made after
                // the view was created is respected.
                val isAnonymous = sharedViewModel.paymentAnonymous.value!!
                if (licPlateView.licenseIsValid()) {
                    // For a valid plate, an unauthenticated user who is not anonymous goes to
                    // login. If either condition fails, the pre-check runs, and its result comes
                    // back through the LicenseInterface callbacks.
                    if (LoginManager.isAuthenticated().not() && isAnonymous.not()) {
                        goBackToLogin()
                    } else
                        licPlateView.doPreCheck(parkingConfigViewModel.selectedMatch.value)
                } else {
                    showLicenseWarning()
                }
            }
        }
        // The ?. call skips tracking when no tracking interface is set.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("ENTERLICENSEPLATEPAGE")

        bindingHeader.btnBack.contentDescription = resources.getString(R.string.content_description_backbutton)
    }
}
