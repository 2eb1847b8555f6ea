// Stand-in for Minecraft's TreeConfiguration (class_4643): only the foliage provider.
package net.minecraft;

public class class_4643 {
    public final class_4651 field_21289;

    /**
     * Takes only the foliage provider; Minecraft's TreeConfiguration also takes trunk and placers,
     * among others.
     */
    public class_4643(class_4651 foliageProvider) {
        this.field_21289 = foliageProvider;
    }
}
