// Stand-in for Minecraft's EntityAttributes: the ones that the upgrade rules touch.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage");
    public static final class_6880<class_1320> field_23723 = register("generic.attack_speed");
    public static final class_6880<class_1320> field_23724 = register("generic.armor");

    private static class_6880<class_1320> register(String id) {
        // Bare attributes, without the real default values and bounds.
        return class_7923.field_41190.method_47983(
                class_2378.method_10230(class_7923.field_41190, class_2960.method_60656(id), new class_1320()));
    }
}
