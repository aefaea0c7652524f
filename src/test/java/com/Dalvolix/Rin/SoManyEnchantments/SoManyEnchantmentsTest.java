/*
 * Starts the mod once for the whole class and then checks each enchantment through hits posted on
 * MinecraftForge.EVENT_BUS. That bus is static, so the handlers registered in startMod see every
 * hit of every test. Each test builds fresh entities, arms an attacker, posts a hit and asserts on
 * the final damage, the attacker's health, the target's effects or its hurt timers. rolling fixes
 * the random roll so that chance-based outcomes can be checked on both sides of a threshold.
 */
package com.Dalvolix.Rin.SoManyEnchantments;

import static com.Dalvolix.Rin.SoManyEnchantments.SoManyEnchantments.*;
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBook;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Drives the mod as the game joins it: preInit once, then hits posted on the event bus, where every
 * registered handler sees each one.
 */
public class SoManyEnchantmentsTest
{
    /**
     * Kept in the same order as the rows of the costs table in enchantingRules.
     */
    private static Enchantment[] all;

    @BeforeClass
    public static void startMod()
    {
        // Runs once; if the enchantments were built again with the same ids, Enchantment's
        // constructor would throw on the taken slots.
        new SoManyEnchantments().preInit(new FMLPreInitializationEvent());
        all = new Enchantment[] {enchantExtremeSharpness, enchantExtremeSmite, enchantExtremeBaneOfArthropods, enchantLifesteal, enchantMathematics, enchantPurgingBlade, enchantPurification, enchantRapidStriking};
    }

    /** A world whose nextInt always answers the given roll. */
    private static World rolling(final int roll)
    {
        World world = new World();
        // Only nextInt(int) is overridden, so every bound is ignored, while other Random methods
        // stay random; rolling(59) and rolling(60), for example, sit on either side of the
        // mathematics threshold.
        world.field_73012_v = new Random()
        {
            @Override
            public int nextInt(int bound)
            {
                return roll;
            }
        };
        return world;
    }

    private static EntityLivingBase spider(World world)
    {
        return new EntityLivingBase(world)
        {
            @Override
            public EnumCreatureAttribute func_70668_bt()
            {
                return EnumCreatureAttribute.ARTHROPOD;
            }
        };
    }

    /** An attacker at health 10 holding a sword with each given enchantment at the level. */
    private static EntityLivingBase attacker(int level, Enchantment... enchantments)
    {
        EntityLivingBase attacker = new EntityLivingBase(new World());
        attacker.func_70606_j(10.0F);
        ItemStack sword = new ItemStack(new ItemSword());
        // Every enchantment goes on at the same level; ItemStack keys them by id, so a repeated
        // one just overwrites.
        for (Enchantment enchantment : enchantments) sword.func_77966_a(enchantment, level);
        attacker.func_70062_b(0, sword);
        return attacker;
    }

    private static float hit(EntityLivingBase target, DamageSource source, float damage)
    {
        LivingHurtEvent event = new LivingHurtEvent(target, source, damage);
        MinecraftForge.EVENT_BUS.post(event);
        return event.ammount;
    }

    private static float hit(EntityLivingBase target, EntityLivingBase attacker, float damage)
    {
        // Hits of type "player" from an entity are what the handlers are expected to act on; the
        // last test checks that other sources are left alone.
        return hit(target, new DamageSource("player", attacker), damage);
    }

    private static void assertEffect(EntityLivingBase target, Potion potion, int duration, int amplifier)
    {
        // func_70660_b gives null when the effect is missing, so a missing effect fails here
        // before the duration and amplifier checks.
        PotionEffect effect = target.func_70660_b(potion);
        assertNotNull(effect);
        assertEquals(duration, effect.func_76459_b());
        assertEquals(amplifier, effect.func_76458_c());
    }

    @Test
    public void preInitPutsEachEnchantmentInTheTableAtItsOwnId()
    {
        Set<Integer> ids = new HashSet<Integer>();
        for (Enchantment enchantment : all)
        {
            assertSame(enchantment, Enchantment.field_77331_b[enchantment.field_77352_x]);
            ids.add(enchantment.field_77352_x);
        }
        assertEquals(8, ids.size());
    }

    @Test
    public void extremeSharpnessAddsTwoALevelAndTwoEffects()
    {
        EntityLivingBase target = new EntityLivingBase(new World());
        // At level 3 the hit gains 2 per level: 5 + 3 * 2 = 11.
        assertEquals(11.0F, hit(target, attacker(3, enchantExtremeSharpness), 5.0F), 0.0F);
        assertEffect(target, Potion.field_76443_y, 0, 0);
        assertEffect(target, Potion.field_76429_m, 80, -2);
    }

