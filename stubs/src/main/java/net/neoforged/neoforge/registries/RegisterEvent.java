// Stand-in for NeoForge's RegisterEvent (NeoForge is not served here): posted on the mod bus once for each
// registry, while it takes entries.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }

    /** Creates the value and registers it under id, when registryKey names this event's registry. */
    @SuppressWarnings("unchecked")
    public <T> T register(ResourceKey<? extends Registry<T>> registryKey, Identifier id, Supplier<? extends T> value) {
        if (!registry.key().equals(registryKey)) return null;
        T created = value.get();
        ((Registry<T>) registry).register(id, created);
        return created;
    }
}
