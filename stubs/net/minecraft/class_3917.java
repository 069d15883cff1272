// Stand-in for Minecraft's ScreenHandlerType: makes the client-side handler of a menu.
package net.minecraft;

public class class_3917<T extends class_1703> {
    final class_3918<T> factory;

    public class_3917(class_3918<T> factory, class_7699 features) {
        this.factory = factory;
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
