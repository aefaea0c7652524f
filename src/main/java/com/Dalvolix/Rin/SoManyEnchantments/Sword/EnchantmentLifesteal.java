/*
 * Adds a weapon enchantment that, on each qualifying hit, passes a level-scaled share of the hurt
 * amount to the attacker's func_70691_i and leaves the amount itself unchanged. The overrides
 * limit it to four levels, to swords, axes and books, and to stacks without several listed
 * enchantments, and HandleEnchant does the per-hit work from a LivingHurtEvent listener.
 */
package com.Dalvolix.Rin.SoManyEnchantments.Sword;

import com.Dalvolix.Rin.SoManyEnchantments.SoManyEnchantments;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBook;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EnchantmentLifesteal extends Enchantment
{

    public EnchantmentLifesteal(int fId, int fWeight)
    {
    	super(fId, fWeight, EnumEnchantmentType.weapon);
    	this.func_77322_b("lifesteal");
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
        // Steps by 20: 5, 25, 45 and 65 for levels 1 to 4.
        return 5 + 20 * (fLevel - 1);
    }

    @Override
    public int func_77317_b(int fLevel)
    {
        // Built on the parent class's func_77321_a rather than the override above, plus 50.
        return super.func_77321_a(fLevel) + 50;
    }
    
	public boolean func_77326_a(Enchantment fTest)
	{
		if (fTest != SoManyEnchantments.enchantLifestealEnable && fTest != SoManyEnchantments.enchantReviledBlade) return (fTest != field_77337_m && fTest != field_77334_n && fTest != SoManyEnchantments.enchantEnvenomed);
		return false;
	}
	
    @Override
	public boolean func_92089_a(ItemStack fTest)
	{
		// Checks only the item's type, so any ItemSword, ItemAxe or ItemBook passes.
		if(fTest.func_77973_b() instanceof ItemSword || fTest.func_77973_b() instanceof ItemAxe || fTest.func_77973_b() instanceof ItemBook)
		{
			return true;
		}
		return false;
	}
    
	@SubscribeEvent
	public void HandleEnchant(LivingHurtEvent fEvent)
	{
		if(fEvent.source.field_76373_n != "player" && fEvent.source.field_76373_n != "mob"){return;}
		if(fEvent.source.func_76364_f() instanceof EntityLivingBase == false){return;}
		EntityLivingBase attacker = (EntityLivingBase)fEvent.source.func_76364_f();
		ItemStack weapon = attacker.func_70694_bm();
		if(weapon == null){return;}
	   	int levellifesteal = EnchantmentHelper.func_77506_a(field_77352_x, weapon);
		if (EnchantmentHelper.func_77506_a(field_77352_x, weapon) != 0)
		{
			// The two 0.05f terms cancel, leaving 10% plus 5% per level. Level 4 on a 20-point hit
			// passes 20 × 0.3 = 6, using the amount as this listener sees it.
			attacker.func_70691_i(fEvent.ammount * (0.1f + ((levellifesteal * 0.05f) + 0.05f - 0.05f)));
		}
	}
}
