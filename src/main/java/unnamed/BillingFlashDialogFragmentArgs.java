/*
 * Unpacks the dialog's required QuestView.BillingFlash from a navigation bundle's "questView" key,
 * rejecting a bundle without it, and compares argument objects by that quest.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

/**
 * The argument of the billing-flash dialog (Safe Args' shape): the quest, under "questView" as
 * BillingFlashAction bundles it.
 */
public final class BillingFlashDialogFragmentArgs implements NavArgs {
    public final QuestView.BillingFlash billingFlash;

    public BillingFlashDialogFragmentArgs(QuestView.BillingFlash billingFlash) {
        this.billingFlash = billingFlash;
    }

    public static BillingFlashDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader has to be set before getParcelable so the bundle can recreate the
        // QuestView parcelable.
        bundle.setClassLoader(BillingFlashDialogFragmentArgs.class.getClassLoader());
        QuestView.BillingFlash billingFlash = bundle.getParcelable("questView");
        // getParcelable returns null both when the key is absent and when it maps to null, and
        // both cases throw here.
        if (billingFlash == null) {
            throw new IllegalArgumentException("Required argument \"questView\" is missing and does not have an android:defaultValue");
        }
        return new BillingFlashDialogFragmentArgs(billingFlash);
    }

    public QuestView.BillingFlash getBillingFlash() {
        return billingFlash;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof BillingFlashDialogFragmentArgs && billingFlash.equals(((BillingFlashDialogFragmentArgs) o).billingFlash));
    }

    @Override
    public int hashCode() {
        // Delegates to the quest's own hashCode, so equal arguments hash alike.
        return billingFlash.hashCode();
    }
}