    @Test
    public void extremeSmiteHitsOnlyUndead()
    {
        EntityLivingBase pigZombie = new EntityPigZombie(new World());
        // A pig zombie reports UNDEAD, so 7 damage at level 2 becomes 13; a plain mob reports
        // UNDEFINED and stays at 7.
        assertEquals(13.0F, hit(pigZombie, attacker(2, enchantExtremeSmite), 7.0F), 0.0F);
        assertEffect(pigZombie, Potion.field_76437_t, 80, 4);
        assertEquals(7.0F, hit(new EntityLivingBase(new World()), attacker(2, enchantExtremeSmite), 7.0F), 0.0F);
    }

    @Test
    public void extremeBaneHitsOnlyArthropods()
    {
        EntityLivingBase spider = spider(new World());
        // At level 3 an ARTHROPOD target takes 1 + 9 = 10; the undead pig zombie stays at 1.
        assertEquals(10.0F, hit(spider, attacker(3, enchantExtremeBaneOfArthropods), 1.0F), 0.0F);
        assertEffect(spider, Potion.field_76421_d, 80, 5);
        assertEquals(1.0F, hit(new EntityPigZombie(new World()), attacker(3, enchantExtremeBaneOfArthropods), 1.0F), 0.0F);
    }

    @Test
    public void lifestealHealsTheAttackerByAShareOfTheHit()
    {
        EntityLivingBase attacker = attacker(2, enchantLifesteal);
        hit(new EntityLivingBase(new World()), attacker, 10.0F);
        // Health goes from 10 to 12 after a 10-damage hit at level 2, a heal of 2; the tolerance
        // allows for float rounding.
        assertEquals(12.0F, attacker.func_110143_aJ(), 0.0001F);
    }

    @Test
    public void mathematicsMultipliesBelowARollOf60()
    {
        // At level 4 a roll of 59 takes 8 damage to 12, one and a half times, while a roll of 60
        // leaves it at 8.
        assertEquals(12.0F, hit(new EntityLivingBase(rolling(59)), attacker(4, enchantMathematics), 8.0F), 0.0F);
        assertEquals(8.0F, hit(new EntityLivingBase(rolling(60)), attacker(4, enchantMathematics), 8.0F), 0.0F);
    }

