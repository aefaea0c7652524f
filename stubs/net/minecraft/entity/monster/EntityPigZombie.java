// Stand-in for Minecraft's EntityPigZombie: a living entity, undead and immune to fire.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

public class EntityPigZombie extends EntityLivingBase
{
    public EntityPigZombie(World world)
    {
        super(world);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

    @Override
    public boolean func_70045_F()
    {
        return true;
    }
}
