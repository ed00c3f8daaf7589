/*
 * Value pair of a billing response and a purchases list, with equality, hash and string form over
 * both fields.
 */
package unnamed;

import java.util.List;

public final class PurchasesResult {
    public final BillingResponse billingResult;
    public final List purchasesList;

    public PurchasesResult(BillingResponse billingResult, List purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PurchasesResult(billingResult=").append(billingResult).append(", purchasesList=").append(purchasesList).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // hashCode requires both fields to be non-null, because it dereferences each of them.
        // equals compares them through Checks.areEqual instead.
        return billingResult.hashCode() * 31 + purchasesList.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof PurchasesResult) {
            PurchasesResult inner = (PurchasesResult) other;
            return Checks.areEqual(billingResult, inner.billingResult) &&
                    Checks.areEqual(purchasesList, inner.purchasesList);
        }

        return false;
    }
}
