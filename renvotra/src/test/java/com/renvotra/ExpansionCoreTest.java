/*
 * Checks that a worn expansion core grows the other curio slot types by an amount set by its tier,
 * and that taking it off restores the base sizes. Each test builds a fresh CuriosInventory around
 * a new entity in a new level, equips core stacks by slot type and index, and compares the
 * inventory's text form with expected counts. That text lists types alphabetically, whatever order
 * TYPES gives them in.
 */
package com.renvotra;

import static org.junit.jupiter.api.Assertions.*;

import com.renvotra.item.ModItems;
import com.renvotra.item.RenvoTraItem;

import java.util.List;
import java.util.Map;

import host.ModLoader;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.common.CuriosInventory;

class ExpansionCoreTest {
    private static final List<String> TYPES =
        List.of("ring", "necklace", "hands", "head", "belt", "back", "charm", "feet", "body", "expansion_core");
    /**
     * Every type at one slot, which is how each fresh inventory starts.
     */
    private static final String BASE =
        "back=1 belt=1 body=1 charm=1 expansion_core=1 feet=1 hands=1 head=1 necklace=1 ring=1";

    @BeforeAll
    static void load() throws Exception {
        // The returned loader is not kept: loading is needed only to bind the deferred cores,
        // whose get() throws until then.
        ModLoader.load(RenvoTraMod.class);
    }

    private static CuriosInventory inventory(boolean clientSide, List<String> types) {
        return new CuriosInventory(new LivingEntity(new Level(clientSide)), types);
    }

    private static void equip(CuriosInventory inventory, DeferredItem<RenvoTraItem> core, String type, int index) {
        inventory.equip(type, index, core.get().getDefaultInstance());
    }

    @Test
    void eachTierAddsItsSlotsWhileWornAndTakingItOffRestoresThem() {
        Map<DeferredItem<RenvoTraItem>, String> expected = Map.of(
            ModItems.STONE_EXPANSION_CORE, "back=1 belt=1 body=1 charm=1 expansion_core=1 feet=1 hands=2 head=1 necklace=2 ring=2",
            ModItems.IRON_EXPANSION_CORE, "back=2 belt=2 body=1 charm=1 expansion_core=1 feet=2 hands=2 head=2 necklace=2 ring=2",
            ModItems.GOLD_EXPANSION_CORE, "back=2 belt=2 body=1 charm=2 expansion_core=1 feet=2 hands=2 head=2 necklace=2 ring=2",
            ModItems.DIAMOND_EXPANSION_CORE, "back=3 belt=3 body=1 charm=3 expansion_core=1 feet=3 hands=3 head=3 necklace=3 ring=3",
            ModItems.NETHERITE_EXPANSION_CORE, "back=3 belt=3 body=2 charm=3 expansion_core=2 feet=3 hands=3 head=3 necklace=3 ring=3");
        // Each core gets its own inventory, so the unspecified order of Map.of cannot carry one
        // tier's growth into the next check. For stone, hands, necklace and ring go from 1 to 2,
        // then back to 1 on unequip.
        expected.forEach((core, slots) -> {
            CuriosInventory inventory = inventory(false, TYPES);
            equip(inventory, core, RenvoTraItem.OWN_SLOT, 0);
            assertEquals(slots, inventory.toString(), core.getKey().toString());
            inventory.unequip(RenvoTraItem.OWN_SLOT, 0);
            assertEquals(BASE, inventory.toString(), core.getKey().toString());
        });
    }

    @Test
    void aCoreIsRefusedOutsideItsOwnSlotType() {
        CuriosInventory inventory = inventory(false, TYPES);
        // The refused equip must leave every size untouched.
        assertThrows(IllegalArgumentException.class, () -> equip(inventory, ModItems.STONE_EXPANSION_CORE, "ring", 0));
        assertEquals(BASE, inventory.toString());
    }

    @Test
    void onTheClientSideEquippingChangesNoSize() {
        // A client-side level: even netherite, the largest tier, must change nothing.
        CuriosInventory inventory = inventory(true, TYPES);
        equip(inventory, ModItems.NETHERITE_EXPANSION_CORE, RenvoTraItem.OWN_SLOT, 0);
        assertEquals(BASE, inventory.toString());
    }

    @Test
    void aMissingSlotTypeIsSkippedAndTheOthersStillGrow() {
        // Necklace is absent here, so stone's growth of it is skipped without an error while ring
        // and hands still go from 1 to 2.
        CuriosInventory inventory = inventory(false, List.of("ring", "hands", "expansion_core"));
        equip(inventory, ModItems.STONE_EXPANSION_CORE, RenvoTraItem.OWN_SLOT, 0);
        assertEquals("expansion_core=1 hands=2 ring=2", inventory.toString());
    }

    @Test
    void onlyTheFirstNetheriteCoreAddsACoreSlotAndEachKeepsItsOwnModifiers() {
        CuriosInventory inventory = inventory(false, TYPES);
        equip(inventory, ModItems.NETHERITE_EXPANSION_CORE, RenvoTraItem.OWN_SLOT, 0);
        // Index 1 exists only because the first netherite core raised expansion_core to 2. The
        // second core adds another 2 to most types (3 to 5) and 1 to body (2 to 3), yet leaves
        // expansion_core at 2.
        equip(inventory, ModItems.NETHERITE_EXPANSION_CORE, RenvoTraItem.OWN_SLOT, 1);
        assertEquals("back=5 belt=5 body=3 charm=5 expansion_core=2 feet=5 hands=5 head=5 necklace=5 ring=5", inventory.toString());
        inventory.unequip(RenvoTraItem.OWN_SLOT, 1);
        // Removing the second core gives back exactly the one-core sizes, so each core's modifiers
        // come off on their own.
        assertEquals("back=3 belt=3 body=2 charm=3 expansion_core=2 feet=3 hands=3 head=3 necklace=3 ring=3", inventory.toString());
    }
}
