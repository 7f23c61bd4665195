// Stand-in for Minecraft's RegistryEntryList (class_6885) and its Named list (class_6888): a tag's
// entries.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public interface class_6885<T> {
    Stream<class_6880<T>> stream();

    record class_6888<T>(List<class_6880<T>> entries) implements class_6885<T> {
        @Override
        public Stream<class_6880<T>> stream() {
            return entries.stream();
        }
    }
}
