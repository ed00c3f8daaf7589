/*
 * Supplies a package fragment for each qualified name through one shared ev5 provider built over a
 * ConcurrentHashMap. b adds the fragment for a name to the caller's list. i returns the list the
 * fragment's J yields, or the empty x13.a when that is null. a always answers false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageFragmentProvider implements eb7 {
  public final sy8 resolver;
  public final ev5 fragmentProvider;

  public LazyPackageFragmentProvider(g45 components) {
    this.resolver =
        new sy8(
            components,
            a78.S,
            new u21(1));
    // The fragment provider is built over components.a, which must not be null.
    jv5 base = components.a;
    base.getClass();
    this.fragmentProvider =
        new ev5(
            base,
            new ConcurrentHashMap(3, 1.0f, 2),
            new ko2(3),
            0);
  }

  @Override // unnamed.eb7
  public final boolean a(py3 fqName) {
    fqName.getClass();
    ((g45) this.resolver.b).b.getClass();
    return false;
  }

  @Override // unnamed.eb7
  public final void b(py3 fqName, ArrayList arrayList) {
    fqName.getClass();
    arrayList.add(createPackageFragment(fqName));
  }

  public final jk5 createPackageFragment(py3 fqName) {
    ((g45) this.resolver.b).b.getClass();
    fqName.getClass();
    ib8 fqNameHolder = new ib8(fqName);
    n3 computation =
        new n3(
            this,
            false,
            fqNameHolder,
            17);
    p43 provider = this.fragmentProvider;
    provider.getClass();
    Object fragment = provider.invoke(new fv5(fqName, computation));
    if (fragment != null) {
      return (jk5) fragment;
    }
    // A null result is never returned: ev5.d(3) runs and then throw null raises a
    // NullPointerException if d returns.
    ev5.d(3);
    throw null;
  }

  @Override // unnamed.eb7
  public final Collection i(py3 fqName, w44 nameFilter) {
    fqName.getClass();
    List list = (List) createPackageFragment(fqName).J.a();
    return list == null ? x13.a : list;
  }

  public final String toString() {
    return "LazyJavaPackageFragmentProvider of module "
        + ((g45) this.resolver.b).o;
  }
}
