// Stand-in for Minecraft's EnchantmentDamage (Sharpness and its kin): goes on axes too, and on no stack with another of its kind.
package net.minecraft.enchantment;

import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;

/**
 * Max level is 1 here, unlike Minecraft's 5.
 */
public class EnchantmentDamage extends Enchantment
{
    public EnchantmentDamage(int id, int weight)
    {
        super(id, weight, EnumEnchantmentType.weapon);
    }

    @Override
    public boolean func_77326_a(Enchantment other)
    {
        return !(other instanceof EnchantmentDamage);
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        return stack.func_77973_b() instanceof ItemAxe || super.func_92089_a(stack);
    }
}
