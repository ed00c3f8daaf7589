/*
 * Holds one row of a linear equation system: an optional defined variable, a constant, and a
 * sparse set of variable coefficients in RowEntries. The create methods fill a fresh row from
 * three variables and an integer offset. pickPivot and getPivotCandidate choose a variable to
 * solve for, and pivot rewrites the row so that it defines that variable. The two update methods
 * substitute either a known final value or another row's definition into this row. When their flag
 * is set, they also unlink the removed variable from this row, and each marks the row resolved and
 * sets hasSimpleDefinition on the given solver when its entries run out.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow {
    public RowVariable variable;
    public float constantValue;
    public final ArrayList constraints;
    public boolean isResolved;
    public final RowEntries vars;

    /**
     * Starts with no defined variable, a zero constant and no entries, so isEmpty is true until
     * something is added.
     */
    public LinearRow(SolverCache cache) {
        this.variable = null;
        this.constantValue = 0.0f;
        this.constraints = new ArrayList();
        this.isResolved = false;
        this.vars = new RowEntries(this, cache);
    }

    /**
     * Calls createErrorVariable twice with the same argument, giving the first result coefficient
     * +1 and the second -1.
     */
    public final void addSingleError(LinearSolver system, int i) {
        RowVariable error = system.createErrorVariable(i);
        RowEntries entries = this.vars;
        entries.put(error, 1.0f);
        entries.put(system.createErrorVariable(i), -1.0f);
    }

    /**
     * A negative offset is stored as its absolute value, and all three coefficient signs are
     * flipped instead. For example, i = 5 stores constant 5 with -1, +1, +1, while i = -5 stores
     * constant 5 with +1, -1, -1. An offset of zero leaves constantValue unchanged.
     */
    public final void createRowLowerThan(RowVariable first, RowVariable second, RowVariable third, int i) {
        int i2 = 0;
        if (i != 0) {
            if (i < 0) {
                i = -i;
                i2 = 1;
            }
            this.constantValue = i;
        }
        RowEntries entries = this.vars;
        if (i2 == 0) {
            entries.put(first, -1.0f);
            entries.put(second, 1.0f);
            entries.put(third, 1.0f);
            return;
        }
        entries.put(first, 1.0f);
        entries.put(second, -1.0f);
        entries.put(third, -1.0f);
    }

    /**
     * Uses the same sign handling as createRowLowerThan, except that third gets the opposite sign:
     * i = 3 gives -1, +1, -1 and i = -3 gives +1, -1, +1, both with constant 3.
     */
    public final void createRowGreaterThan(RowVariable first, RowVariable second, RowVariable third, int i) {
        int i2 = 0;
        if (i != 0) {
            if (i < 0) {
                i = -i;
                i2 = 1;
            }
            this.constantValue = i;
        }
        RowEntries entries = this.vars;
        if (i2 == 0) {
            entries.put(first, -1.0f);
            entries.put(second, 1.0f);
            entries.put(third, -1.0f);
            return;
        }
        entries.put(first, 1.0f);
        entries.put(second, -1.0f);
        entries.put(third, 1.0f);
    }

    public RowVariable pickPivot(boolean[] zArr) {
        return getPivotCandidate(zArr, null);
    }

    public boolean isEmpty() {
        return this.variable == null && this.constantValue == 0.0f && this.vars.size() == 0;
    }

    /**
     * Looks only at negative coefficients, skipping any variable whose id is marked in zArr (a
     * null zArr marks none) and the skip variable itself. Returns null when nothing qualifies.
     * Example: entries -2 on a type-3 variable and -5 on a type-1 variable yield the type-3 one.
     */
    public final RowVariable getPivotCandidate(boolean[] zArr, RowVariable skip) {
        RowEntries entries = this.vars;
        int size = entries.size();
        RowVariable candidate = null;
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            float f2 = entries.valueAt(i);
            if (f2 < 0.0f) {
                RowVariable e = entries.variableAt(i);
                if ((zArr == null || !zArr[e.id]) && e != skip) {
                    int i2 = e.type;
                    // keeps the most negative coefficient among variables of kind 3 or 4
                    if ((i2 == 3 || i2 == 4) && f2 < f) {
                        f = f2;
                        candidate = e;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Rewrites the row so that newVariable becomes its defined variable, dividing the constant and
     * all remaining coefficients by the negated coefficient that newVariable had.
     */
    public final void pivot(RowVariable newVariable) {
        RowVariable previous = this.variable;
        RowEntries entries = this.vars;
        // The variable defined so far moves back into the entries with coefficient -1 and loses
        // its definitionId before the new one takes over.
        if (previous != null) {
            entries.put(previous, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        // Example: a coefficient of -2 gives h2 = 2, so a constant of 6 becomes 3 and an entry of
        // 4 becomes 2.
        float h2 = entries.remove(newVariable, true) * (-1.0f);
        this.variable = newVariable;
        // A divisor of 1 would change nothing, so scaling is skipped.
        if (h2 == 1.0f) {
            return;
        }
        this.constantValue /= h2;
        int i = entries.head;
        int i2 = 0;
        // Walks the linked entries from head through next, capped at count steps.
        while (i != -1 && i2 < entries.count) {
            float[] fArr = entries.values;
            fArr[i] = fArr[i] / h2;
            i = entries.next[i];
            i2++;
        }
    }

    /**
     * Variables without a final value are ignored. Otherwise the term coefficient × computedValue
     * is folded into the constant and the entry is dropped; for example, coefficient 2 with value
     * 3 adds 6.
     */
    public final void updateFromFinalVariable(LinearSolver system, RowVariable finalVariable, boolean z) {
        if (!finalVariable.isFinalValue) {
            return;
        }
        RowEntries entries = this.vars;
        float c = entries.get(finalVariable);
        this.constantValue = (finalVariable.computedValue * c) + this.constantValue;
        entries.remove(finalVariable, z);
        // Only when z is set is the variable also told to forget this row.
        if (z) {
            finalVariable.removeFromRow(this);
        }
        if (entries.size() == 0) {
            this.isResolved = true;
            system.hasSimpleDefinition = true;
        }
    }

    /**
     * Replaces linearRow's defined variable, whose coefficient here is c, with that row's
     * contents: each of its entries is added scaled by c, and c times its constant is added.
     * Example: c = 2 and a constant of 1 there adds 2 to this constant.
     */
    public void updateFromRow(LinearSolver system, LinearRow linearRow, boolean z) {
        RowEntries entries = this.vars;
        RowVariable rowVariable = linearRow.variable;
        float c = entries.get(rowVariable);
        entries.remove(linearRow.variable, z);
        RowEntries otherEntries = linearRow.vars;
        int size = otherEntries.size();
        for (int i = 0; i < size; i++) {
            RowVariable e = otherEntries.variableAt(i);
            entries.add(e, otherEntries.get(e) * c, z);
        }
        this.constantValue += linearRow.constantValue * c;
        if (z) {
            linearRow.variable.removeFromRow(this);
        }
        // Unlike updateFromFinalVariable, this marks the row resolved only if it still defines a
        // variable.
        if (this.variable != null && entries.size() == 0) {
            this.isResolved = true;
            system.hasSimpleDefinition = true;
        }
    }

    @Override
    public String toString() {
        // Renders "variable = terms", using "0" when no variable is defined. Zero coefficients are
        // omitted, a coefficient of 1 prints as the bare name, and "0.0" is appended when nothing
        // was printed. Example: variable x with entries y:-3 and z:1 and no constant gives "x = -
        // 3.0 y + z".
        RowVariable rowVariable = this.variable;
        String str = rowVariable == null ? "0" : "" + rowVariable;
        String str2 = str.concat(" = ");
        RowEntries entries = this.vars;
        boolean hasTerm = false;
        if (this.constantValue != 0.0f) {
            str2 = TextBuilders.of(str2).append(this.constantValue).toString();
            hasTerm = true;
        }
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            RowVariable e = entries.variableAt(i);
            if (e != null) {
                float f = entries.valueAt(i);
                if (f != 0.0f) {
                    String name = e.toString();
                    if (!hasTerm) {
                        if (f < 0.0f) {
                            str2 = str2.concat("- ");
                            f *= -1.0f;
                        }
                    } else if (f > 0.0f) {
                        str2 = str2.concat(" + ");
                    } else {
                        str2 = str2.concat(" - ");
                        f *= -1.0f;
                    }
                    if (f == 1.0f) {
                        str2 = str2.concat(name);
                    } else {
                        str2 = str2 + f + " " + name;
                    }
                    hasTerm = true;
                }
            }
        }
        if (!hasTerm) {
            return str2.concat("0.0");
        }
        return str2;
    }
}
