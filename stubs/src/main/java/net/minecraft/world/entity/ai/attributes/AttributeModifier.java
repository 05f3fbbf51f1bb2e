// Stand-in for Minecraft's AttributeModifier (the game is not served here): the operation a slot modifier uses.
package net.minecraft.world.entity.ai.attributes;

public final class AttributeModifier {
    public enum Operation {
        ADD_VALUE
    }

    private AttributeModifier() {}
}
