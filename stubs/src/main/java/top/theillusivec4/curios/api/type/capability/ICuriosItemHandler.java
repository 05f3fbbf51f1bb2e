// Stand-in for Curios' ICuriosItemHandler (Curios is not served here): an entity's curio slots by type.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler {
    Map<String, ICurioStacksHandler> getCurios();

    /** Adds a modifier to the type's size, replacing one with the same id. */
    void addTransientSlotModifier(String slot, Identifier id, double amount, AttributeModifier.Operation operation);

    void removeSlotModifier(String slot, Identifier id);
}
