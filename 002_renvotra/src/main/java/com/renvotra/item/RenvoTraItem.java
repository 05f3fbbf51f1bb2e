/*
 * Expansion core worn in the Curios slot named expansion_core that, while worn, adds transient
 * slot modifiers to the wearer's other Curios slot types. On the server side, Curios's onEquip and
 * onUnequip route to modifySlots. modifySlots picks the slot list and amount from the core's tier
 * and hands each slot to applyModifier. applyModifier adds or removes one modifier whose id is
 * built from tier, slot and core index, so removal finds exactly what equipping added.
 */
package com.renvotra.item;

import com.renvotra.RenvoTraMod;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class RenvoTraItem extends Item implements ICurioItem {

    /**
     * Slot lists per tier: STONE widens four types, IRON widens eight (every base type except
     * charm), and GOLD and DIAMOND widen all nine base types.
     */
    public static final List<String> CURIOS_BASE_SLOTS = Arrays.asList("ring", "necklace", "hand", "hands", "head", "belt", "back", "charm", "feet");
    public static final List<String> STONE_SLOTS = Arrays.asList("ring", "necklace", "hand", "hands");
    public static final List<String> IRON_SLOTS = Arrays.asList("ring", "necklace", "hand", "hands", "head", "belt", "back", "feet");
    public static final String OWN_SLOT = "expansion_core";

    public enum Tier {STONE, IRON, GOLD, DIAMOND, NETHERITE}

    private final Tier tier;

    public RenvoTraItem(Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }

    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        RenvoTraMod.LOGGER.info("onEquip called for tier: " + tier);
        LivingEntity entity = slotContext.entity();
        // Skipped on the client so the slot change is made only on the server-side entity.
        if (entity != null && !entity.level().isClientSide()) {
            RenvoTraMod.LOGGER.info("Executing modifySlots (equipping)");
            modifySlots(entity, true, slotContext.index());
        }
    }

    public void onUnequip(SlotContext slotContext, ItemStack stack, ItemStack newStack) {
        LivingEntity entity = slotContext.entity();
        if (entity != null && !entity.level().isClientSide()) {
            modifySlots(entity, false, slotContext.index());
        }
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Refuses every slot but expansion_core, so cores can only be worn there.
        return slotContext.identifier().equals(OWN_SLOT);
    }

    /**
     * Example: a diamond core adds 2 to each of the nine base slot types. A netherite core in core
     * slot 0 adds 2 to those, 1 to each other registered type, and 1 expansion_core slot.
     */
    private void modifySlots(LivingEntity entity, boolean equipping, int coreIndex) {
        CuriosApi.getCuriosInventory(entity).ifPresent(inventory -> {
            switch (tier) {
                case STONE -> STONE_SLOTS.forEach(s -> applyModifier(inventory, s, equipping, 1, coreIndex));
                case IRON -> IRON_SLOTS.forEach(s -> applyModifier(inventory, s, equipping, 1, coreIndex));
                case GOLD -> CURIOS_BASE_SLOTS.forEach(s -> applyModifier(inventory, s, equipping, 1, coreIndex));
                case DIAMOND -> CURIOS_BASE_SLOTS.forEach(s -> applyModifier(inventory, s, equipping, 2, coreIndex));
                case NETHERITE -> {
                    CURIOS_BASE_SLOTS.forEach(s -> applyModifier(inventory, s, equipping, 2, coreIndex));
                    // Every other registered slot type gets one extra slot
                    inventory.getCurios().forEach((id, h) -> {
                        // Visits the slot types present in the inventory at call time, leaving out
                        // the core slot and the base types already handled above.
                        if (!id.equals(OWN_SLOT) && !CURIOS_BASE_SLOTS.contains(id)) {
                            applyModifier(inventory, id, equipping, 1, coreIndex);
                        }
                    });
                    // Only the core in the first slot grants an extra core slot
                    if (coreIndex == 0) {
                        applyModifier(inventory, OWN_SLOT, equipping, 1, coreIndex);
                    }
                }
            }
        });
    }

    private void applyModifier(ICuriosItemHandler inv, String slot, boolean equipping, int amount, int coreIndex) {
        try {
            RenvoTraMod.LOGGER.info("Applying modifier for slot " + slot + ", equipping: " + equipping);

            if (!inv.getCurios().containsKey(slot)) {
                RenvoTraMod.LOGGER.info("Slot " + slot + " does not exist in inventory, skipping!");
            }

            // Modifier id is unique per tier, target slot and core slot index
            Identifier modId = Identifier.fromNamespaceAndPath(RenvoTraMod.MOD_ID, "core_" + tier.name().toLowerCase(Locale.ROOT) + "_" + slot + "_" + coreIndex);
            if (equipping) {
                inv.addTransientSlotModifier(slot, modId, amount, AttributeModifier.Operation.ADD_VALUE);
                RenvoTraMod.LOGGER.info("Added transient modifier: " + modId + " amount: " + amount);
            } else {
                inv.removeSlotModifier(slot, modId);
                RenvoTraMod.LOGGER.info("Removed transient modifier: " + modId);
            }
        } catch (Exception e) {
            RenvoTraMod.LOGGER.error("Error applying modifier!", e);
        }
    }
}
