// Stand-in for Minecraft's ItemStack (the game is not served here): one item, no count or components.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);
}
