// Stand-in for Minecraft's ItemBook: a kind of Item.
package net.minecraft.item;

public class ItemBook extends Item
{
}
