// Stand-in for Minecraft's IntProvider (class_6017): only the type is used.
package net.minecraft;

public abstract class class_6017 {
}
