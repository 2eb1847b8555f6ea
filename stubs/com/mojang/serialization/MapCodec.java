// Stand-in for DataFixerUpper's MapCodec: only the unit codec, which reads no field and decodes to its supplier's value.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Supplier;

public final class MapCodec<A> {
    private final Supplier<A> value;

    private MapCodec(Supplier<A> value) {
        this.value = value;
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>(value);
    }

    /**
     * Takes a plain map and gives the value itself; DataFixerUpper's decode takes DynamicOps and a
     * MapLike and returns a DataResult.
     */
    public A decode(Map<String, ?> input) {
        return value.get();
    }
}
