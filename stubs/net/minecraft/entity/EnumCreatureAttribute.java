// Stand-in for Minecraft's EnumCreatureAttribute: the kinds of creature that some weapons hit harder.
package net.minecraft.entity;

public enum EnumCreatureAttribute
{
    UNDEFINED, UNDEAD, ARTHROPOD
}
