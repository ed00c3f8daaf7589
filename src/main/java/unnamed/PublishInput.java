/*
 * Immutable value holding an App Engage publish client, a login flag, a title and a loadIfNeed
 * flag. copyWithTitle changes only the title, and equality covers all four fields.
 */
package unnamed;

import com.google.android.engage.service.AppEngagePublishClient;

import java.util.Objects;

public final class PublishInput {
    public final AppEngagePublishClient client;
    public final boolean isLoggedIn;
    public final boolean loadIfNeed;
    public final String title;

    public PublishInput(AppEngagePublishClient syncSession, boolean isLoggedIn, String title, boolean loadIfNeed) {
        syncSession.getClass();
        this.client = syncSession;
        this.isLoggedIn = isLoggedIn;
        this.title = title;
        this.loadIfNeed = loadIfNeed;
    }

    /**
     * Keeps the client and both flags of the given input and takes the new title. getClass makes a
     * null client or title throw NullPointerException.
     */
    public static PublishInput copyWithTitle(PublishInput publishInput, String title) {
        AppEngagePublishClient syncSession = publishInput.client;
        boolean isLoggedIn = publishInput.isLoggedIn;
        boolean loadIfNeed = publishInput.loadIfNeed;
        syncSession.getClass();
        title.getClass();
        return new PublishInput(syncSession, isLoggedIn, title, loadIfNeed);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishInput)) {
            return false;
        }
        PublishInput publishInput = (PublishInput) obj;
        return Objects.equals(this.client, publishInput.client) && this.isLoggedIn == publishInput.isLoggedIn && this.title.equals(publishInput.title) && this.loadIfNeed == publishInput.loadIfNeed;
    }

    public final int hashCode() {
        int hashCode = this.client.hashCode();
        // Folds client, isLoggedIn, title and loadIfNeed in that order with multiplier 31.
        // Example: client hash 2, isLoggedIn false (1237), title hash 5, loadIfNeed true (1231)
        // gives (2*31+1237)=1299, 1299*31+5=40274, 40274*31+1231=1249725.
        return Boolean.hashCode(this.loadIfNeed) + (((hashCode * 31) + Boolean.hashCode(this.isLoggedIn)) * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        return "PublishInput(client=" + this.client + ", isLoggedIn=" + this.isLoggedIn + ", title=" + this.title + ", loadIfNeed=" + this.loadIfNeed + ")";
    }
}
