package unnamed

@JvmField
val defaultSessionState = NullableValueSource(NodeApplier.NONE)

/**
 * Returns Nothing, so it never completes normally.
 */
suspend fun InputModifierNode.establishTextInputSession(
    block: suspend TextInputSession.() -> Unit,
): Nothing {
    // Throws IllegalStateException before owner or composition locals are read.
    check(node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = requireOwner()
    val compositionLocals = requireLayoutNode().compositionLocals

    // A session is only started directly when no value is provided for the session local.
    if (resolveLocal(compositionLocals, defaultSessionState) == null) {
        startInputSession(owner, block)
    } else {
        ErrorReporter.unsupported()
    }
}

suspend fun startInputSession(
    owner: NodeOwner,
    block: suspend TextInputSession.() -> Unit,
): Nothing {
    (owner as AndroidNodeOwner).textInputSession(block)
}
