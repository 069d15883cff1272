// Stand-in for Minecraft's MutableText: a translation key, its arguments and formattings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;
    public final List<class_124> formattings = new ArrayList<>();

    class_5250(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        formattings.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        this.formattings.addAll(List.of(formattings));
        return this;
    }

    public String getString() {
        // Uses String.format, so a stray % throws, unlike the real text.
        return String.format(class_2477.method_10517().method_48307(key), args);
    }
}
