/*
 * Exposes the object type descriptor for StadiumAppAudioGuide through its companion `type`, with
 * no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class StadiumAppAudioGuide {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("StadiumAppAudioGuide").build()
  }
}
