// Stand-in for Minecraft's Enchantment (with Forge's book list): the table of all enchantments by id, the game's default rules, and the vanilla ones the mod names.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class Enchantment
{
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    private static final List<Enchantment> bookList = new ArrayList<Enchantment>();
    public static final Enchantment field_77338_j = new EnchantmentDamage(16, 10);
    /**
     * Knockback and fire are plain Enchantments here, with max level 1; Minecraft's own classes
     * for them allow level 2.
     */
    public static final Enchantment field_77337_m = new Enchantment(19, 5, EnumEnchantmentType.weapon).func_77322_b("knockback");
    public static final Enchantment field_77334_n = new Enchantment(20, 2, EnumEnchantmentType.weapon).func_77322_b("fire");

    public final int field_77352_x;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    /**
     * The weight argument is ignored in this stub; Minecraft's Enchantment stores it.
     */
    protected Enchantment(int id, int weight, EnumEnchantmentType type)
    {
        if (field_77331_b[id] != null)
        {
            throw new IllegalArgumentException("Duplicate enchantment id! " + id);
        }
        this.field_77352_x = id;
        this.field_77351_y = type;
        field_77331_b[id] = this;
    }

    public static void addToBookList(Enchantment enchantment)
    {
        bookList.add(enchantment);
    }

    public Enchantment func_77322_b(String name)
    {
        this.field_77350_z = name;
        return this;
    }

    public String func_77320_a()
    {
        return "enchantment." + field_77350_z;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public int func_77321_a(int level)
    {
        return 1 + level * 10;
    }

    public int func_77317_b(int level)
    {
        return func_77321_a(level) + 5;
    }

    public boolean func_77326_a(Enchantment other)
    {
        return this != other;
    }

    public boolean func_92089_a(ItemStack stack)
    {
        return field_77351_y.func_77557_a(stack.func_77973_b());
    }
}
