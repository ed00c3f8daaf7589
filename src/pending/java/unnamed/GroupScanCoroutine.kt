package unnamed

/*
 * Iterators over the slot tables of tr6 and ur6. Each metadata word holds eight
 * control bytes, and a byte below 0x80 marks a filled slot.
 */

// The high bit of every control byte in a word.
private const val HIGH_BITS = -9187201950435737472L

internal fun entryIterator(map: c43): Iterator<r36> = iterator {
		val ctrl = map.b.a
		// The last word scanned is ctrl[size - 2]; with fewer than two words the loop never runs
		// and nothing is yielded.
		val limit = ctrl.size - 2
		for (i in 0..limit) {
				var m = ctrl[i]
				// Words whose slots are all empty or deleted are skipped.
				if ((m.inv() shl 7 and m and HIGH_BITS) != HIGH_BITS) {
						// Only seven slots are scanned in the last word.
						val count = 8 - ((i - limit).inv() ushr 31)
						for (b in 0 until count) {
								if ((m and 0xFFL) < 0x80L) {
										// Slot index is word * 8 + byte, e.g. word 2, byte 3 gives
										// slot 19.
										val index = (i shl 3) + b
										val table = map.b
										yield(r36(2, table.b[index], table.c[index]))
								}
								// This moves the next control byte into the low eight bits.
								m = m shr 8
						}
						// The seven-slot word is always the last one, so the scan ends here.
						if (count != 8) return@iterator
				}
		}
}

internal fun keyIterator(map: c43): Iterator<Any?> = iterator {
		val table = map.b
		val keys = table.b
		val ctrl = table.a
		val limit = ctrl.size - 2
		for (i in 0..limit) {
				var m = ctrl[i]
				if ((m.inv() shl 7 and m and HIGH_BITS) != HIGH_BITS) {
						val count = 8 - ((i - limit).inv() ushr 31)
						for (b in 0 until count) {
								if ((m and 0xFFL) < 0x80L) {
										val key = keys[(i shl 3) + b]
										yield(key)
								}
								m = m shr 8
						}
						if (count != 8) return@iterator
				}
		}
}

internal fun elementIterator(elements: mq8): Iterator<Any?> = iterator {
		val set = elements.a
		val keys = set.b
		val ctrl = set.a
		val limit = ctrl.size - 2
		for (i in 0..limit) {
				var m = ctrl[i]
				if ((m.inv() shl 7 and m and HIGH_BITS) != HIGH_BITS) {
						val count = 8 - ((i - limit).inv() ushr 31)
						for (b in 0 until count) {
								if ((m and 0xFFL) < 0x80L) {
										val key = keys[(i shl 3) + b]
										yield(key)
								}
								m = m shr 8
						}
						if (count != 8) return@iterator
				}
		}
}

/**
 * The body runs on the first hasNext, so a values.b that is not a tr6 throws ClassCastException
 * there.
 */
internal fun valueIterator(values: il9): Iterator<Any?> = iterator {
		val table = values.b as tr6
		val items = table.c
		val ctrl = table.a
		val limit = ctrl.size - 2
		for (i in 0..limit) {
				var m = ctrl[i]
				if ((m.inv() shl 7 and m and HIGH_BITS) != HIGH_BITS) {
						val count = 8 - ((i - limit).inv() ushr 31)
						for (b in 0 until count) {
								if ((m and 0xFFL) < 0x80L) {
										val item = items[(i shl 3) + b]
										yield(item)
								}
								m = m shr 8
						}
						if (count != 8) return@iterator
				}
		}
}
