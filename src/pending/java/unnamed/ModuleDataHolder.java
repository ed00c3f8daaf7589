/*
 * Holder whose moduleData comes from d96.n given null and a qn2 around the container. kProperties
 * holds one entry, made by vb8.a.h from a jw7 that names moduleData and its getter signature.
 */
package unnamed;

public abstract class ModuleDataHolder {
    public static final pb5[] kProperties;
    public final sb8 moduleData;

    static {
        jw7 moduleDataReference = new jw7(ModuleDataHolder.class, "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;", 0);
        kProperties = new pb5[]{vb8.a.h(moduleDataReference)};
    }

    public ModuleDataHolder(va5 container) {
        this.moduleData = d96.n(null, new qn2(18, container));
    }
}
