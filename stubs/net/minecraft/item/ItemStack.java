// Stand-in for Minecraft's ItemStack: an item with the enchantments put on it, by id and level.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack
{
    public final Map<Integer, Integer> enchantments = new LinkedHashMap<Integer, Integer>();
    private final Item item;

    public ItemStack(Item item)
    {
        this.item = item;
    }

    public Item func_77973_b()
    {
        return item;
    }

    /**
     * Overwrites the level; Minecraft appends a second entry.
     */
    public void func_77966_a(Enchantment enchantment, int level)
    {
        enchantments.put(enchantment.field_77352_x, level);
    }
}
