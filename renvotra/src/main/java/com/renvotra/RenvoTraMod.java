/*
 * Sets the mod up when it is constructed: ModBlocks, ModItems and ModCreativeTab each hook their
 * deferred register to the mod event bus, and then a common-setup listener is added. During that
 * later setup step, each of the five expansion cores is registered with the Curios API.
 */
package com.renvotra;

import com.renvotra.block.ModBlocks;
import com.renvotra.item.RenvoTraItem;
import com.renvotra.item.ModItems;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.CuriosApi;

@Mod("renvotra")
public class RenvoTraMod {
    public static final String MOD_ID = "renvotra";
    public static final Logger LOGGER = LogUtils.getLogger();

    public RenvoTraMod(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeTab.register(modEventBus);

        // Only a listener is added here, because DeferredItem.get() can only resolve after the
        // registries have been filled, and that happens after this constructor returns.
        modEventBus.addListener(this::setup);
        LOGGER.info("Expansion Core Mod loaded!");
    }

    /**
     * Runs after registration, so the core items can be resolved. Each core serves as its own
     * curio behaviour, which sends its equip and unequip callbacks to RenvoTraItem.
     */
    private void setup(FMLCommonSetupEvent event) {
        // Each get() returns the single registered instance, which is the same object the game
        // hands to Curios for every stack of that core.
        RenvoTraItem stone = ModItems.STONE_EXPANSION_CORE.get();
        RenvoTraItem iron = ModItems.IRON_EXPANSION_CORE.get();
        RenvoTraItem gold = ModItems.GOLD_EXPANSION_CORE.get();
        RenvoTraItem diamond = ModItems.DIAMOND_EXPANSION_CORE.get();
        RenvoTraItem netherite = ModItems.NETHERITE_EXPANSION_CORE.get();
        CuriosApi.registerCurio(stone, stone);
        CuriosApi.registerCurio(iron, iron);
        CuriosApi.registerCurio(gold, gold);
        CuriosApi.registerCurio(diamond, diamond);
        CuriosApi.registerCurio(netherite, netherite);
    }
}
