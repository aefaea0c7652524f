// Stand-in for Minecraft's EntityLivingBase: health (at most 20), the held item, potion effects and hurt time.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
    public int field_70737_aN;
    private float health = 20.0F;
    private final ItemStack[] equipment = new ItemStack[5];
    private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world)
    {
        super(world);
    }

    public ItemStack func_70694_bm()
    {
        return equipment[0];
    }

    public void func_70062_b(int slot, ItemStack stack)
    {
        equipment[slot] = stack;
    }

    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * In this stub a second effect with the same id replaces the first; Minecraft's
     * addPotionEffect merges it into the active effect instead.
     */
    public void func_70690_d(PotionEffect effect)
    {
        activePotions.put(effect.func_76456_a(), effect);
    }

    public PotionEffect func_70660_b(Potion potion)
    {
        return activePotions.get(potion.func_76396_c());
    }

    public void func_70674_bp()
    {
        activePotions.clear();
    }

    public float func_110143_aJ()
    {
        return health;
    }

    public void func_70606_j(float newHealth)
    {
        health = Math.max(0.0F, Math.min(newHealth, 20.0F));
    }

    public void func_70691_i(float amount)
    {
        if (health > 0.0F) func_70606_j(health + amount);
    }
}
