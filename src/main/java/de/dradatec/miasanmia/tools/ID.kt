/*
 * Wraps a token string; the private constructor leaves create and from as the only ways to build
 * an ID.
 */
package de.dradatec.miasanmia.tools

@JvmInline
value class ID private constructor(
   //region Properties
   val token: String
   //endregion
) {
   //region Static
   companion object {
      fun create() : Parser<String, ID, String> = String.nonEmpty("ID cannot be empty").map { ID(it) }
      /**
       * An empty token yields Err with the message instead of an ID.
       */
      fun from(token: String) : Try<ID, String> = if (token.isEmpty()) Err("ID cannot be empty") else Ok(ID(token))
   }
   //endregion
}
