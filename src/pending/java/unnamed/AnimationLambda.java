/*
 * Captures five colors, two sizes, change and click callbacks and a modifier, and when invoked
 * replays them, together with the composer given as first argument, into InsetsConstants.i.
 */
package unnamed;

public final class AnimationLambda implements k54 {

    public final long secondColor;

    public final u44 onClick;

    public final w44 onChange;

    public final float firstSize;

    public final kn6 modifier;

    public final long firstColor;

    public final long thirdColor;

    public final long fifthColor;

    public final long fourthColor;

    public final float secondSize;

    /**
     * The trailing changed value is not stored; invoke instead computes its flags with m76.E(1) on
     * every call.
     */
    public AnimationLambda(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, w44 onChange, u44 onClick, kn6 modifier, float firstSize, float secondSize, int changed) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bo1 composer = (bo1) obj;
        int changedFlags = m76.E(1);
        long third = this.thirdColor;
        long fifth = this.fifthColor;
        InsetsConstants.i(this.firstColor, this.secondColor, third, this.fourthColor, fifth, this.onChange, this.onClick, this.modifier, this.firstSize, this.secondSize, composer, changedFlags);
        return dea.a;
    }
}
