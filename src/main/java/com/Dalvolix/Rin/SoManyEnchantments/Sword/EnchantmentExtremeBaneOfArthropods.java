/*
 * Adds a weapon enchantment whose hits on arthropods deal three extra damage per level and give
 * the target a potion effect. The overrides feed fixed numbers and compatibility rules to the base
 * Enchantment class, and HandleEnchant listens for LivingHurtEvent and reads the attacker's held
 * stack on each hit.
 */
package com.Dalvolix.Rin.SoManyEnchantments.Sword;

import com.Dalvolix.Rin.SoManyEnchantments.SoManyEnchantments;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentDamage;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EnchantmentExtremeBaneOfArthropods extends Enchantment
{


    public EnchantmentExtremeBaneOfArthropods(int fId, int fWeight)
    {
    	super(fId, fWeight, EnumEnchantmentType.weapon);
    	this.func_77322_b("ExtremeBaneOfArthropods");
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
        // Steps by 8 from 5, so level 1 gives 5 and level 5 gives 37; func_77317_b adds 20 to
        // this.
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
    	// False for any EnchantmentDamage and for five named enchantments, among them Extreme
    	// Smite and Extreme Sharpness, whose own lists name this one back.
    	if (fTest != SoManyEnchantments.enchantDefusion && fTest != SoManyEnchantments.enchantWaterAspect && fTest != SoManyEnchantments.enchantSpellBreaker && !(fTest instanceof EnchantmentDamage) && fTest != SoManyEnchantments.enchantExtremeSmite && fTest != SoManyEnchantments.enchantExtremeSharpness)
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
		// Goes on only for a source whose field_76373_n is "player" or "mob". It then needs a
		// living attacker holding a stack on which this enchantment's level is positive.
		if(fEvent.source.field_76373_n != "player" && fEvent.source.field_76373_n != "mob"){return;}
		if(fEvent.source.func_76364_f() instanceof EntityLivingBase == false){return;}
		EntityLivingBase attacker = (EntityLivingBase)fEvent.source.func_76364_f();
		if(attacker == null){return;}
		
        ItemStack dmgSource = attacker.func_70694_bm();
        if(dmgSource == null) {return;}
        if (EnchantmentHelper.func_77506_a(field_77352_x, dmgSource) <= 0){return;}
        int levelExtremeArthropods = EnchantmentHelper.func_77506_a(field_77352_x, dmgSource);
        if(fEvent.entityLiving.func_70668_bt() == EnumCreatureAttribute.ARTHROPOD)
		{
			// Level 3 on a 6-point hit gives 6 + 9 = 15. The effect below lasts 80 ticks at
			// amplifier 5 at every level.
			fEvent.ammount = fEvent.ammount + 3.00F * levelExtremeArthropods;
			{
			((EntityLivingBase)fEvent.entity).func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 80, 5));}
			
			}
		}
	}
