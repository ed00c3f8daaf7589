/*
 * Pairs a screen source with a tag taken from the type name of AuthorFragment.
 */
package unnamed;

import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment;

public final class AuthorScreenTag
{
    public final ScreenSource source;
    
    public final String tag;
    
    public AuthorScreenTag(final ScreenSource source) {
        this.source = source;
        final String name = TypeRegistry.INSTANCE.typeOf(AuthorFragment.class).typeName();
        // Throws NullPointerException when the registry gives no name, so tag is never null.
        Objects.requireNonNull(name);
        this.tag = name;
    }
}
