// Stand-in for Minecraft's MinecraftServer: only the type that tick events hand on.
package net.minecraft.server;

/**
 * Concrete, with a no-argument constructor; Minecraft's MinecraftServer is abstract.
 */
public class MinecraftServer {
}
