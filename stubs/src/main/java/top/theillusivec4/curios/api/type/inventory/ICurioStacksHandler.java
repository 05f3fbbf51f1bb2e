// Stand-in for Curios' ICurioStacksHandler (Curios is not served here): the slots of one type.
package top.theillusivec4.curios.api.type.inventory;

public interface ICurioStacksHandler {
    /** The base size plus the modifiers. */
    int getSlots();
}
