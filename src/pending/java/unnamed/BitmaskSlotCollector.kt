package unnamed

// Yields the listed ids first, then the base plus the index of each set bit in the low and high words
internal class BitmaskSlotCollector(
    private val source: tb9,
) : suspend mx8<Long>.() -> Unit {
    override suspend fun invoke(collector: mx8<Long>) {
        val high = source.a
        val base = source.c
        val low = source.b
        val pending = source.d

        // A null list emits nothing here. Listed ids are not checked against the bits, so an id
        // can be emitted twice.
        pending?.forEach { slot ->
            collector.b(slot)
        }

        // Process low 64 bits
        var bits = low
        for (i in 0 until 64) {
            if (bits and (1L shl i) != 0L) {
                collector.b(base + i)
            }
        }

        // Process high 64 bits
        if (high == 0L) return
        bits = high
        for (i in 0 until 64) {
            if (bits and (1L shl i) != 0L) {
                // High bit i maps to base + 64 + i, so with base 100, high bit 0 yields 164.
                collector.b(base + 64 + i)
            }
        }
    }
}
