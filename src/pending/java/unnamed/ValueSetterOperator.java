/*
 * Operation that writes the first of its argument values into the slot editor and ignores its
 * other parameters.
 */
package unnamed;

/*
 * 引数の先頭の値をスロットへ書き込むオペレータ。
 */
public final class ValueSetterOperator extends OperationBase {
    /**
     * The shared instance passes the counts 1, 0 and 2 to the base class.
     */
    public static final ValueSetterOperator INSTANCE = new ValueSetterOperator(1, 0, 2);

    public ValueSetterOperator(int nodeCount, int stateCount, int argsCount) {
        super(nodeCount, stateCount, argsCount);
    }

    @Override
    public final void apply(OperationArgs ns, NodeApplier ss, SlotEditor sss, RememberTracker ts, ChangeObserver is) {
        Object first = ns.valueAt(0);
        sss.write(first);
    }
}
