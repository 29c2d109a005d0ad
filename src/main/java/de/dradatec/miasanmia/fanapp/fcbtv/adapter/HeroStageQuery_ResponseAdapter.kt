/*
 * Converts the HeroStageQuery result between JSON and its model classes. Data reads an optional
 * main, and Main reads an optional stage. Stage captures __typename and then rewinds, so that
 * StageFragment can read all of the stage's fields from the start of the object. The rewind works
 * because Main wraps Stage in obj(true), which buffers the stage object. Writing follows the same
 * nesting, and the fragment adds its fields to the stage object after __typename.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.HeroStageQuery
import de.dradatec.miasanmia.fanapp.fragment.StageFragmentImpl_ResponseAdapter

object HeroStageQuery_ResponseAdapter {

  object Data : Adapter<HeroStageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "main"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HeroStageQuery.Data {
      var main: HeroStageQuery.Main? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing main ends up as a null Data.main.
          0 -> main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HeroStageQuery.Data(
        main = main
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HeroStageQuery.Data,
    ) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  object Main : Adapter<HeroStageQuery.Main> {
    val RESPONSE_NAMES: List<String> = listOf(
      "stage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HeroStageQuery.Main {
      var stage: HeroStageQuery.Stage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so that Stage.fromJson can rewind; a JSON null stays null without Stage being
          // called.
          0 -> stage = Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HeroStageQuery.Main(
        stage = stage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HeroStageQuery.Main,
    ) {
      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
    }
  }

  object Stage : Adapter<HeroStageQuery.Stage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HeroStageQuery.Stage {
      var __typename: String? = null
      // Only __typename is picked out here, and the loop ends once selectName yields no listed
      // index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the stage object that obj(true) buffered.
      reader.rewind()
      val stageFragment = StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the key was absent.
      return HeroStageQuery.Stage(
        __typename = __typename!!,
        stageFragment = stageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HeroStageQuery.Stage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters, value.stageFragment)
    }
  }
}
