/*
 * Value key made of a py3 package and a zu6 name. Both parts take part in equality and hashing,
 * and toString prints a form of the package's inner string, then a slash, then the name.
 */
package unnamed;

public final class ResourceKey {
    static {
        zu6 defaultName = ge9.f;
        py3 defaultPackage = py3.c;
        a92.M(defaultName);
    }

    public final py3 packageName;
    public final zu6 name;

    public ResourceKey(py3 packageName, zu6 name) {
        // A null packageName throws NullPointerException here. name gets no such check.
        packageName.getClass();
        this.packageName = packageName;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ResourceKey) {
            ResourceKey that = (ResourceKey) other;
            // The package is compared through c15.s and the name through equals. Both must match.
            if (!c15.s(this.packageName, that.packageName) || !this.name.equals(that.name)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 17-and-31 scheme, since 527 is 17*31 and 961 is 31*31. For example, a
        // package hash of 1 and a name hash of 2 give 528*961+2 = 507410.
        return this.name.hashCode() + ((this.packageName.hashCode() + 527) * 961);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(ik9.Y(this.packageName.a.a, '.', '/')).append("/").append(this.name).toString();
    }
}
