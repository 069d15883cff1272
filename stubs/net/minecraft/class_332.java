// Stand-in for Minecraft's DrawContext: renders nothing, records each texture drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(texture + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
