// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9285> field_49636 = new class_9331<>(); // ATTRIBUTE_MODIFIERS
}
