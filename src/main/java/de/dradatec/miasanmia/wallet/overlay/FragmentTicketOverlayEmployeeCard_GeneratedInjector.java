/*
 * Entry point in FragmentComponent; Hilt_FragmentTicketOverlayEmployeeCard casts its component to
 * this type to inject.
 */
package de.dradatec.miasanmia.wallet.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayEmployeeCard.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayEmployeeCard_GeneratedInjector {
  /**
   * Injects the given employee-card fragment's members; its caller guards the call with the
   * injected flag.
   */
  void injectFragmentTicketOverlayEmployeeCard(FragmentTicketOverlayEmployeeCard fragment);
}
