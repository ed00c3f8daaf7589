/*
 * Computes one value per a() call, choosing the branch by kind and casting payload to the type
 * that branch expects. Most branches read fields of payload and build a collection, map, array or
 * scope from them. Several branches return a fragment's argument Bundle. A branch that cannot
 * produce its value calls a reporting helper or leaves the result null. Any Throwable raised
 * inside, including checked reflection exceptions, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmFragment;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountFragment;
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditComposeFragment;
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialFragment;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionFragment;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeComposeFragment;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.InvalidLoginAccountDialogFragment;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog.LockedLoginAccountDialogFragment;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalComposeFragment;
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeFragment;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeFragment;
import jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeFragment;

public final class SwitchSupplier implements u44 {
   /**
    * Selects the switch branch in a(). Values 0 to 28 have their own case, and any other value
    * takes the default grouping branch.
    */
   public final int kind;
   /**
    * Read by the chosen branch. Its runtime type must match that branch's cast, or a
    * ClassCastException is rethrown from a().
    */
   public final Object payload;

   public SwitchSupplier(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object a() {
      try {
         // y13.a is the fallback result of the two annotation branches, and x13.a is used where a
         // list is absent in the callable and multifile branches.
         Object emptyMap = y13.a;
         List emptyList = x13.a;
         // Result slot shared by many branches: a branch that finds nothing to return leaves it
         // null and returns it.
         Object payload = null;

         switch (this.kind) {
            case 0: {
               sn2 src = (sn2)this.payload;
               return new rn2(src);
            }
            case 1: {
               ho2 source = ((eo2)this.payload).a;
               ho2 copy = new ho2();
               // Reflectively copies every non-static ho2 field whose current value is an lt1 from
               // source into a fresh instance. Other fields keep whatever new ho2() gave them.
               Field[] fields = ho2.class.getDeclaredFields();
               fields.getClass();

               for (Field field : fields) {
                  // skip static fields
                  if ((field.getModifiers() & 8) == 0) {
                     // setAccessible lets get and set reach non-public fields. A reflection
                     // exception still escapes through the outer catch.
                     field.setAccessible(true);
                     Object value = field.get(source);
                     lt1 property;
                     if (value instanceof lt1) {
                        property = (lt1)value;
                     } else {
                        property = null;
                     }

                     if (property != null) {
                        String name = field.getName();
                        name.getClass();
                        ik9.a0(name, "is", false);
                        ea5 ownerClass = vb8.a.b(ho2.class);
                        field.getName();
                        String setterName = field.getName();
                        setterName.getClass();
                        if (setterName.length() > 0) {
                           Character.toUpperCase(setterName.charAt(0));
                           setterName.substring(1);
                        }

                        Object noReceiver = v21.NO_RECEIVER;
                        ((id1)ownerClass).a();
                        // Only the wrapped value is carried over. The new lt1 gets copy as its
                        // second argument, so copied properties refer to copy, not to source.
                        Object propertyValue = property.a;
                        // rebind the copied property to the new instance
                        field.set(copy, new lt1(propertyValue, copy));
                     }
                  }
               }

               eo2 defaults = eo2.c;
               // After copying, the copy's k() value is combined by q66.A with an array of uf9.p
               // and uf9.q and stored through e(). The copy's a flag is then set before it is
               // wrapped in a new eo2.
               copy.e(q66.A(copy.k(), pib.Q(new py3[]{uf9.p, uf9.q})));
               copy.a = true;
               return new eo2(copy);
            }
            case 2: {
               sy8 state = (sy8)this.payload;
               // A HashSet gathers names from three sources, so a name found in more than one of
               // them is kept once.
               HashSet names = new HashSet<>();
               // state.C must be a zo2. Its L, J and C fields supply the types, the name context
               // and the class data read below.
               zo2 owner = (zo2)state.C;
               l3 typeTable = owner.L;
               f7 context = owner.J;
               ww7 classProto = owner.C;
               Iterator types = typeTable.d().iterator();

               while (types.hasNext()) {
                  // From each type's G() contents, only descriptors that are o69 or fw7 contribute
                  // their names.
                  for (ac2 descriptor : (Collection<ac2>)j66.j(((of5)types.next()).G(), null, 3)) {
                     if (!(descriptor instanceof o69) && !(descriptor instanceof fw7)) {
                        continue;
                     }
                     names.add(((t21)descriptor).getName());
                  }
               }

               Iterable functions = classProto.O;
               functions.getClass();
               for (mx7 function : (Iterable<mx7>)functions) {
                  // Function and property names are not read directly: each D is resolved through
                  // z26.r against context.b.
                  names.add(z26.r((av6)context.b, function.D));
               }

               Iterable properties = classProto.P;
               properties.getClass();
               for (ux7 property : (Iterable<ux7>)properties) {
                  names.add(z26.r((av6)context.b, property.D));
               }

               return q66.A(names, names);
            }
            case 3: {
               jp2 src = (jp2)this.payload;
               Set extra = src.n();
               // Returns null when src.n() is null. Otherwise q66.A joins m() with the keys of
               // c.c, then joins that result with the extra set.
               return extra != null ? q66.A(q66.A(src.m(), (Iterable)src.c.c.keySet()), (Iterable)extra) : payload;
            }
            case 4: {
               Iterable keys = (Iterable)(Collection)((LinkedHashMap)((ww0)this.payload).H.d).keySet();
               ArrayList filtered = new ArrayList<>();

               for (Object key : keys) {
                  td1 classId = (td1)key;
                  // Keeps only keys whose g() is false and which are not in rd1.c, in the map's
                  // insertion order. Each kept key is then mapped to its f().
                  if (!classId.g() && !rd1.c.contains(classId)) {
                     filtered.add(key);
                  }
               }

               // jg1.g0 with 10 only sizes the new list. It does not limit how many names are
               // added.
               int capacity = jg1.g0(filtered, 10);
               ArrayList elemName = new ArrayList<>(capacity);
               for (td1 classId : (ArrayList<td1>)filtered) {
                  elemName.add(classId.f());
               }

               return elemName;
            }
            case 5: {
               op2 src = (op2)this.payload;
               f7 context = src.J;
               return ig1.d1(((po2)context.a).e.j(src.K, (av6)context.b));
            }
            case 6: {
               i43 mc = (i43)this.payload;
               // A HashSet merges the a() and f() results for every name, so an item returned by
               // both lookups, or for several names, appears once.
               Collection elemName = new HashSet<>();

               for (zu6 name : (Set<zu6>)mc.e.G.a()) {
                  m17 mode = m17.FOR_NON_TRACKED_SCOPE;
                  elemName.addAll(mc.a(name, mode));
                  elemName.addAll(mc.f(name, mode));
               }

               return elemName;
            }
            case 7: {
               xy3 f = (FavoriteEditComposeFragment)this.payload;
               // Arguments come from the fragment's D field. When D is null, uz0.g is called with
               // the fragment and a message, and if that call returns, null is the result. The
               // same steps repeat in every fragment branch below.
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 8: {
               xy3 f = (FreeTrialFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 9: {
               xy3 f = (GiftDescriptionFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 10: {
               pb4 scopeOwner = (pb4)this.payload;
               // The result is the h() list followed by whatever linker.h reports into collected
               // for the inherited callables.
               List declared = scopeOwner.h();
               ArrayList collected = new ArrayList<>(3);
               u module = scopeOwner.b;
               Collection supertypes = module.g().d();
               supertypes.getClass();
               Iterable supertypeList = (Iterable)supertypes;
               ArrayList members = new ArrayList<>();

               // Members of every supertype are flattened in supertype order. Only t21 members
               // take part in the grouping below.
               for (of5 type : (Iterable<of5>)supertypeList) {
                  ig1.l0(members, (Iterable)j66.j(type.G(), null, 3));
               }

               ArrayList callables = new ArrayList<>();
               for (Object member : members) {
                  if (member instanceof t21) {
                     callables.add(member);
                  }
               }

               // group inherited callables by name
               LinkedHashMap byName = new LinkedHashMap<>();
               // LinkedHashMap keeps first-seen name order, so linker.h runs in a stable order.
               // For example, callables foo, bar, foo give the groups foo:[first, third] and
               // bar:[second].
               for (Object callable : callables) {
                  zu6 name = ((t21)callable).getName();
                  Object group = byName.get(name);
                  if (group == null) {
                     group = new ArrayList<>();
                     byName.put(name, group);
                  }

                  ((List)group).add(callable);
               }

               for (Map.Entry entry : (Set<Map.Entry>)byName.entrySet()) {
                  Object key = entry.getKey();
                  key.getClass();
                  zu6 name = (zu6)key;
                  Iterable group = (List)entry.getValue();

                  // split each name group by whether the callable is an i64
                  LinkedHashMap byKind = new LinkedHashMap<>();
                  for (Object callable : group) {
                     Boolean isFunction = (t21)callable instanceof i64;
                     Object sameKind = byKind.get(isFunction);
                     if (sameKind == null) {
                        sameKind = new ArrayList<>();
                        byKind.put(isFunction, sameKind);
                     }

                     ((List)sameKind).add(callable);
                  }

                  for (Map.Entry kindEntry : (Set<Map.Entry>)byKind.entrySet()) {
                     boolean isFunctionGroup = (Boolean)kindEntry.getKey();
                     List sameKind = (List)kindEntry.getValue();
                     pa7 linker = pa7.c;
                     Collection fromDeclared;
                     // Only the i64 group is paired with the declared members of the same name,
                     // matched by c15.s. Every declared element is cast to i64 here, so declared
                     // must hold only i64 values. Non-i64 groups get x13.a instead.
                     if (isFunctionGroup) {
                        ArrayList matching = new ArrayList<>();
                        Iterator candidates = declared.iterator();

                        while (candidates.hasNext()) {
                           Object candidate = candidates.next();
                           if (c15.s(((bc2)(i64)candidate).getName(), name)) {
                              matching.add(candidate);
                           }
                        }
                        fromDeclared = matching;
                     } else {
                        fromDeclared = emptyList;
                     }

                     // ob4 receives collected and scopeOwner. Whatever it adds to collected during
                     // h becomes part of the returned list.
                     linker.h(name, sameKind, fromDeclared, module, new ob4(collected, scopeOwner));
                  }
               }

               // ig1.K0 places declared ahead of jib.q(collected). With no inherited t21
               // callables, h is never called and collected stays empty.
               return ig1.K0(declared, jib.q(collected));
            }
            case 11: {
               xy3 f = (HomeComposeFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 12: {
               xy3 f = (InvalidLoginAccountDialogFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 13: {
               m35 src = (h45)this.payload;
               Map map = p35.a;
               na8 element = src.d;
               db8 enumValue;
               if (element instanceof db8) {
                  enumValue = (db8)element;
               } else {
                  enumValue = null;
               }

               mf5 mapped;
               l43 annotationValue;
               // A value is built only when element is a db8 and p35.b holds an entry for the key
               // derived from its b name. Otherwise the branch falls back to y13.a.
               if (enumValue != null && (mapped = (mf5)p35.b.get(zu6.e(enumValue.b.name()).b())) != null) {
                  py3 ca = uf9.v;
                  ca.getClass();
                  py3 fqName1 = ca.b();
                  zu6 shortName = ca.a.g();
                  // The class id comes from uf9.v's b() and the short name of its a. The entry
                  // name is the mapped constant's name.
                  td1 enumClassId = new td1(fqName1, shortName);
                  zu6 entryName = zu6.e(mapped.name());
                  annotationValue = new l43(enumClassId, entryName);
               } else {
                  annotationValue = null;
               }

               if (annotationValue != null) {
                  payload = Collections.singletonMap(n35.c, annotationValue);
                  payload.getClass();
               }

               return payload != null ? payload : emptyMap;
            }
            case 14: {
               na8 element = ((i45)this.payload).d;
               ax annotationValue;
               // A pa8 element passes its a() to p35.a, and a db8 element is first wrapped by
               // pib.P. Any other element yields no value and the branch returns y13.a.
               if (element instanceof pa8) {
                  Map map = p35.a;
                  annotationValue = p35.a(((pa8)element).a());
               } else if (element instanceof db8) {
                  Map map = p35.a;
                  annotationValue = p35.a(pib.P(element));
               } else {
                  annotationValue = null;
               }

               if (annotationValue != null) {
                  // Stored under n35.b, whereas the previous branch keys its value by n35.c.
                  payload = Collections.singletonMap(n35.b, annotationValue);
                  payload.getClass();
               }

               return payload != null ? payload : emptyMap;
            }
            case 15: {
               u75 src = (u75)this.payload;
               // Parts are added in a fixed order: a.a, an optional under-migration entry, then
               // one @key:value entry per c entry. For example, a.a "x", no migration and c {k →
               // value whose a is "y"} give "x" and "@k:y" before pib.p and the array conversion.
               zq5 parts = pib.w();
               parts.add(src.a.a);
               nf8 migration = src.b;
               if (migration != null) {
                  parts.add("under-migration:".concat(migration.a));
               }

               for (Map.Entry entry : (Set<Map.Entry>)src.c.entrySet()) {
                  parts.add("@" + entry.getKey() + ":" + ((nf8)entry.getValue()).a);
               }

               return (String[])pib.p(parts).toArray(new String[0]);
            }
            case 16: {
               b85 builtins2 = (b85)this.payload;
               z75 initializer = builtins2.f;
               // The initializer runs at most once per b85. f is cleared only after a() returns,
               // so a throwing initializer stays set, while a second call after success reaches
               // g10.e and returns null if that call returns.
               if (initializer != null) {
                  a85 settings = (a85)initializer.a();
                  builtins2.f = null;
                  payload = settings;
               } else {
                  g10.e("JvmBuiltins instance has not been initialized properly");
               }

               return payload;
            }
            case 17: {
               a95 scope = (a95)this.payload;
               jk5 classData = scope.c;
               // Members are the values of the map y46.s returns for H and jk5.L[0]. Each is
               // turned into a scope by d.a, and null scopes are dropped before l86.F and
               // conversion to a pj6 array.
               Iterable members = (Iterable)((Map)y46.s(classData.H, jk5.L[0])).values();
               ArrayList elemName = new ArrayList<>();

               for (pb8 member : (Iterable<pb8>)members) {
                  kp2 memberScope = ((g45)scope.b.b).d.a(classData, member);
                  if (memberScope != null) {
                     elemName.add(memberScope);
                  }
               }

               return (pj6[])l86.F(elemName).toArray(new pj6[0]);
            }
            case 18:
               return qn6.a(((va5)this.payload).a());
            case 19: {
               ib5 lazy = (ib5)this.payload;
               sb8 classHolder = lazy.c;
               pb5 classProperty = ib5.f[0];
               pb8 kotlinClass = (pb8)classHolder.a();
               pj6 scope;
               // A null class makes the branch return oj6.b without touching the cache.
               if (kotlinClass != null) {
                  sb8 moduleHolder = lazy.a;
                  pb5 moduleProperty = ua5.b[0];
                  Object moduleData = moduleHolder.a();
                  moduleData.getClass();
                  r84 resolver = ((kn8)moduleData).b;
                  dp2 components = (dp2)resolver.b;
                  ConcurrentHashMap cache = (ConcurrentHashMap)resolver.d;
                  Class klass = kotlinClass.a;
                  td1 classId = la8.a(klass);
                  // The resolver's ConcurrentHashMap caches one scope per class id computed by
                  // la8.a. A hit returns the cached scope without resolving anything.
                  Object value = cache.get(classId);
                  if (value == null) {
                     py3 packageName = la8.a(klass).a;
                     bf5 header = kotlinClass.b;
                     af5 headerKind = (af5)header.d;
                     af5 multifileKind = af5.MULTIFILE_CLASS;
                     List list;
                     // Multifile headers list part names in header.f, and parts that classFinder
                     // cannot find are skipped. Any other header kind uses the class itself as its
                     // only part.
                     if (headerKind == multifileKind) {
                        String[] partNames = (String[])header.f;
                        if (headerKind != multifileKind) {
                           partNames = null;
                        }

                        List partNameList;
                        if (partNames != null) {
                           partNameList = Arrays.asList(partNames);
                           partNameList.getClass();
                        } else {
                           partNameList = null;
                        }

                        List names = partNameList != null ? partNameList : emptyList;
                        ArrayList parts = new ArrayList<>();
                        list = parts;
                        Iterator nameIterator = names.iterator();

                        // resolve each part class of the multifile facade
                        while (nameIterator.hasNext()) {
                           j85 jvmName = j85.c((String)nameIterator.next());
                           // Part names use '/' separators, which are turned into '.' before the
                           // name is split into its outer name and short name.
                           py3 id = new py3(jvmName.a.replace('/', '.'));
                           py3 outerId = id.b();
                           zu6 shortName = id.a.g();
                           py3 root = py3.c;
                           qy3 relativeName = a92.M(shortName).a;
                           relativeName.c();
                           ca4 classFinder = (ca4)resolver.c;
                           components.c().c.getClass();
                           lm6.g.getClass();
                           String className = ik9.Y(relativeName.a, '.', '$');
                           // ik9.Y is applied to the relative name with '.' and '$'. The outer
                           // name and a dot are prefixed unless outerId.a.c() holds.
                           if (!outerId.a.c()) {
                              className = outerId + "." + className;
                           }

                           mu4 found = classFinder.f(className);
                           pb8 partClass;
                           if (found != null) {
                              partClass = (pb8)found.a;
                           } else {
                              partClass = null;
                           }

                           if (partClass != null) {
                              parts.add(partClass);
                           }
                        }
                     } else {
                        list = pib.P(kotlinClass);
                     }

                     sn6 moduleDescriptor = components.c().b;
                     z13 packageFragment = new z13(moduleDescriptor, packageName, 0);
                     ArrayList elemName = new ArrayList<>();
                     Iterator partIterator = list.iterator();

                     while (partIterator.hasNext()) {
                        // Every part gets a scope from components.a within one shared package
                        // fragment. Null scopes are left out, and jib.w combines the rest under a
                        // label naming the package and class.
                        kp2 partScope = components.a(packageFragment, (pb8)partIterator.next());
                        if (partScope != null) {
                           elemName.add(partScope);
                        }
                     }

                     List partScopes = ig1.d1(elemName);
                     pj6 resolved = jib.w("package " + packageName + " (" + kotlinClass + ")", partScopes);
                     // putIfAbsent makes concurrent misses agree: if another thread stored a scope
                     // first, that one is returned and the scope built here is dropped.
                     value = cache.putIfAbsent(classId, resolved);
                     if (value == null) {
                        value = resolved;
                     }
                  }

                  value.getClass();
                  scope = (pj6)value;
               } else {
                  scope = oj6.b;
               }

               return scope;
            }
            case 20: {
               ac2 container = ((eaa)this.payload).j_2();
               container.getClass();
               // pn6 containers map straight through ub2.q0, and t21 containers first need their
               // owner class. Anything else is reported through ag3.v, and null is returned if
               // that call returns.
               if (container instanceof pn6) {
                  payload = ub2.q0((pn6)container);
               } else if (container instanceof t21) {
                  ac2 outer = ((t21)container).j_2();
                  outer.getClass();
                  na5 ownerClass;
                  // When the callable's outer container is not a pn6, the owner comes from
                  // deserialized data. The container must be an ep2 whose K() is a z85 with a
                  // non-null c and c.a, and each failing step reports through ag3.v and returns
                  // null.
                  if (!(outer instanceof pn6)) {
                     ep2 dc = container instanceof ep2 ? (ep2)container : null;
                     if (dc == null) {
                        ag3.v(container, "Non-class callable descriptor must be deserialized: ");
                        return payload;
                     }

                     bp2 containerSource = dc.K();
                     z85 jvmSource = containerSource instanceof z85 ? (z85)containerSource : null;
                     pb8 ownerKotlinClass;
                     if (jvmSource != null) {
                        ownerKotlinClass = jvmSource.c;
                     } else {
                        ownerKotlinClass = null;
                     }

                     if (ownerKotlinClass == null) {
                        ownerKotlinClass = null;
                     }

                     if (ownerKotlinClass == null) {
                        ag3.v(dc, "Container of deserialized member is not resolved: ");
                        return payload;
                     }

                     Class jClass = ownerKotlinClass.a;
                     if (jClass == null) {
                        ag3.v(dc, "Container of deserialized member is not resolved: ");
                        return payload;
                     }

                     ownerClass = (na5)vb8.a.b(jClass);
                  } else {
                     ownerClass = ub2.q0((pn6)outer);
                  }

                  // The owner class, wrapped in og6, is passed to container.o together with dea.a,
                  // and the result must be a ub5.
                  Object descriptor = container.o(new og6(ownerClass), dea.a);
                  descriptor.getClass();
                  payload = (ub5)descriptor;
               } else {
                  ag3.v(container, "Unknown type parameter container: ");
               }

               return payload;
            }
            case 21: {
               xy3 f = (LockedLoginAccountDialogFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 22: {
               xy3 f = (LoginAccountConfirmFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 23: {
               xy3 f = (LoginAccountFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 24: {
               xy3 f = (MyAdditionalComposeFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 25: {
               xy3 f = (MyChipsComposeFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 26: {
               xy3 f = (MyPageComposeFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            case 27: {
               u44 factory = ((z07)this.payload).b;
               // Returns null when z07.b is null. Otherwise it returns that supplier's a() result,
               // which must be a List.
               return factory != null ? (List)factory.a() : payload;
            }
            case 28: {
               xy3 f = (OfferWallPortalComposeFragment)this.payload;
               Bundle arguments = f.D;
               if (arguments != null) {
                  payload = arguments;
               } else {
                  uz0.g(f, "Fragment ", " has null arguments");
               }

               return payload;
            }
            default: {
               // Groups the items of dg7.a into a tr6 sized to the item count, and wraps it in an
               // fq6 at the end.
               ArrayList items = ((dg7)this.payload).a;
               int capacity = items.size();
               tr6 grouped = new tr6(capacity);
               int count = items.size();

               // group items by their key, collecting duplicates into an lr6
               for (int i = 0; i < count; ++i) {
                  gc5 entry = (gc5)items.get(i);
                  Object value = entry;
                  Object extraKey = entry.b;
                  int id = entry.a;
                  Object ref;
                  // The key is the boxed id alone when b is null, and an h55 pair of id and b
                  // otherwise. Items with equal ids but different non-null b values therefore land
                  // in separate groups.
                  if (extraKey != null) {
                     Integer boxedId = id;
                     Object secondKey = entry.b;
                     ref = new h55(boxedId, secondKey);
                  } else {
                     ref = id;
                  }

                  // f returns the slot of an existing key, or a negative value whose bitwise
                  // complement is the slot to insert at. grouped.c holds the values parallel to
                  // the keys in grouped.b.
                  int index = grouped.f(ref);
                  boolean isNew = index < 0;
                  Object existing;
                  if (isNew) {
                     existing = null;
                  } else {
                     existing = grouped.c[index];
                  }

                  // The first item for a key is stored as is, the second replaces it with an lr6
                  // of capacity 2 holding both, and later items are appended. For example, ids 1,
                  // 1, 2 with null b give 1 → lr6[first, second] and 2 → third item.
                  if (existing != null) {
                     if (existing instanceof lr6) {
                        lr6 values = (lr6)existing;
                        values.a(value);
                        value = values;
                     } else {
                        Object[] emptyArray = l47.a;
                        lr6 values = new lr6(2);
                        values.a(existing);
                        values.a(value);
                        value = values;
                     }
                  }

                  if (isNew) {
                     int slot = ~index;
                     grouped.b[slot] = ref;
                     grouped.c[slot] = value;
                  } else {
                     grouped.c[index] = value;
                  }
               }

               return new fq6(grouped);
            }
         }
      } catch (Throwable thrown) {
         // The caught Throwable is rethrown as the same object, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T satisfies the compiler; at run time the passed exception itself
      // propagates.
      throw (T)thrown;
   }
}
