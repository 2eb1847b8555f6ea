// Stand-in for Minecraft's ArmorStand (class_1531): keeps only its custom name.
package net.minecraft;

public class class_1531 {
    public class_2561 customName;
    public boolean customNameVisible;

    /**
     * Ignores the level and the position, unlike Minecraft's ArmorStand constructor, which places
     * the entity at x, y, z.
     */
    public class_1531(class_1937 level, double x, double y, double z) {
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }
}
