/*
 * Declares every item of the mod in one deferred register keyed by the mod id: seven plain
 * crafting materials and five expansion cores. Each core is a RenvoTraItem of its own tier,
 * limited to stacks of one. The register only reaches the game once register is called with the
 * mod event bus, and until registration runs the DeferredItem fields hold references rather than
 * items.
 */
package com.renvotra.item;

import com.renvotra.RenvoTraMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(RenvoTraMod.MOD_ID);

    /**
     * Builds properties that already carry the item's registry key, renvotra:<name>. The name
     * passed here must equal the name given to ITEMS.register, or the key stored on the item will
     * differ from its registry entry.
     */
    private static Item.Properties props(String name) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(RenvoTraMod.MOD_ID, name)));
    }

    public static final DeferredItem<Item> ENCHANTED_IRON_INGOT = ITEMS.register("enchanted_iron_ingot", () -> new Item(props("enchanted_iron_ingot")));
    public static final DeferredItem<Item> ENCHANTED_IRON_BLOCK = ITEMS.register("enchanted_iron_block", () -> new Item(props("enchanted_iron_block")));

    public static final DeferredItem<Item> ENCHANTED_GOLD_INGOT = ITEMS.register("enchanted_gold_ingot", () -> new Item(props("enchanted_gold_ingot")));
    public static final DeferredItem<Item> ENCHANTED_GOLD_BLOCK = ITEMS.register("enchanted_gold_block", () -> new Item(props("enchanted_gold_block")));

    public static final DeferredItem<Item> ENCHANTED_DIAMOND = ITEMS.register("enchanted_diamond", () -> new Item(props("enchanted_diamond")));
    public static final DeferredItem<Item> ENCHANTED_DIAMOND_BLOCK = ITEMS.register("enchanted_diamond_block", () -> new Item(props("enchanted_diamond_block")));

    public static final DeferredItem<EnchantedNetherStarItem> ENCHANTED_NETHER_STAR = ITEMS.register("enchanted_nether_star", () -> new EnchantedNetherStarItem(props("enchanted_nether_star")));

    /**
     * Each core's tier decides which Curios slot types it widens while worn, and stacksTo(1) keeps
     * one core per stack.
     */
    public static final DeferredItem<RenvoTraItem> STONE_EXPANSION_CORE = ITEMS.register("stone_expansion_core", () ->
        new RenvoTraItem(props("stone_expansion_core").stacksTo(1), RenvoTraItem.Tier.STONE));

    public static final DeferredItem<RenvoTraItem> IRON_EXPANSION_CORE = ITEMS.register("iron_expansion_core", () ->
        new RenvoTraItem(props("iron_expansion_core").stacksTo(1), RenvoTraItem.Tier.IRON));

    public static final DeferredItem<RenvoTraItem> GOLD_EXPANSION_CORE = ITEMS.register("gold_expansion_core", () ->
        new RenvoTraItem(props("gold_expansion_core").stacksTo(1), RenvoTraItem.Tier.GOLD));

    public static final DeferredItem<RenvoTraItem> DIAMOND_EXPANSION_CORE = ITEMS.register("diamond_expansion_core", () ->
        new RenvoTraItem(props("diamond_expansion_core").stacksTo(1), RenvoTraItem.Tier.DIAMOND));

    /**
     * Only the netherite core is also fire resistant.
     */
    public static final DeferredItem<RenvoTraItem> NETHERITE_EXPANSION_CORE = ITEMS.register("netherite_expansion_core", () ->
        new RenvoTraItem(props("netherite_expansion_core").stacksTo(1).fireResistant(), RenvoTraItem.Tier.NETHERITE));

    /**
     * Called once from the mod constructor; without this call none of these items are registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
