/*
 * Lazily walks 64-bit words of eight one-byte slot markers and yields the value of each slot whose
 * marker byte is below 128, storing that slot's index in indexHolder just before the yield.
 */
package unnamed

fun byteScanIterator(source: ByteTable, indexHolder: IndexHolder): Iterator<Any?> = iterator {
    val words = source.table.words
    // The final word is never read, and with fewer than two words the range is empty, so nothing
    // is yielded.
    val lastIndex = words.size - 2
    for (wordIndex in 0..lastIndex) {
        var word = words[wordIndex]
        // Skip groups in which no slot is in use
        if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
            // Words before lastIndex scan 8 slots; at lastIndex, 0.inv() ushr 31 is 1, so only 7
            // are scanned.
            val slotCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)
            for (slotIndex in 0 until slotCount) {
                if (word and 0xFFL < 128L) {
                    // Eight slots per word: word 2, slot 3 maps to index 19.
                    val index = (wordIndex shl 3) + slotIndex
                    indexHolder.index = index
                    yield(source.table.values[index])
                }
                word = word shr 8
            }
            // Only the word at lastIndex scans fewer than 8 slots, so iteration ends there.
            if (slotCount != 8) {
                return@iterator
            }
        }
    }
}
