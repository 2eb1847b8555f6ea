// Stand-in for Minecraft's Direction (class_2350): the six directions, their axes and the two planes.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 {
    field_11033("down", class_2351.field_11052),
    field_11036("up", class_2351.field_11052),
    field_11043("north", class_2351.field_11051),
    field_11035("south", class_2351.field_11051),
    field_11039("west", class_2351.field_11048),
    field_11034("east", class_2351.field_11048);

    private final String name;
    private final class_2351 axis;

    class_2350(String name, class_2351 axis) {
        this.name = name;
        this.axis = axis;
    }

    public class_2351 method_10166() {
        return axis;
    }

    /** Opposites stand next to each other: down and up, north and south, west and east. */
    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    @Override
    public String toString() {
        return name;
    }

    /** Axis: x, y and z; only y is vertical. */
    public enum class_2351 {
        field_11048, field_11052, field_11051;

        public boolean method_10179() {
            return this != field_11052;
        }
    }

    /** Plane: the horizontal directions clockwise from north, and the vertical ones. */
    public enum class_2353 implements Iterable<class_2350> {
        field_11062(field_11043, field_11034, field_11035, field_11039),
        field_11064(field_11036, field_11033);

        private final List<class_2350> faces;

        class_2353(class_2350... faces) {
            this.faces = List.of(faces);
        }

        @Override
        public Iterator<class_2350> iterator() {
            return faces.iterator();
        }
    }
}
