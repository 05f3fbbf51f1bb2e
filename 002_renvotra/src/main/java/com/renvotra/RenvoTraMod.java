/*
 * Entry point of the mod. The constructor attaches the item and creative-tab registers to the mod
 * event bus and queues common setup. During that setup, each of the five expansion cores is
 * registered with Curios as its own curio handler.
 */
package com.renvotra;

import com.renvotra.item.RenvoTraItem;
import com.renvotra.item.ModItems;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.CuriosApi;

@Mod(RenvoTraMod.MOD_ID)
public class RenvoTraMod {

    public static final String MOD_ID = "renvotra";
    public static final Logger LOGGER = LogUtils.getLogger();

    public RenvoTraMod(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        ModCreativeTab.register(modEventBus);

        // Setup runs after registration, so the deferred cores can be resolved there with get().
        modEventBus.addListener(this::setup);

        LOGGER.info("Expansion Core Mod loaded!");
    }

    private void setup(final FMLCommonSetupEvent event) {
        RenvoTraItem stone = ModItems.STONE_EXPANSION_CORE.get();
        RenvoTraItem iron = ModItems.IRON_EXPANSION_CORE.get();
        RenvoTraItem gold = ModItems.GOLD_EXPANSION_CORE.get();
        RenvoTraItem diamond = ModItems.DIAMOND_EXPANSION_CORE.get();
        RenvoTraItem netherite = ModItems.NETHERITE_EXPANSION_CORE.get();

        // Passing the item twice makes the item supply its own ICurioItem callbacks.
        CuriosApi.registerCurio(stone, stone);
        CuriosApi.registerCurio(iron, iron);
        CuriosApi.registerCurio(gold, gold);
        CuriosApi.registerCurio(diamond, diamond);
        CuriosApi.registerCurio(netherite, netherite);
    }
}
