/*
 * Declares no members of its own and only extends BaseExtension.
 */
package unnamed;

public interface ExtensionHook extends BaseExtension {
}
