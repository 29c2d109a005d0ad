package de.dradatec.miasanmia.tools

/**
 * Creates a parser that parses a [String] to a value of the enum class [K].
 * 
 * [transform] maps each enum value to the [String] the input is compared with, honouring [ignoreCase].
 * 
 *   - If an enum value can be found whose transformed [String] equals the input, it will be used.
 *   - If no match could be found, an error is returned listing every enum value paired with its [String].
 */
inline fun <reified K : Enum<K>> EnumFromParser(
    noinline transform: (K) -> String,
    ignoreCase: Boolean,
): (String, Location) -> Try<K, NonEmpty<ParseError<String>>> = { input, location ->
    val values: Array<K> = enumValues<K>()

    when (val result = values.firstOrNull { e -> transform(e).equals(input, ignoreCase) }.resultOr(Unit)) {
        is Err -> Err(
            parseError(
                location + "enumFrom",
                input,
                "is not in ${values.zip(values.map { transform(it) })}",
            )
        )
        is Ok -> result
    }
}
