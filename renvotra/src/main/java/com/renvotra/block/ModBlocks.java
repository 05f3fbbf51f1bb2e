/*
 * Declares three full-cube blocks in one deferred register under the renvotra namespace. Each one
 * copies every property of the matching vanilla block, so hardness, sound and tool needs follow
 * the vanilla iron, gold or diamond block.
 */
package com.renvotra.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Block ids share the renvotra namespace and must match the block item ids in ModItems.
 */
public class ModBlocks {
    /**
     * Entries are only created once register has attached this register to the mod bus.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("renvotra");

    /**
     * The properties supplier runs when the registry event fires, not when the class loads.
     */
    public static final DeferredBlock<Block> ENCHANTED_IRON_BLOCK = BLOCKS.registerSimpleBlock(
        "enchanted_iron_block",
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
    );
    public static final DeferredBlock<Block> ENCHANTED_GOLD_BLOCK = BLOCKS.registerSimpleBlock(
        "enchanted_gold_block",
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK)
    );
    public static final DeferredBlock<Block> ENCHANTED_DIAMOND_BLOCK = BLOCKS.registerSimpleBlock(
        "enchanted_diamond_block",
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.DIAMOND_BLOCK)
    );
    /**
     * Must run from the mod constructor, before the registry event, so the DeferredBlock holders
     * get bound.
     */
    public static void register(IEventBus eventBus) { BLOCKS.register(eventBus); }
}
