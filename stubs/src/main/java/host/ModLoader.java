// Host part of the stand-in for the game: starts a @Mod class as NeoForge does, with a real event bus and
// the registries the mod fills.
package host;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public final String modId;
    public final Registry<Block> blocks = new Registry<>(Registries.BLOCK);
    public final Registry<Item> items = new Registry<>(Registries.ITEM);
    public final Registry<CreativeModeTab> tabs = new Registry<>(Registries.CREATIVE_MODE_TAB);

    private ModLoader(String modId) { this.modId = modId; }

    /** Constructs the mod with a new mod bus, fills blocks, items and creative tabs in the game's order, then
     * posts common setup. */
    public static ModLoader load(Class<?> modClass) throws ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass.getName() + " has no @Mod");
        IEventBus bus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class).newInstance(bus);
        ModLoader loaded = new ModLoader(mod.value());
        for (Registry<?> registry : List.of(loaded.blocks, loaded.items, loaded.tabs)) {
            bus.post(new RegisterEvent(registry));
        }
        bus.post(new FMLCommonSetupEvent());
        return loaded;
    }
}
