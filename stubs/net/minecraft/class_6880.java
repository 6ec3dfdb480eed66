package net.minecraft;

import java.util.Optional;

// Stand-in for Minecraft's registry entry: method_40230 is its key, empty for an entry that has none.
public interface class_6880<T> {

    Optional<class_5321<T>> method_40230();

    // An Entry Under This Key, Or Keyless When It Is Null
    static <T> class_6880<T> of(class_5321<T> key) {
        // Minecraft's Of Takes A Value And Gives A Keyless Entry, Unlike This.
        Optional<class_5321<T>> optional = Optional.ofNullable(key);
        return () -> optional;
    }
}
