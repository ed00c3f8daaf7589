/*
 * Scope visitor that links each visited item group, passing null as the second argument, and
 * appends it to a list supplied by the caller. Any conflict between two groups is rejected by
 * throwing with the owner's name.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCollector extends ScopeVisitorBase {
    public final ArrayList scopes;
    public final ScopeOwner owner;

    public ScopeCollector(ArrayList arrayList, ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
        this.scopes = arrayList;

    }

    @Override
    public final void visit(ItemGroup group) {
        group.getClass();

        // Linking happens before the group is added, so if link throws, the list is left
        // unchanged.
        ScopeLinker.link(group, null);

        this.scopes.add(group);

    }

    @Override
    public final void onConflict(ItemGroup group, ItemGroup group2) {
        group2.getClass();
        throw new IllegalStateException(("Conflict in scope of " + this.owner.name + ": " + group + " vs " + group2).toString());

    }

}
