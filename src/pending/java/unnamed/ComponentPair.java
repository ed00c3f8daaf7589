/*
 * Immutable pair that keeps an app component together with its helpers.
 */
package unnamed;

public final class ComponentPair {

    public final AppComponent component;

    public final AppHelpers helpers;

    public ComponentPair(AppComponent appComponent, AppHelpers appHelpers) {
        this.component = appComponent;
        this.helpers = appHelpers;
    }
}
