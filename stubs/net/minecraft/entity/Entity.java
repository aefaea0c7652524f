// Stand-in for Minecraft's Entity: its world, its hurt-resistant time and whether fire harms it.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity
{
    public World field_70170_p;
    public int field_70172_ad;

    public Entity(World world)
    {
        this.field_70170_p = world;
    }

    public boolean func_70045_F()
    {
        return false;
    }
}
