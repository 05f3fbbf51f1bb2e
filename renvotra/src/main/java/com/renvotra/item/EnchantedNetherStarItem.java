/*
 * Item that always shows the enchantment glint and otherwise behaves as a plain Item.
 */
package com.renvotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EnchantedNetherStarItem extends Item {
    public EnchantedNetherStarItem(Properties props) { super(props); }
    @Override public boolean isFoil(ItemStack stack) { return true; }
}
