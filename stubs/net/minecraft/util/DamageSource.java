// Stand-in for Minecraft's DamageSource: the type of a hit and the entity that dealt it, if any.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
    public final String field_76373_n;
    private final Entity entity;

    public DamageSource(String damageType, Entity entity)
    {
        this.field_76373_n = damageType;
        this.entity = entity;
    }

    public Entity func_76364_f()
    {
        return entity;
    }
}
