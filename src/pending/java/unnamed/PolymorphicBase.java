/*
 * Abstract element base serialized through PolymorphicBaseSerializer, with one shared companion
 * instance.
 */
package unnamed;

@SerializedWith(with = PolymorphicBaseSerializer.class)
public abstract class PolymorphicBase extends ElementBase {
    public static final PolymorphicBaseCompanion Companion = new PolymorphicBaseCompanion();
}
