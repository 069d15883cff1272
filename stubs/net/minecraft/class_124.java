// Stand-in for Minecraft's Formatting: the colours and styles that the mod's tooltips use.
package net.minecraft;

public enum class_124 {
    field_1064, // DARK_PURPLE
    field_1065, // GOLD
    field_1067, // BOLD
    field_1080, // GRAY
    field_1061 // RED
}
