// Stand-in for Minecraft's ComponentType: a key for one kind of item component.
package net.minecraft;

public class class_9331<T> {
}
