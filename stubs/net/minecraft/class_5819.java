// Stand-in for Minecraft's RandomSource (class_5819): a whole number below a bound, as java.util.Random's nextInt gives.
package net.minecraft;

@FunctionalInterface
public interface class_5819 {
    int method_43048(int bound);
}
