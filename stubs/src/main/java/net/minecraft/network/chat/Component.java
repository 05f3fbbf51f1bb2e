// Stand-in for Minecraft's Component (the game is not served here): a translatable text, held as its key,
// since no language is loaded.
package net.minecraft.network.chat;

public record Component(String key) {
    public static Component translatable(String key) { return new Component(key); }
}
