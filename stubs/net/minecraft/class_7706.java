// Stand-in for Minecraft's ItemGroups: the keys of the two tabs that the mod fills.
package net.minecraft;

public class class_7706 {
    public static final class_5321<Object> field_41062 = new class_5321<>(class_2960.method_60656("ingredients"));
    public static final class_5321<Object> field_40197 = new class_5321<>(class_2960.method_60656("functional"));
}
