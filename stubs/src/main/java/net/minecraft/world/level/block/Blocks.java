// Stand-in for Minecraft's Blocks (the game is not served here): the vanilla blocks the mod copies, with the
// game's hardness and blast resistance.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block IRON_BLOCK = new Block(BlockBehaviour.Properties.of().strength(5.0F, 6.0F));
    public static final Block GOLD_BLOCK = new Block(BlockBehaviour.Properties.of().strength(3.0F, 6.0F));
    public static final Block DIAMOND_BLOCK = new Block(BlockBehaviour.Properties.of().strength(5.0F, 6.0F));

    private Blocks() {}
}
