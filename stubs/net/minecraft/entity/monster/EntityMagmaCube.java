// Stand-in for Minecraft's EntityMagmaCube: a living entity, immune to fire.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityMagmaCube extends EntityLivingBase
{
    public EntityMagmaCube(World world)
    {
        super(world);
    }

    @Override
    public boolean func_70045_F()
    {
        return true;
    }
}
