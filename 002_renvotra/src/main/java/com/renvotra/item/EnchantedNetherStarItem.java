/*
 * Plain item subclass that adds no behaviour beyond Item's own.
 */
package com.renvotra.item;

import net.minecraft.world.item.Item;

public class EnchantedNetherStarItem extends Item {
    public EnchantedNetherStarItem(Properties properties) {
        super(properties);
    }
}
