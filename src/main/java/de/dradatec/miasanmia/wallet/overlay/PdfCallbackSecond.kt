package de.dradatec.miasanmia.wallet.overlay

internal class PdfCallbackSecond(
	private val fragment: FragmentTicketOverlayMobileOrder
	) : (Boolean, String) -> Unit
	{
		override operator fun invoke(p1: Boolean, p2: String)
		{
		// Same order as PdfCallbackFirst: animation stops, then the PDF result is processed.
		fragment.startLoadingAnimation(false)
		fragment.processPDF(p1, p2)
		}
}
