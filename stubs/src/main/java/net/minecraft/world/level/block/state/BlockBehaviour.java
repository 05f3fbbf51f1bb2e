// Stand-in for Minecraft's BlockBehaviour (the game is not served here): a block's strength settings.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public float defaultDestroyTime() { return properties.destroyTime; }

    public float getExplosionResistance() { return properties.explosionResistance; }

    public static class Properties {
        private float destroyTime;
        private float explosionResistance;

        public static Properties of() { return new Properties(); }

        /** Copies every setting of the block. */
        public static Properties ofFullCopy(BlockBehaviour block) {
            return of().strength(block.properties.destroyTime, block.properties.explosionResistance);
        }

        /**
         * Negative blast resistance is kept as given here, while the game's Properties clamps it
         * to zero.
         */
        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
    }
}
