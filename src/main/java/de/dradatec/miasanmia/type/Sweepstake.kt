/*
 * Exposes the Sweepstake object type descriptor, which is built to implement the ContentBlock
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Sweepstake {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("Sweepstake").interfaces(listOf(ContentBlock.type)).build()
  }
}
