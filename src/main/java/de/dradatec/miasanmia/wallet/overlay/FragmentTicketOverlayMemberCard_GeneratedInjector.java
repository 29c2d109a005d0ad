/*
 * Entry point installed in FragmentComponent that Hilt_FragmentTicketOverlayMemberCard casts its
 * component to when injecting.
 */
package de.dradatec.miasanmia.wallet.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayMemberCard.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayMemberCard_GeneratedInjector {
  /**
   * Fills the member-card fragment's injected fields; it is invoked only after the host check
   * passes.
   */
  void injectFragmentTicketOverlayMemberCard(FragmentTicketOverlayMemberCard fragment);
}
