/*
 * Creates the mod's eight sword enchantments in preInit and publishes each through a static field.
 * It then registers each one on MinecraftForge.EVENT_BUS so that its @SubscribeEvent methods
 * receive the hurt events the game posts. Every constructor goes through Enchantment's, which
 * files the object in the shared id table and throws IllegalArgumentException on a taken slot.
 * Running preInit twice in one JVM with the same ids would therefore throw.
 */
package com.Dalvolix.Rin.SoManyEnchantments;

import com.Dalvolix.Rin.SoManyEnchantments.Sword.EnchantmentExtremeBaneOfArthropods;
import com.Dalvolix.Rin.SoManyEnchantments.Sword.EnchantmentExtremeSharpness;
import com.Dalvolix.Rin.SoManyEnchantments.Sword.EnchantmentExtremeSmite;
import com.Dalvolix.Rin.SoManyEnchantments.Sword.EnchantmentLifesteal;
import com.Dalvolix.Rin.SoManyEnchantments.Sword.EnchantmentMathematics;
import com.Dalvolix.Rin.SoManyEnchantments.Sword.EnchantmentPurgingBlade;
import com.Dalvolix.Rin.SoManyEnchantments.Sword.EnchantmentPurification;
import com.Dalvolix.Rin.SoManyEnchantments.Sword.EnchantmentRapidStriking;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;

/**
 * The mod the host loads: creates the sword enchantments at start and puts their hit handlers on
 * the event bus.
 */
@Mod(modid = "somanyenchantments", name = "So Many Enchantments", version = "1.0")
public class SoManyEnchantments
{
    /**
     * Null until preInit runs; the test reads them only after calling it.
     */
    public static Enchantment enchantExtremeSharpness;
    public static Enchantment enchantExtremeSmite;
    public static Enchantment enchantExtremeBaneOfArthropods;
    public static Enchantment enchantLifesteal;
    public static Enchantment enchantMathematics;
    public static Enchantment enchantPurgingBlade;
    public static Enchantment enchantPurification;
    public static Enchantment enchantRapidStriking;

    // Enchantments of the larger mod whose classes are not in this source set; they stay unset.
    public static Enchantment enchantDefusion;
    public static Enchantment enchantWaterAspect;
    public static Enchantment enchantSpellBreaker;
    public static Enchantment enchantLifestealEnable;
    public static Enchantment enchantReviledBlade;
    public static Enchantment enchantEnvenomed;
    public static Enchantment enchantCriticalStrike;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent fEvent)
    {
    	enchantExtremeSharpness = new EnchantmentExtremeSharpness(100, 2);
    	enchantExtremeSmite = new EnchantmentExtremeSmite(101, 2);
    	enchantExtremeBaneOfArthropods = new EnchantmentExtremeBaneOfArthropods(102, 2);
    	enchantLifesteal = new EnchantmentLifesteal(103, 2);
    	enchantMathematics = new EnchantmentMathematics(104, 3);
    	enchantPurgingBlade = new EnchantmentPurgingBlade(105, 2);
    	enchantPurification = new EnchantmentPurification(106, 3);
    	enchantRapidStriking = new EnchantmentRapidStriking(107, 2);

    	// Only the eight built above are listed, because register calls getClass on its argument
    	// and would throw NullPointerException on one of the unset fields.
    	Enchantment[] swordEnchantments = {enchantExtremeSharpness, enchantExtremeSmite, enchantExtremeBaneOfArthropods, enchantLifesteal, enchantMathematics, enchantPurgingBlade, enchantPurification, enchantRapidStriking};
    	for (Enchantment enchantment : swordEnchantments)
    	{
    		// An enchantment that is not registered still goes on items, but none of its hit
    		// handlers ever runs.
    		MinecraftForge.EVENT_BUS.register(enchantment);
    	}
    }
}
