/*
 * Entry-point interface installed in the activity component. The activity casts its component to
 * this type and calls injectWebActivity to fill its injected members.
 */
package de.dradatec.arenaapp.android.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
