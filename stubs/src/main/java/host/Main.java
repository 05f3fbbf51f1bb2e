// Host part of the stand-in for the game: loads the mod named by the system property "mod", prints what it
// registered, then equips the cores named as arguments on a server-side player and takes them off again.
package host;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import top.theillusivec4.curios.common.CuriosInventory;

public final class Main {
    private static final List<String> SLOT_TYPES =
        List.of("ring", "necklace", "hands", "head", "belt", "back", "charm", "feet", "body", "expansion_core");

    public static void main(String[] args) throws Exception {
        ModLoader game = ModLoader.load(Class.forName(System.getProperty("mod")));
        game.items.entries().forEach((id, item) -> System.out.printf("item %s: stack %d, glint %b, fire resistant %b%n",
            id, item.getDefaultMaxStackSize(), item.isFoil(item.getDefaultInstance()), item.isFireResistant()));
        game.blocks.entries().forEach((id, block) -> System.out.printf("block %s: hardness %s%n", id, block.defaultDestroyTime()));
        game.tabs.entries().forEach((id, tab) -> System.out.printf("tab %s: title %s, icon %s, items %s%n",
            id, tab.getDisplayName().key(), name(tab.getIconItem()),
            tab.getDisplayItems().stream().map(Main::name).collect(Collectors.joining(" "))));

        CuriosInventory inventory = new CuriosInventory(new LivingEntity(new Level(false)), SLOT_TYPES);
        Deque<String[]> worn = new ArrayDeque<>();
        for (int index = 0; index < args.length; index++) {
            String[] parts = args[index].split("@", 2);
            String type = parts.length > 1 ? parts[1] : "expansion_core";
            System.out.printf("equip %s in %s %d: ", parts[0], type, index);
            Item item = game.items.entries().get(Identifier.fromNamespaceAndPath(game.modId, parts[0]));
            try {
                if (item == null) throw new IllegalArgumentException("no item " + parts[0]);
                inventory.equip(type, index, item.getDefaultInstance());
                worn.push(new String[] {type, Integer.toString(index)});
                System.out.println("slots: " + inventory);
            } catch (IllegalArgumentException e) {
                System.out.println("refused: " + e.getMessage());
            }
        }
        while (!worn.isEmpty()) {
            String[] slot = worn.pop();
            System.out.printf("unequip %s %s: ", slot[0], slot[1]);
            inventory.unequip(slot[0], Integer.parseInt(slot[1]));
            System.out.println("slots: " + inventory);
        }
    }

    private static String name(ItemStack stack) {
        return stack.item().getId().location().path();
    }
}
