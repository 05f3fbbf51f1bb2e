// Stand-in for Curios' CuriosApi (Curios is not served here): the registered curio items, and the curio
// inventory attached to each entity.
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<Item, ICurioItem> CURIOS = new HashMap<>();
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static void registerCurio(Item item, ICurioItem curio) { CURIOS.put(item, curio); }

    public static Optional<ICurioItem> getCurio(Item item) { return Optional.ofNullable(CURIOS.get(item)); }

    /** Where the game would attach the inventory to the entity as a capability. */
    public static void attachInventory(LivingEntity entity, ICuriosItemHandler inventory) {
        INVENTORIES.put(entity, inventory);
    }

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return Optional.ofNullable(INVENTORIES.get(entity));
    }

    private CuriosApi() {}
}
