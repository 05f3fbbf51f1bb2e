// Stand-in for Curios' ICurioItem (Curios is not served here): what an item does in a curio slot.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {}

    /** stack is the one taken out, newStack what takes its place. */
    default void onUnequip(SlotContext slotContext, ItemStack stack, ItemStack newStack) {}

    default boolean canEquip(SlotContext slotContext, ItemStack stack) { return true; }
}
