/*
 * Registers one creative-mode tab under the mod id that lists all twelve items of the mod, with
 * the netherite core as its icon. Like the item register, the tab only takes effect once register
 * is called with the mod event bus.
 */
package com.renvotra;

import com.renvotra.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, RenvoTraMod.MOD_ID);

    /**
     * The icon is given as a supplier, so the netherite core is looked up only when the icon is
     * needed, after items are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXPANSION_CORE_TAB = CREATIVE_MODE_TABS.register("expansion_core_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.renvotra.expansion_core_tab"))
            .icon(() -> ModItems.NETHERITE_EXPANSION_CORE.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Items appear in the tab in the order they are accepted: materials first, then
                // cores from stone to netherite.
                output.accept(ModItems.ENCHANTED_IRON_INGOT.get());
                output.accept(ModItems.ENCHANTED_IRON_BLOCK.get());

                output.accept(ModItems.ENCHANTED_GOLD_INGOT.get());
                output.accept(ModItems.ENCHANTED_GOLD_BLOCK.get());

                output.accept(ModItems.ENCHANTED_DIAMOND.get());
                output.accept(ModItems.ENCHANTED_DIAMOND_BLOCK.get());

                output.accept(ModItems.ENCHANTED_NETHER_STAR.get());

                output.accept(ModItems.STONE_EXPANSION_CORE.get());
                output.accept(ModItems.IRON_EXPANSION_CORE.get());
                output.accept(ModItems.GOLD_EXPANSION_CORE.get());
                output.accept(ModItems.DIAMOND_EXPANSION_CORE.get());
                output.accept(ModItems.NETHERITE_EXPANSION_CORE.get());
            })
            .build());

    /**
     * Called from the mod constructor.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
