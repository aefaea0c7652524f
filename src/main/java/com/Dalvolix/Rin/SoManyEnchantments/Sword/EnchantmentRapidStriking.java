/*
 * Adds a weapon enchantment that, on a roll that depends on level, cuts a qualifying hit to 70%
 * and sets two of the target's fields to 20 minus twice the level. The overrides give the base
 * Enchantment class five levels, cost numbers and the same exclusions as Lifesteal, and
 * HandleEnchant runs from a LivingHurtEvent listener.
 */
package com.Dalvolix.Rin.SoManyEnchantments.Sword;

import com.Dalvolix.Rin.SoManyEnchantments.SoManyEnchantments;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EnchantmentRapidStriking extends Enchantment
{

	public EnchantmentRapidStriking(int fId, int fWeight)
    {
    	super(fId, fWeight, EnumEnchantmentType.weapon);
    	this.func_77322_b("RapidStriking");
    	addToBookList(this); 
    }

    @Override
    public int func_77325_b()
	{
		return 5;
	}

    @Override
    public int func_77321_a(int fLevel)
    {
        // Steps by 10 from 20: 20 at level 1 and 60 at level 5.
        return 20 + 10 * (fLevel - 1);
    }

    @Override
    public int func_77317_b(int fLevel)
    {
        // Adds 50 to the parent class's func_77321_a, not to the override above.
        return super.func_77321_a(fLevel) + 50;
    }
    
	public boolean func_77326_a(Enchantment fTest)
	{
		if (fTest != SoManyEnchantments.enchantLifestealEnable && fTest != SoManyEnchantments.enchantReviledBlade) return (fTest != field_77337_m && fTest != field_77334_n && fTest != SoManyEnchantments.enchantEnvenomed);
		return false;
	}

    /**
     * Is this enchantment allowed to be applied on the given item
     */
    @Override
    public boolean func_92089_a(ItemStack fTest)
    {
        return Enchantment.field_77338_j.func_92089_a(fTest);
    }
	    
	
    @SubscribeEvent
	public void HandleEnchant(LivingHurtEvent fEvent)
	{
		if(fEvent.source.field_76373_n != "player" && fEvent.source.field_76373_n != "mob"){return;}
		if(fEvent.source.func_76364_f() instanceof EntityLivingBase == false){return;}
		EntityLivingBase attacker = (EntityLivingBase)fEvent.source.func_76364_f();
		ItemStack weapon = attacker.func_70694_bm();
		if(weapon == null){return;}
		int level = EnchantmentHelper.func_77506_a(field_77352_x, weapon);
		if (EnchantmentHelper.func_77506_a(field_77352_x, weapon) != 0)
		{
			// The chance is 35 + 5 × level percent, so 40% at level 1 and 60% at level 5.
			if(fEvent.entity.field_70170_p.field_73012_v.nextInt(100) < 35 + level * 5)
			{
				// weaker hit, but the target's invulnerability window shrinks with the level
				fEvent.ammount = fEvent.ammount * 0.7F;
				// Level 5 sets both fields to 10, and level 1 sets them to 18; a 10-point hit
				// becomes 7 at any level.
				fEvent.entityLiving.field_70737_aN = 20 - level*2;
				fEvent.entityLiving.field_70172_ad = 20 - level*2;
			}
		}
	}
}
