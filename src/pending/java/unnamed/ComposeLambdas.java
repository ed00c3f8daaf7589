package unnamed;

/**
 * Abstract and holds only a static field, whose value is built once at class initialization.
 */
public abstract class ComposeLambdas {
    // Shared composable lambda instance.
    public static final nl1 defaultLambda = new nl1(rl1.D, false, -1548712596);
}
