// Stand-in for Minecraft's EntityType: the types that the mod names and zombie.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1309> field_6076 = register("wither_skeleton");
    public static final class_1299<class_1309> field_6069 = register("slime");
    public static final class_1299<class_1309> field_6105 = register("pillager");
    public static final class_1299<class_1309> field_6117 = register("vindicator");
    public static final class_1299<class_1309> field_6116 = register("ender_dragon");
    public static final class_1299<class_1309> field_6119 = register("wither");
    public static final class_1299<class_1309> field_38095 = register("warden");
    public static final class_1299<class_1309> field_6051 = register("zombie");

    /**
     * Types here are bare registry entries, without Minecraft's size, spawn group or other builder
     * settings.
     */
    private static <T extends class_1297> class_1299<T> register(String id) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<>());
    }
}
