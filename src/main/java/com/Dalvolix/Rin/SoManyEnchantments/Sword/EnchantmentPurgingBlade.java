/*
 * Adds a weapon enchantment that, on a 15% roll per qualifying hit, calls func_70674_bp on the
 * target, adds 2.5 damage per level and applies a level-scaled potion effect. The overrides give
 * the base Enchantment class its levels, costs and exclusions, while HandleEnchant does the
 * per-hit work from a LivingHurtEvent listener.
 */
package com.Dalvolix.Rin.SoManyEnchantments.Sword;

import com.Dalvolix.Rin.SoManyEnchantments.SoManyEnchantments;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentDamage;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EnchantmentPurgingBlade extends Enchantment
{

    public EnchantmentPurgingBlade(int fId, int fWeight)
    {
    	super(fId, fWeight, EnumEnchantmentType.weapon);
    	this.func_77322_b("PurgingBlade");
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
        return 5 + (fLevel - 1) * 8;
    }

    @Override
    public int func_77317_b(int fLevel)
    {
        return this.func_77321_a(fLevel) + 20;
    }
    
    @Override
    public boolean func_77326_a(Enchantment fTest)
    {
    	// Names none of the Extreme enchantments, so only the three listed enchantments and
    	// EnchantmentDamage subclasses are refused.
    	if (fTest != SoManyEnchantments.enchantDefusion && fTest != SoManyEnchantments.enchantWaterAspect && fTest != SoManyEnchantments.enchantSpellBreaker && !(fTest instanceof EnchantmentDamage))
    	{
    		return true;
    	}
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
		if(attacker == null){return;}
		
        ItemStack dmgSource = attacker.func_70694_bm();
        if(dmgSource == null) {return;}
        if (EnchantmentHelper.func_77506_a(field_77352_x, dmgSource) <= 0){return;}
        int levelPurging = EnchantmentHelper.func_77506_a(field_77352_x, dmgSource);
       	// Rolls 0 to 99 and passes below 15, so 15 in 100 hits trigger; the rest are left as they
       	// were.
       	if(fEvent.entity.field_70170_p.field_73012_v.nextInt(100) < 15)
       	{
       		((EntityLivingBase)fEvent.entity).func_70674_bp();
       		// After func_70674_bp, level 5 adds 12.5 to the amount, and the effect below lasts 120
       		// + 25 = 145 ticks at amplifier 5.
       		fEvent.ammount = fEvent.ammount + 2.50F * levelPurging;
			((EntityLivingBase)fEvent.entity).func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 120 + levelPurging*5, levelPurging));
       	}
    }

}
