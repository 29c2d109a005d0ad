// TEMPORARY check-build scaffold of the wallet helper (Hilt_* bases, normally written by kapt). Delete.
package de.dradatec.miasanmia.wallet.overlay
abstract class Hilt_FragmentTicketOverlayDummy(l: Int) : FragmentTicketOverlayBase(l)
abstract class Hilt_FragmentTicketOverlayMemberCard(l: Int) : FragmentTicketOverlayBase(l)
abstract class Hilt_FragmentTicketOverlayMobile(l: Int) : FragmentTicketOverlayBase(l)
abstract class Hilt_FragmentTicketOverlayMobileOrder(l: Int) : FragmentTicketOverlayBase(l)
abstract class Hilt_FragmentTicketOverlayParking(l: Int) : FragmentTicketOverlayBase(l)
abstract class Hilt_FragmentTicketOverlayEmployeeCard(l: Int) : LifecycleAwareDetailFragment(l)
abstract class Hilt_FragmentTicketOverlayPager(l: Int) : BaseFragmentNetwork(l)
