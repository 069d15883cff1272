// Stand-in for Minecraft's HandledScreen: a menu's screen with its background size and place.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        field_2797 = handler;
    }

    public T method_17577() {
        return field_2797;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    // No slot is under the mouse here, so there is no tooltip to draw.
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
    }
}