    @Test
    public void purgingBladeClearsAndSlowsBelowARollOf15()
    {
        EntityLivingBase target = new EntityLivingBase(rolling(14));
        // Starting with potion id 18 lets the test see the purge remove it.
        target.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 100, 1));
        // At roll 14 and level 2, 6 damage becomes 11, id 18 is gone and id 2 is applied for 130
        // ticks at amplifier 2.
        assertEquals(11.0F, hit(target, attacker(2, enchantPurgingBlade), 6.0F), 0.0F);
        assertNull(target.func_70660_b(Potion.field_76437_t));
        assertEffect(target, Potion.field_76421_d, 130, 2);

        EntityLivingBase spared = new EntityLivingBase(rolling(15));
        spared.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 100, 1));
        assertEquals(6.0F, hit(spared, attacker(2, enchantPurgingBlade), 6.0F), 0.0F);
        assertNotNull(spared.func_70660_b(Potion.field_76437_t));
        assertNull(spared.func_70660_b(Potion.field_76421_d));
    }

    @Test
    public void purificationHitsFireImmuneTargetsOnly()
    {
        World world = new World();
        // This plain entity is fire-immune only through func_70045_F, so it shows that the check
        // goes by that method and not by class.
        EntityLivingBase fireImmune = new EntityLivingBase(world)
        {
            @Override
            public boolean func_70045_F()
            {
                return true;
            }
        };
        for (EntityLivingBase target : new EntityLivingBase[] {new EntityBlaze(world), new EntityMagmaCube(world), new EntityPigZombie(world), fireImmune})
        {
            assertEquals(9.0F, hit(target, attacker(2, enchantPurification), 4.0F), 0.0F);
        }
        assertEquals(4.0F, hit(new EntityLivingBase(world), attacker(2, enchantPurification), 4.0F), 0.0F);
    }

    @Test
    public void rapidStrikingWeakensAndShortensHurtTimeBelowItsChance()
    {
        EntityLivingBase target = new EntityLivingBase(rolling(44));
        // At roll 44 and level 2, 10 damage drops to 7 and both hurt timers are set to 16; at roll
        // 45 nothing changes and the timers keep their default of 0.
        assertEquals(7.0F, hit(target, attacker(2, enchantRapidStriking), 10.0F), 0.0001F);
        assertEquals(16, target.field_70737_aN);
        assertEquals(16, target.field_70172_ad);

        EntityLivingBase spared = new EntityLivingBase(rolling(45));
        assertEquals(10.0F, hit(spared, attacker(2, enchantRapidStriking), 10.0F), 0.0F);
        assertEquals(0, spared.field_70737_aN);
        assertEquals(0, spared.field_70172_ad);
    }

    @Test
    public void enchantingRules()
    {
        // max level, func_77321_a at 1 and at max, func_77317_b at 1 and at max
        int[][] costs = {{5, 5, 37, 25, 57}, {5, 5, 37, 25, 57}, {5, 5, 37, 25, 57}, {4, 5, 65, 61, 91}, {4, 10, 70, 30, 90}, {5, 5, 37, 25, 57}, {5, 5, 37, 25, 57}, {5, 20, 60, 61, 101}};
        ItemStack book = new ItemStack(new ItemBook());
        for (int i = 0; i < all.length; i++)
        {
            Enchantment enchantment = all[i];
            // The first row, {5, 5, 37, 25, 57}, means max level 5, func_77321_a gives 5 at level
            // 1 and 37 at level 5, and func_77317_b gives 25 and 57; Enchantment's default of 1 +
            // level * 10 would give 11 at level 1.
            int max = enchantment.func_77325_b();
            String name = enchantment.func_77320_a();
            assertArrayEquals(name, costs[i], new int[] {max, enchantment.func_77321_a(1), enchantment.func_77321_a(max), enchantment.func_77317_b(1), enchantment.func_77317_b(max)});
            assertTrue(name, enchantment.func_92089_a(new ItemStack(new ItemSword())));
            // EnumEnchantmentType.weapon accepts only ItemSword, so passing the axe check needs
            // more than Enchantment's default func_92089_a.
            assertTrue(name, enchantment.func_92089_a(new ItemStack(new ItemAxe())));
            assertEquals(name, enchantment == enchantLifesteal, enchantment.func_92089_a(book));
        }

        Enchantment[] extremes = {enchantExtremeSharpness, enchantExtremeSmite, enchantExtremeBaneOfArthropods};
        for (Enchantment extreme : extremes)
        {
            // field_77338_j is an EnchantmentDamage at id 16; each extreme must refuse it and the
            // other two extremes but accept lifesteal.
            assertFalse(extreme.func_77326_a(Enchantment.field_77338_j));
            for (Enchantment other : extremes) if (other != extreme) assertFalse(extreme.func_77326_a(other));
            assertTrue(extreme.func_77326_a(enchantLifesteal));
        }
        assertFalse(enchantPurification.func_77326_a(enchantExtremeSmite));
        assertTrue(enchantPurification.func_77326_a(enchantExtremeSharpness));
        for (Enchantment enchantment : new Enchantment[] {enchantLifesteal, enchantRapidStriking})
        {
            assertFalse(enchantment.func_77326_a(Enchantment.field_77337_m));
            assertFalse(enchantment.func_77326_a(Enchantment.field_77334_n));
            assertTrue(enchantment.func_77326_a(Enchantment.field_77338_j));
        }
    }

    @Test
    public void hitsTheHandlersMustNotTouchStayAsTheyWere()
    {
        // One sword carries all eight at level 5, so any handler that acted on these hits would
        // show in the results.
        EntityLivingBase armed = attacker(5, all);
        EntityLivingBase unarmed = new EntityLivingBase(new World());
        unarmed.func_70606_j(10.0F);
        DamageSource[] sources = {new DamageSource("fall", armed), new DamageSource("player", null), new DamageSource("mob", unarmed), new DamageSource("player", attacker(5))};
        for (DamageSource source : sources)
        {
            // Roll 0 is below every chance threshold the other tests check, so a chance-based
            // handler that ran would change the damage.
            for (EntityLivingBase target : new EntityLivingBase[] {new EntityPigZombie(rolling(0)), spider(rolling(0))})
            {
                assertEquals(source.field_76373_n, 6.0F, hit(target, source, 6.0F), 0.0F);
            }
        }
        // Health still at 10 shows the "fall" hit from the armed entity brought no healing.
        assertEquals(10.0F, armed.func_110143_aJ(), 0.0F);
    }
}
