// Stand-in for Minecraft's ItemSword: a kind of Item.
package net.minecraft.item;

public class ItemSword extends Item
{
}
