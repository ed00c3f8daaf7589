/*
 * Describes a pointer input modifier by two keys and a handler: e builds a new yn9 node and h
 * updates an existing one. equals compares the keys by value and the handler by identity.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputModifierElement(
    val primaryKey: Any?,
    val secondaryKey: Any? = null,
    val pointerHandler: PointerInputEventHandler
) : on6<yn9>() {

    override fun e(): yn9 {
        return yn9(primaryKey, secondaryKey, pointerHandler)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputModifierElement) return false

        if (primaryKey != other.primaryKey) return false
        if (secondaryKey != other.secondaryKey) return false
        if (pointerHandler !== other.pointerHandler) return false
        return true
    }

    override fun h(node: yn9) {
        // The old key is read before it is overwritten, so the change check sees the previous
        // value.
        val primaryKeysChanged = node.primaryKey != primaryKey
        node.primaryKey = primaryKey

        val keysHaveChanged = primaryKeysChanged || node.secondaryKey != secondaryKey

        node.secondaryKey = secondaryKey

        // A handler of another class or any changed key resets the node's pointer input handling.
        val handlerChanged = node.pointerHandler.javaClass != pointerHandler.javaClass
        // A new handler instance of the same class with unchanged keys is swapped in without
        // calling f1.
        if (handlerChanged || keysHaveChanged) {
            node.f1()
        }
        // Assigned only after the class check so that the comparison sees the old handler.
        node.pointerHandler = pointerHandler
    }

    override fun hashCode(): Int {
        var result = primaryKey?.hashCode() ?: 0
        result = 31 * result + (secondaryKey?.hashCode() ?: 0)
        result = 961 * result + pointerHandler.hashCode()
        return result
    }
}
