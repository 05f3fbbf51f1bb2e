/*
 * Expansion core that, while worn in the expansion_core curio slot, adds extra Curios slots to its
 * wearer according to its tier. The equip and unequip callbacks act only on the server and route
 * to modifySlots, which picks the slot types and amounts for the tier and calls applyModifier once
 * per type. Each modifier id is built from the tier, the slot type and the core's slot index, so
 * unequipping removes exactly what equipping added, and cores in different slots never share an
 * id.
 */
package com.renvotra.item;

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

    public enum Tier {
        STONE,
        IRON,
        GOLD,
        DIAMOND,
        NETHERITE
    }

    /**
     * GOLD and higher tiers use this list; "charm" appears only here, so STONE and IRON cores
     * never add a charm slot.
     */
    public static final List<String> CURIOS_BASE_SLOTS =
        Arrays.asList("ring", "necklace", "hands", "head", "belt", "back", "charm", "feet");

    // Stone Tier: +1 for ring, necklace, hands
    public static final List<String> STONE_SLOTS =
        Arrays.asList("ring", "necklace", "hands");

    // Iron Tier: All Stone slots + head, belt, back, feet
    public static final List<String> IRON_SLOTS =
        Arrays.asList("ring", "necklace", "hands", "head", "belt", "back", "feet");

    /**
     * The only slot id that canEquip accepts; NETHERITE handles it separately from the other slot
     * types.
     */
    public static final String OWN_SLOT = "expansion_core";

    private final Tier tier;

    public RenvoTraItem(Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }

    public Tier getTier() { return tier; }

    @Override
    public boolean isFoil(ItemStack stack) {
        return tier == Tier.NETHERITE;
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        // Client-side calls and a missing entity are skipped, so slot modifiers change only on the
        // server.
        if (slotContext.entity() == null || slotContext.entity().level().isClientSide()) return;
        modifySlots(slotContext.entity(), true, slotContext.index());
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack stack, ItemStack newStack) {
        if (slotContext.entity() == null || slotContext.entity().level().isClientSide()) return;
        modifySlots(slotContext.entity(), false, slotContext.index());
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // For example, an identifier of "ring" returns false, so a core can sit only in
        // expansion_core slots.
        return slotContext.identifier().equals(OWN_SLOT);
    }

    private void modifySlots(LivingEntity entity, boolean addition, int slotIndex) {
        CuriosApi.getCuriosInventory(entity).ifPresent(inv -> {
            // Per tier: STONE adds +1 to 3 types, IRON +1 to 7, GOLD +1 to all 8 base types,
            // DIAMOND +2 to all 8, and NETHERITE +2 to all 8 plus +1 to every other type the
            // entity has.
            switch (tier) {
                case STONE -> STONE_SLOTS.forEach(s -> applyModifier(inv, s, addition, 1, slotIndex));
                case IRON -> IRON_SLOTS.forEach(s -> applyModifier(inv, s, addition, 1, slotIndex));
                case GOLD -> CURIOS_BASE_SLOTS.forEach(s -> applyModifier(inv, s, addition, 1, slotIndex));
                case DIAMOND -> CURIOS_BASE_SLOTS.forEach(s -> applyModifier(inv, s, addition, 2, slotIndex));
                case NETHERITE -> {
                    // +2 to base slots
                    CURIOS_BASE_SLOTS.forEach(s -> applyModifier(inv, s, addition, 2, slotIndex));
                    // +1 to other slots (excluding base slots and our own)
                    inv.getCurios().forEach((id, handler) -> {
                        // Own slot excluded here so that only the index-0 rule can grow it: a
                        // netherite core in slot 0 adds one expansion_core slot, and a second
                        // netherite core placed there sits at index 1 and adds none.
                        if (!id.equals(OWN_SLOT) && !CURIOS_BASE_SLOTS.contains(id))
                            applyModifier(inv, id, addition, 1, slotIndex);
                    });
                    // +1 to expansion_core only for the core in the first slot
                    if (slotIndex == 0) applyModifier(inv, OWN_SLOT, addition, 1, slotIndex);
                }
            }
        });
    }

    private void applyModifier(ICuriosItemHandler inv, String slot, boolean addition, int amount, int slotIndex) {
        try {
            // Types the entity lacks are skipped, so a wearer without a "charm" slot gets nothing
            // for it.
            if (!inv.getCurios().containsKey(slot)) return;
            // Example: NETHERITE, "ring" and index 0 give renvotra:core_netherite_ring_0;
            // Locale.ROOT keeps the lowercased tier name the same under any default locale.
            Identifier id = Identifier.fromNamespaceAndPath("renvotra", "core_" + tier.name().toLowerCase(Locale.ROOT) + "_" + slot + "_" + slotIndex);
            // ADD_VALUE raises the slot count by amount; removal goes by the same id alone, so the
            // amount is not needed there.
            if (addition) inv.addTransientSlotModifier(slot, id, amount, AttributeModifier.Operation.ADD_VALUE);
            else inv.removeSlotModifier(slot, id);
        } catch (Exception ignored) {}
    }
}
