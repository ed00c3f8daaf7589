package unnamed

/**
 * The volume list's request to verify and buy volumes: the book, the volumes and their prices in
 * the same order, and whether only app points may pay (the volume verify dialog's arguments).
 */
data class StoreTapEvent(
    val bookId: Int,
    val volumeIds: List<Int>,
    val prices: List<Int>,
    val isAppPointOnly: Boolean,
)
