// Stand-in for Minecraft's EntityBlaze: a living entity, immune to fire.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityBlaze extends EntityLivingBase
{
    public EntityBlaze(World world)
    {
        super(world);
    }

    @Override
    public boolean func_70045_F()
    {
        return true;
    }
}
