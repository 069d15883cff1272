// Stand-in for Minecraft's AttributeModifierSlot.
package net.minecraft;

public enum class_9274 {
    field_49217("mainhand"),
    field_49219("hand"),
    field_49222("chest");

    private final String name;

    class_9274(String name) {
        this.name = name;
    }

    public String method_15434() {
        return name;
    }

    public static class_9274 method_59524(class_1304 slot) {
        // Anything but chest maps to mainhand in this stub.
        return slot == class_1304.field_6174 ? field_49222 : field_49217;
    }
}
