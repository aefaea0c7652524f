// Stand-in for Minecraft's EnumEnchantmentType: the items an enchantment can go on (weapon: swords).
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public enum EnumEnchantmentType
{
    weapon;

    public boolean func_77557_a(Item item)
    {
        return item instanceof ItemSword;
    }
}
