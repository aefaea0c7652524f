/*
 * Adds a weapon enchantment that multiplies the damage by a factor that grows with level, on 60%
 * of qualifying hits. The overrides set four levels, cost numbers and one exclusion, and
 * HandleEnchant does the scaling from a LivingHurtEvent listener.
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

public class EnchantmentMathematics extends Enchantment

{
    public EnchantmentMathematics(int fId, int fWeight)
    {
    	super(fId, fWeight, EnumEnchantmentType.weapon);
    	this.func_77322_b("Mathematics");
    	addToBookList(this); 
    }

    @Override
    public int func_77325_b()
	{
		return 4;
	}

    @Override
    public int func_77321_a(int fLevel)
    {
        // Steps by 20 from 10: 10, 30, 50 and 70 for levels 1 to 4.
        return 10 + 20 * (fLevel - 1);
    }

    @Override
    public int func_77317_b(int fLevel)
    {
        // Always 20 above the value for the same level: 30 at level 1 and 90 at level 4.
        return this.func_77321_a(fLevel) + 20;
    }
    
	public boolean func_77326_a(Enchantment fTest)
	{
		// Only Critical Strike is refused; every other enchantment, this one included, is
		// accepted.
		if (fTest == SoManyEnchantments.enchantCriticalStrike)
		{
			return false;
		}
		return true;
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
        int levelMathematics = EnchantmentHelper.func_77506_a(field_77352_x, dmgSource);
       	// nextInt(100) yields 0 to 99, so values 0 to 59 pass. That is a 60% chance, drawn from
       	// the hurt entity's world's field_73012_v.
       	if(fEvent.entity.field_70170_p.field_73012_v.nextInt(100) < 60)
       	{
       		// Level 4 gives a factor of 1 + 0.5 = 1.5, which turns a 10-point hit into 15; level 1
       		// gives 1.125.
       		fEvent.ammount = fEvent.ammount * (1 + levelMathematics * 0.125F);
       	}
    }
}
