/*
 * Has the same behaviour: it ends the loading animation before forwarding the success flag and
 * file path.
 */
package de.dradatec.miasanmia.wallet.overlay

internal class PdfCallbackSecond(
	private val fragment: FragmentTicketOverlayMobileOrder
	) : (Boolean, String) -> Unit
	{
		override operator fun invoke(success: Boolean, filepath: String)
		{
		fragment.startLoadingAnimation(false)
		fragment.processPDF(success, filepath)
		}
}
