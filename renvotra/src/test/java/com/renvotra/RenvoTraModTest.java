/*
 * Loads the mod once through the host loader and keeps the loader in game, so every test reads the
 * same block, item and tab registries. The tests compare those entries with vanilla blocks, with
 * what the creative tab's generator lists, with the Curios curio registry, and with the TOML and
 * JSON resources on the test classpath. Holders such as the cores resolve only after that single
 * load.
 */
package com.renvotra;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.toml.TomlMapper;
import com.renvotra.block.ModBlocks;
import com.renvotra.item.ModItems;
import com.renvotra.item.RenvoTraItem;

import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import host.ModLoader;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class RenvoTraModTest {
    /**
     * The cores in tier order; the tag-file check compares the tag's values against exactly this
     * order.
     */
    private static final List<DeferredHolder<Item, ? extends RenvoTraItem>> CORES = List.of(ModItems.STONE_EXPANSION_CORE,
        ModItems.IRON_EXPANSION_CORE, ModItems.GOLD_EXPANSION_CORE, ModItems.DIAMOND_EXPANSION_CORE, ModItems.NETHERITE_EXPANSION_CORE);

    private static ModLoader game;

    @BeforeAll
    static void load() throws Exception {
        game = ModLoader.load(RenvoTraMod.class);
    }

    @Test
    void loadingRegistersBlocksItemsAndTabUnderTheModNamespace() {
        // 3 blocks and 12 items: 4 materials, the 3 block items and the 5 cores, matching the 8
        // glinting names plus the 4 cores that do not glint.
        assertEquals(3, game.blocks.entries().size());
        assertEquals(12, game.items.entries().size());
        assertEquals(1, game.tabs.entries().size());
        List.of(game.blocks, game.items, game.tabs).forEach(registry ->
            registry.entries().keySet().forEach(id -> assertEquals(RenvoTraMod.MOD_ID, id.namespace(), id.toString())));
        // The id an item was built with must equal the name it was registered under, so an item
        // given a different id fails here.
        game.items.entries().forEach((id, item) -> assertEquals(id, item.getId().location()));
    }

    @Test
    void blockItemsPlaceTheirBlocksWithVanillaStrengthAndCoresStackToOne() {
        assertPlaces(ModItems.ENCHANTED_IRON_BLOCK.get(), ModBlocks.ENCHANTED_IRON_BLOCK.get(), Blocks.IRON_BLOCK);
        assertPlaces(ModItems.ENCHANTED_GOLD_BLOCK.get(), ModBlocks.ENCHANTED_GOLD_BLOCK.get(), Blocks.GOLD_BLOCK);
        assertPlaces(ModItems.ENCHANTED_DIAMOND_BLOCK.get(), ModBlocks.ENCHANTED_DIAMOND_BLOCK.get(), Blocks.DIAMOND_BLOCK);
        // Iron and gold hardness differ in the vanilla blocks (5.0 and 3.0), so this catches both
        // enchanted blocks copying the same one.
        assertNotEquals(ModBlocks.ENCHANTED_IRON_BLOCK.get().defaultDestroyTime(), ModBlocks.ENCHANTED_GOLD_BLOCK.get().defaultDestroyTime());
        for (DeferredHolder<Item, ? extends RenvoTraItem> core : CORES) {
            assertEquals(1, core.get().getDefaultMaxStackSize(), core.getKey().toString());
            // Identity comparison works because CORES holds the same holder objects as ModItems;
            // only netherite may be fire resistant.
            assertEquals(core == ModItems.NETHERITE_EXPANSION_CORE, core.get().isFireResistant(), core.getKey().toString());
        }
    }

    /**
     * Both hardness and blast resistance are compared, so a block that copies only one of them
     * from its vanilla block fails.
     */
    private static void assertPlaces(BlockItem item, Block block, Block vanilla) {
        assertSame(block, item.getBlock());
        assertEquals(vanilla.defaultDestroyTime(), block.defaultDestroyTime());
        assertEquals(vanilla.getExplosionResistance(), block.getExplosionResistance());
    }

    @Test
    void materialsAlwaysGlintAndOfTheCoresOnlyNetherite() {
        // The base Item.isFoil returns false, so every name collected here comes from an override
        // in the mod's items.
        Set<String> glinting = game.items.entries().entrySet().stream()
            .filter(e -> e.getValue().isFoil(e.getValue().getDefaultInstance()))
            .map(e -> e.getKey().path()).collect(Collectors.toSet());
        // An exact set: the four cores below netherite must not glint, and nothing outside the
        // list may.
        assertEquals(Set.of("enchanted_iron_ingot", "enchanted_iron_block", "enchanted_gold_ingot", "enchanted_gold_block",
            "enchanted_diamond", "enchanted_diamond_block", "enchanted_nether_star", "netherite_expansion_core"), glinting);
    }

    @Test
    void creativeTabHasItsTitleIconAndAllItemsInOrder() {
        CreativeModeTab tab = ModCreativeTab.EXPANSION_CORE_TAB.get();
        // The title is checked by its translation key, since the stub Component holds only the
        // key.
        assertEquals("itemGroup.renvotra.expansion_core_tab", tab.getDisplayName().key());
        assertSame(ModItems.NETHERITE_EXPANSION_CORE.get(), tab.getIconItem().item());
        // The tab must list every registered item in registration order, with nothing missing,
        // extra or repeated, because whole lists are compared.
        assertEquals(List.copyOf(game.items.entries().values()), tab.getDisplayItems().stream().map(ItemStack::item).toList());
    }

    @Test
    void setupRegistersEachCoreAsItsOwnCurio() {
        for (DeferredHolder<Item, ? extends RenvoTraItem> core : CORES) {
            // The curio registered for each core must be the item itself; orElse(null) turns an
            // unregistered core into a failed assertion rather than an exception.
            assertSame(core.get(), CuriosApi.getCurio(core.get()).orElse(null), core.getKey().toString());
        }
    }

    @Test
    void dataFilesNameEveryRegisteredEntryAndTheCoreSlot() throws Exception {
        ObjectMapper json = new ObjectMapper();
        String slot = RenvoTraItem.OWN_SLOT;
        // The mod id in the first mods table of the TOML must equal MOD_ID.
        assertEquals(RenvoTraMod.MOD_ID, new TomlMapper().readTree(resource("META-INF/neoforge.mods.toml")).at("/mods/0/modId").asText());
        JsonNode lang = json.readTree(resource("assets/renvotra/lang/en_us.json"));
        // Lang keys take the form item.renvotra.<path> and block.renvotra.<path>, taken from each
        // registered id.
        game.items.entries().keySet().forEach(id -> assertTrue(lang.has("item.renvotra." + id.path()), id.toString()));
        game.blocks.entries().keySet().forEach(id -> assertTrue(lang.has("block.renvotra." + id.path()), id.toString()));
        assertTrue(lang.has(ModCreativeTab.EXPANSION_CORE_TAB.get().getDisplayName().key()));
        // The slot file's size of 1 is the single expansion_core slot an inventory starts with.
        assertEquals(1, json.readTree(resource("data/renvotra/curios/slots/" + slot + ".json")).get("size").asInt());
        JsonNode entities = json.readTree(resource("data/renvotra/curios/entities/" + slot + ".json"));
        // The entities file gives the core slot to players only.
        assertEquals(List.of("player"), json.convertValue(entities.get("entities"), List.class));
        assertEquals(List.of(slot), json.convertValue(entities.get("slots"), List.class));
        // The tag lists the core ids as namespace:path strings in tier order.
        assertEquals(CORES.stream().map(core -> core.getKey().location().toString()).toList(),
            json.convertValue(json.readTree(resource("data/curios/tags/item/" + slot + ".json")).get("values"), List.class));
    }

    private static InputStream resource(String path) {
        // Paths are relative to the classpath root with no leading slash; a path that is not there
        // gives null.
        return RenvoTraModTest.class.getClassLoader().getResourceAsStream(path);
    }
}
