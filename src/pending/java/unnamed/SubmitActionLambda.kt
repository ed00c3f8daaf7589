/*
 * Sends the interaction to the node's source unless it is null. Variants 0 and 1 wrap it in qs7, 2
 * sends it bare, and others wrap it in ss7.
 */
package unnamed

private suspend fun submitAction(
    node: h0,
    interaction: rs7,
    variant: Int,
) {
    val source = node.O ?: return
    when (variant) {
        0 -> source.a(qs7(interaction))
        1 -> source.a(qs7(interaction))
        2 -> source.a(interaction)
        else -> source.a(ss7(interaction))
    }
}
