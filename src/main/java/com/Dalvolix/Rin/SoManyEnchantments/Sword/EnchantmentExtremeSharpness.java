/*
 * Adds a weapon enchantment that raises every qualifying hit by two damage per level, with no
 * check on the target's kind, and then applies two potion effects to the target. The overrides
 * give the base Enchantment class its numbers and compatibility rules, and HandleEnchant is the
 * LivingHurtEvent listener that does the per-hit work.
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

public class EnchantmentExtremeSharpness extends Enchantment
{

    public EnchantmentExtremeSharpness(int fId, int fWeight)
    {
    	super(fId, fWeight, EnumEnchantmentType.weapon);
    	this.func_77322_b("ExtremeSharpness");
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
        // Same curve as the other Extreme enchantments: 5, 13, 21, 29 and 37 for levels 1 to 5.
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
    	// Refuses the same set as Extreme Bane of Arthropods, with that enchantment in place of
    	// this one, so the three Extreme enchantments exclude each other pairwise.
    	if (fTest != SoManyEnchantments.enchantDefusion && fTest != SoManyEnchantments.enchantWaterAspect && fTest != SoManyEnchantments.enchantSpellBreaker && !(fTest instanceof EnchantmentDamage) && fTest != SoManyEnchantments.enchantExtremeSmite && fTest != SoManyEnchantments.enchantExtremeBaneOfArthropods)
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
		// Same gate as the other handlers: a "player" or "mob" source, a living attacker, a held
		// stack and a positive level.
		if(fEvent.source.field_76373_n != "player" && fEvent.source.field_76373_n != "mob"){return;}
		if(fEvent.source.func_76364_f() instanceof EntityLivingBase == false){return;}
		EntityLivingBase attacker = (EntityLivingBase)fEvent.source.func_76364_f();
		if(attacker == null){return;}
		
        ItemStack dmgSource = attacker.func_70694_bm();
        if(dmgSource == null) {return;}
        if (EnchantmentHelper.func_77506_a(field_77352_x, dmgSource) <= 0){return;}
        int levelExtremeSharpness = EnchantmentHelper.func_77506_a(field_77352_x, dmgSource);
			// At level 5 a 4-point hit becomes 4 + 10 = 14. The two effects that follow use fixed
			// duration and amplifier values, not the level.
			fEvent.ammount = fEvent.ammount + 2.00F * levelExtremeSharpness;
			{
			((EntityLivingBase)fEvent.entity).func_70690_d(new PotionEffect(Potion.field_76443_y.func_76396_c(), 0,0));
			((EntityLivingBase)fEvent.entity).func_70690_d(new PotionEffect(Potion.field_76429_m.func_76396_c(), 80,-2));
			}
		}
	}
