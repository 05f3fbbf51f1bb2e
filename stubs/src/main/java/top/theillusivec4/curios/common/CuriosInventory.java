// Stand-in for Curios' inventory (Curios is not served here): an entity's slot types with their stacks and
// size modifiers, and the equip and unequip steps a player takes in the inventory screen.
package top.theillusivec4.curios.common;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class CuriosInventory implements ICuriosItemHandler {
    private final LivingEntity entity;
    private final Map<String, Stacks> curios = new TreeMap<>();

    /** Gives the entity one slot of each of these types, and attaches the inventory to it. */
    public CuriosInventory(LivingEntity entity, Collection<String> types) {
        this.entity = entity;
        types.forEach(type -> curios.put(type, new Stacks(1)));
        CuriosApi.attachInventory(entity, this);
    }

    @Override
    public Map<String, ICurioStacksHandler> getCurios() { return Collections.unmodifiableMap(curios); }

    @Override
    public void addTransientSlotModifier(String slot, Identifier id, double amount, AttributeModifier.Operation operation) {
        Stacks stacks = curios.get(slot);
        if (stacks != null) stacks.modifiers.put(id, amount);
    }

    @Override
    public void removeSlotModifier(String slot, Identifier id) {
        Stacks stacks = curios.get(slot);
        if (stacks != null) stacks.modifiers.remove(id);
    }

    /** Puts the stack into the slot, or throws IllegalArgumentException with the reason it is refused. */
    public void equip(String type, int index, ItemStack stack) {
        Stacks stacks = curios.get(type);
        if (stacks == null) throw new IllegalArgumentException("no slot type " + type);
        if (index >= stacks.getSlots()) throw new IllegalArgumentException(type + " has no slot " + index);
        if (stacks.stacks.containsKey(index)) throw new IllegalArgumentException(type + " slot " + index + " is taken");
        ICurioItem curio = CuriosApi.getCurio(stack.item())
            .orElseThrow(() -> new IllegalArgumentException("no curio registered for this item"));
        SlotContext context = new SlotContext(type, entity, index);
        if (!curio.canEquip(context, stack)) throw new IllegalArgumentException("the curio cannot go in " + type);
        stacks.stacks.put(index, stack);
        curio.onEquip(context, ItemStack.EMPTY, stack);
    }

    /** Takes the stack out of the slot, if there is one. */
    public void unequip(String type, int index) {
        ItemStack stack = curios.get(type).stacks.remove(index);
        if (stack != null) {
            CuriosApi.getCurio(stack.item()).ifPresent(curio ->
                curio.onUnequip(new SlotContext(type, entity, index), stack, ItemStack.EMPTY));
        }
    }

    /** The slot sizes, as "type=size" by type name. */
    @Override
    public String toString() {
        return curios.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().getSlots()).collect(Collectors.joining(" "));
    }

    private static class Stacks implements ICurioStacksHandler {
        private final int baseSize;
        private final Map<Identifier, Double> modifiers = new HashMap<>();
        private final Map<Integer, ItemStack> stacks = new HashMap<>();

        Stacks(int baseSize) { this.baseSize = baseSize; }

        @Override
        public int getSlots() {
            return baseSize + (int) modifiers.values().stream().mapToDouble(Double::doubleValue).sum();
        }
    }
}
