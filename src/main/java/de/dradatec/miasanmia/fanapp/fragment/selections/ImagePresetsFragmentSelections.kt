/*
 * Leaf selection shared by the headShot, fullbodyShot and fourToThree preset objects: one non-null
 * url of type Url, with no nested fields.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.Url

public object ImagePresetsFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )
}
