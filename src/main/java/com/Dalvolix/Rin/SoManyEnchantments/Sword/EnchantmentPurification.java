/*
 * Adds a weapon enchantment that adds 2.5 damage per level when the target is an EntityPigZombie,
 * EntityMagmaCube or EntityBlaze, or when its func_70045_F() returns true. The overrides give the
 * base Enchantment class its levels, costs and exclusions, and HandleEnchant checks the target
 * from a LivingHurtEvent listener and applies no potion effect.
 */
package com.Dalvolix.Rin.SoManyEnchantments.Sword;

import com.Dalvolix.Rin.SoManyEnchantments.SoManyEnchantments;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentDamage;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EnchantmentPurification extends Enchantment
{

	public EnchantmentPurification(int fId, int fWeight)
    {
    	super(fId, fWeight, EnumEnchantmentType.weapon);
    	this.func_77322_b("purification");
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
        // Steps by 8 from 5: 5, 13, 21, 29 and 37 for levels 1 to 5, with func_77317_b 20 higher.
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
    	// Refuses Extreme Smite along with the three shared names and every EnchantmentDamage; the
    	// other two Extreme enchantments stay allowed here.
    	if (fTest != SoManyEnchantments.enchantDefusion && fTest != SoManyEnchantments.enchantWaterAspect && fTest != SoManyEnchantments.enchantSpellBreaker && !(fTest instanceof EnchantmentDamage) && fTest != SoManyEnchantments.enchantExtremeSmite)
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
		// Returns early unless the source is "player" or "mob" and the attacker is living and
		// holds a stack carrying this enchantment.
		if(fEvent.source.field_76373_n != "player" && fEvent.source.field_76373_n != "mob"){return;}
		if(fEvent.source.func_76364_f() instanceof EntityLivingBase == false){return;}
		EntityLivingBase attacker = (EntityLivingBase)fEvent.source.func_76364_f();
		if(attacker == null){return;}
		
        ItemStack dmgSource = attacker.func_70694_bm();
        if(dmgSource == null) {return;}
        if (EnchantmentHelper.func_77506_a(field_77352_x, dmgSource) <= 0){return;}
        int levelPurify = EnchantmentHelper.func_77506_a(field_77352_x, dmgSource);
		// The class checks on the hurt entity run first, and func_70045_F() is called only when
		// none of the three types matches.
		if(fEvent.entity instanceof EntityPigZombie || fEvent.entity instanceof EntityMagmaCube || fEvent.entity instanceof EntityBlaze || fEvent.entity.func_70045_F())
		{
			// Level 2 on an 8-point hit gives 8 + 5 = 13.
			fEvent.ammount = fEvent.ammount + 2.50F * levelPurify;
		}
	}
}
