// Stand-in for Minecraft's Level (class_1937): records the block states set in it and the entities added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_3746 {
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final List<class_1531> entities = new ArrayList<>();

    @Override
    public boolean method_16358(class_2338 pos, Predicate<class_2680> state) {
        return state.test(states.getOrDefault(pos, class_2680.AIR));
    }

    /**
     * Always adds and returns true; Minecraft's addFreshEntity can return false, as for an entity
     * whose UUID is already present.
     */
    public boolean method_8649(class_1531 entity) {
        return entities.add(entity);
    }
}
