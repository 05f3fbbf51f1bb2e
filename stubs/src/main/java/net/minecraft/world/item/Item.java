// Stand-in for Minecraft's Item (the game is not served here): keeps the settings of its Properties.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    private final ResourceKey<Item> id;
    private final int maxStackSize;
    private final boolean fireResistant;

    public Item(Properties properties) {
        this.id = properties.id;
        this.maxStackSize = properties.maxStackSize;
        this.fireResistant = properties.fireResistant;
    }

    public ResourceKey<Item> getId() { return id; }

    public int getDefaultMaxStackSize() { return maxStackSize; }

    public boolean isFireResistant() { return fireResistant; }

    /** Whether the stack shows the enchantment glint; stacks here carry no enchantments. */
    public boolean isFoil(ItemStack stack) { return false; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {
        private ResourceKey<Item> id;
        private int maxStackSize = 64;
        private boolean fireResistant;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }
    }
}
