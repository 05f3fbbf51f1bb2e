/*
 * Declares every item of the mod in one deferred register: glinting ingots, a diamond and a nether
 * star; glinting block items for the three blocks in ModBlocks; and five expansion cores, one per
 * tier. Each supplier builds its properties through props, which stamps the registry key first, so
 * the same name string has to be passed to both register and props. The block item suppliers call
 * ModBlocks get inside the lambda, so the block lookup waits until the items are actually being
 * created.
 */
package com.renvotra.item;

import com.renvotra.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Item ids share the renvotra namespace. Each block item must use the same id as its block in
 * ModBlocks.
 */
public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("renvotra");

    // Item properties with the registry id set
    private static Item.Properties props(String name) {
        // The key must name the same entry that ITEMS.register creates; for example,
        // props("enchanted_diamond") yields the key renvotra:enchanted_diamond in the item
        // registry, matching the register call below.
        return new Item.Properties().setId(
            ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("renvotra", name)));
    }

    public static final DeferredItem<EnchantedMaterialItem> ENCHANTED_IRON_INGOT =
            ITEMS.register("enchanted_iron_ingot", () -> new EnchantedMaterialItem(props("enchanted_iron_ingot")));

    /**
     * The field is typed as BlockItem, so callers see only the base type, while the stored value
     * is an EnchantedBlockItem that glints. The block get() in the lambda runs only at item
     * registration.
     */
    public static final DeferredItem<BlockItem> ENCHANTED_IRON_BLOCK =
            ITEMS.register("enchanted_iron_block", () -> new EnchantedBlockItem(ModBlocks.ENCHANTED_IRON_BLOCK.get(), props("enchanted_iron_block")));

    public static final DeferredItem<EnchantedMaterialItem> ENCHANTED_GOLD_INGOT =
            ITEMS.register("enchanted_gold_ingot", () -> new EnchantedMaterialItem(props("enchanted_gold_ingot")));

    public static final DeferredItem<BlockItem> ENCHANTED_GOLD_BLOCK =
            ITEMS.register("enchanted_gold_block", () -> new EnchantedBlockItem(ModBlocks.ENCHANTED_GOLD_BLOCK.get(), props("enchanted_gold_block")));

    public static final DeferredItem<EnchantedMaterialItem> ENCHANTED_DIAMOND =
            ITEMS.register("enchanted_diamond", () -> new EnchantedMaterialItem(props("enchanted_diamond")));

    public static final DeferredItem<BlockItem> ENCHANTED_DIAMOND_BLOCK =
            ITEMS.register("enchanted_diamond_block", () -> new EnchantedBlockItem(ModBlocks.ENCHANTED_DIAMOND_BLOCK.get(), props("enchanted_diamond_block")));

    public static final DeferredItem<EnchantedNetherStarItem> ENCHANTED_NETHER_STAR =
            ITEMS.register("enchanted_nether_star", () -> new EnchantedNetherStarItem(props("enchanted_nether_star")));

    /**
     * stacksTo(1) keeps each core a single item per stack, and the Tier argument selects which
     * slot bonus RenvoTraItem applies when it is worn.
     */
    public static final DeferredItem<RenvoTraItem> STONE_EXPANSION_CORE =
            ITEMS.register("stone_expansion_core", () -> new RenvoTraItem(props("stone_expansion_core").stacksTo(1), RenvoTraItem.Tier.STONE));

    public static final DeferredItem<RenvoTraItem> IRON_EXPANSION_CORE =
            ITEMS.register("iron_expansion_core", () -> new RenvoTraItem(props("iron_expansion_core").stacksTo(1), RenvoTraItem.Tier.IRON));

    public static final DeferredItem<RenvoTraItem> GOLD_EXPANSION_CORE =
            ITEMS.register("gold_expansion_core", () -> new RenvoTraItem(props("gold_expansion_core").stacksTo(1), RenvoTraItem.Tier.GOLD));

    public static final DeferredItem<RenvoTraItem> DIAMOND_EXPANSION_CORE =
            ITEMS.register("diamond_expansion_core", () -> new RenvoTraItem(props("diamond_expansion_core").stacksTo(1), RenvoTraItem.Tier.DIAMOND));

    /**
     * Only the netherite core is fire resistant; it is also the only core that glints, through
     * RenvoTraItem.isFoil.
     */
    public static final DeferredItem<RenvoTraItem> NETHERITE_EXPANSION_CORE =
            ITEMS.register("netherite_expansion_core", () -> new RenvoTraItem(props("netherite_expansion_core").stacksTo(1).fireResistant(), RenvoTraItem.Tier.NETHERITE));

    /**
     * Has to be called from the mod constructor, just like ModBlocks.register.
     */
    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
