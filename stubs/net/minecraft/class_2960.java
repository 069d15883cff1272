// Stand-in for Minecraft's Identifier: namespace:path; tryParse gives null outside [a-z0-9/._-].
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_12829(String id) {
        int colon = id.indexOf(':');
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+")) return null;
        return colon < 0 ? method_60656(id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    /**
     * No character check in this stub; the real factory throws on invalid ids.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
