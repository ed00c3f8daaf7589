/*
 * Reads one tree element, choosing how by the next token's code; any code other than 0, 1, 6 or 8
 * fails the reader.
 */
package unnamed

suspend fun CacheConfig.JsonReadCoroutine(scope: RecursionScope): TreeElement {
    val jsonReader: TokenReader = reader
    when (jsonReader.peekToken().toInt()) {
        1 -> return readValue(true)
        0 -> return readValue(false)
        6 -> return readRecursive(scope)
        8 -> return readSequence()
        else -> jsonReader.fail("Can't begin reading element, unexpected token")
    }
}
