/*
 * When PDF work finishes, stops the fragment's loading animation, then passes the result to
 * processPDF.
 */
package de.dradatec.miasanmia.wallet.overlay

internal class PdfCallbackFirst(
	private val fragment: FragmentTicketOverlayMobileOrder
	) : (Boolean, String) -> Unit
	{
		override operator fun invoke(success: Boolean, filepath: String)
		{
		fragment.startLoadingAnimation(false)
		fragment.processPDF(success, filepath)
		}
}
