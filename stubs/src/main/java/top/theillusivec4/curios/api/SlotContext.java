// Stand-in for Curios' SlotContext (Curios is not served here): which slot a curio is in, and whose it is.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

public record SlotContext(String identifier, LivingEntity entity, int index) {
}
