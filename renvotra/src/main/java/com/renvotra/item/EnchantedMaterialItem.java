/*
 * Plain item whose stacks always draw the enchantment glint and add nothing else.
 */
package com.renvotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EnchantedMaterialItem extends Item {

    public EnchantedMaterialItem(Properties props) { super(props); }

    @Override
    public boolean isFoil(ItemStack stack) { return true; }
}
