package unnamed

class SetSizeAction(
    val owner: ScrollHost,
    val width: Float,
    val height: Float,
) {

    suspend operator fun invoke() {
        val flow = owner.scrollState
        // Width in the high 32 bits, height in the low 32 bits
        val packed =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // Height bits are masked so sign extension cannot overwrite the width half.
        ScrollGestures.scrollBy(flow, packed)
    }
}
