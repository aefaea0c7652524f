/*
 * Calls the mod's preInit directly and then stages a single sword hit described by the command
 * line. It finds the named enchantment by scanning Enchantment's id table, so preInit must come
 * first. It then builds the target, arms an attacker at health 10 and posts one LivingHurtEvent.
 * Finally it prints the damage before and after, the attacker's health, any of four potion effects
 * on the target and its hurt timers.
 */
import com.Dalvolix.Rin.SoManyEnchantments.SoManyEnchantments;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Plays the host's part: starts the mod as Forge would, then lands one hit with an enchanted sword
 * and prints what the mod's handlers made of it.
 */
public class HitExample
{
    private static final String USAGE = "usage: <enchantment> <level> <target> <damage>\n"
        + "  enchantments: ExtremeSharpness ExtremeSmite ExtremeBaneOfArthropods lifesteal Mathematics PurgingBlade purification RapidStriking\n"
        + "  targets: mob pigzombie blaze magmacube spider";

    public static void main(String[] args)
    {
        new SoManyEnchantments().preInit(new FMLPreInitializationEvent());
        Enchantment enchantment = null;
        for (Enchantment known : Enchantment.field_77331_b)
        {
            // The table has 256 slots and most are null; the first argument must equal the name
            // without its "enchantment." prefix, and if two entries match, the later id wins.
            if (args.length == 4 && known != null && known.func_77320_a().equals("enchantment." + args[0])) enchantment = known;
        }
        World world = new World();
        // The count check means args[2] is only read when four arguments exist; an unknown target
        // name gives null.
        EntityLivingBase target = args.length == 4 ? makeTarget(args[2], world) : null;
        if (enchantment == null || target == null)
        {
            System.out.println(USAGE);
            // Exiting here keeps a null enchantment or target from reaching the code below.
            System.exit(1);
        }

        // A non-numeric level or damage throws NumberFormatException here, because the usage check
        // above only tests the count and the names.
        int level = Integer.parseInt(args[1]);
        float damage = Float.parseFloat(args[3]);
        EntityLivingBase attacker = new EntityLivingBase(world);
        // The printed "10.0" below assumes this value, and staying under the cap of 20 leaves room
        // for healing to show.
        attacker.func_70606_j(10.0F);
        ItemStack sword = new ItemStack(new ItemSword());
        if (level > 0) sword.func_77966_a(enchantment, level);
        attacker.func_70062_b(0, sword);

        LivingHurtEvent hit = new LivingHurtEvent(target, new DamageSource("player", attacker), damage);
        // post runs every matching handler before it returns, so hit.ammount already holds the
        // final damage.
        MinecraftForge.EVENT_BUS.post(hit);

        System.out.println("damage: " + damage + " -> " + hit.ammount);
        System.out.println("attacker health: 10.0 -> " + attacker.func_110143_aJ());
        for (Potion potion : new Potion[] {Potion.field_76421_d, Potion.field_76429_m, Potion.field_76437_t, Potion.field_76443_y})
        {
            PotionEffect effect = target.func_70660_b(potion);
            if (effect != null) System.out.println("target effect: id " + effect.func_76456_a() + ", " + effect.func_76459_b() + " ticks, amplifier " + effect.func_76458_c());
        }
        System.out.println("target hurtTime: " + target.field_70737_aN + ", hurtResistantTime: " + target.field_70172_ad);
    }

    /**
     * The "spider" target is a plain living entity that reports ARTHROPOD, as the test's spider
     * helper does.
     */
    private static EntityLivingBase makeTarget(String name, World world)
    {
        if (name.equals("mob")) return new EntityLivingBase(world);
        if (name.equals("pigzombie")) return new EntityPigZombie(world);
        if (name.equals("blaze")) return new EntityBlaze(world);
        if (name.equals("magmacube")) return new EntityMagmaCube(world);
        if (!name.equals("spider")) return null;
        return new EntityLivingBase(world)
        {
            @Override
            public EnumCreatureAttribute func_70668_bt()
            {
                return EnumCreatureAttribute.ARTHROPOD;
            }
        };
    }
}
