// Stand-in for Minecraft's Registries.
package net.minecraft;

public class class_7923 {
    /**
     * With items below, unknown ids give null, not air.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>(); // BLOCK
    public static final class_2378<class_1792> field_41178 = new class_2378<>(); // ITEM
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(); // SCREEN_HANDLER
    public static final class_2378<class_1320> field_41190 = new class_2378<>(); // ATTRIBUTE
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(); // ENTITY_TYPE
}
