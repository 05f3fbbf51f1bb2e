/*
 * Block item whose stacks always render with the enchantment glint, whether or not the stack
 * carries any enchantments.
 */
package com.renvotra.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class EnchantedBlockItem extends BlockItem {
    public EnchantedBlockItem(Block block, Item.Properties props) { super(block, props); }
    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }
}
