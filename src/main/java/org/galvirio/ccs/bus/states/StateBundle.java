package org.galvirio.ccs.bus.states;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

/**
 * The states of a subsystem, one per enum class.
 */
public class StateBundle implements Serializable {
    private final Map<Class<?>, Enum<?>> states = new LinkedHashMap<>();

    /**
     * A later state of the same enum class replaces the earlier one.
     */
    public void setState(Enum<?> state) {
        states.put(state.getDeclaringClass(), state);
    }

    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner(", ", "StateBundle{", "}");
        states.forEach((enumClass, state) -> sj.add(enumClass.getSimpleName() + "=" + state));
        return sj.toString();
    }
}
