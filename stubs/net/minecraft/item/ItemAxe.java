// Stand-in for Minecraft's ItemAxe: a kind of Item.
package net.minecraft.item;

public class ItemAxe extends Item
{
}
