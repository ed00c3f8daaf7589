/*
 * Base substitution that reduces a KotlinType to its conversion key and hands only that key to the
 * subclass's convert. DEFAULT holds one shared DefaultConverter built with argument 0.
 */
package unnamed;

public abstract class Converter extends TypeSubstitution {
    public static final DefaultConverter DEFAULT = new DefaultConverter(0);

    @Override
    public final SubstitutionResult substitute(KotlinType kt) {
        return convert(kt.getConversionKey());
    }

    public abstract SubstitutionResult convert(ConversionKey conversionKey);
}
