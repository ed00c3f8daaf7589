/*
 * Operation that looks up the scope key held in its first reference slot in the tracker's
 * currentValues map. When a value is found, it pushes the tracker's current value onto the
 * pastValues list and makes the found value current.
 */
package unnamed;

import java.util.ArrayList;

/*
 * 対象スコープの値が見つかれば、現在の値を一覧へ退避してから見つかった値に置き換えるオペレータ。
 */
public final class ArrayAppendOperator extends OperationBase {
    /**
     * The shared instance passes the counts 0, 1 and 1 to the base class.
     */
    public static final ArrayAppendOperator INSTANCE = new ArrayAppendOperator(0, 1, 1);

    public ArrayAppendOperator(int nodeCount, int stateCount, int argsCount) {
        super(nodeCount, stateCount, argsCount);
    }

    @Override
    public final void apply(OperationArgs ns, NodeApplier ss, SlotEditor sss, RememberTracker ts, ChangeObserver is) {
        ScopeKey scope = (ScopeKey) ns.referenceAt(0);
        ScopeMap currentValues = (ScopeMap) ts.currentValues;

        ScopedValue currentValue = null;
        if (currentValues != null) {
            currentValue = (ScopedValue) currentValues.lookup(scope);
        }

        if (currentValue != null) {
            ArrayList list = (ArrayList) ts.pastValues;
            // The list is created on the first push. A missing map or a missing key leaves the
            // tracker untouched.
            if (list == null) {
                list = new ArrayList();
                ts.pastValues = list;
            }

            ValueSet pastValue = (ValueSet) ts.current;
            list.add(pastValue);
            ts.current = currentValue.value;
        }
    }
}
