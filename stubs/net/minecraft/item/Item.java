// Stand-in for Minecraft's Item: the kind of a stack's thing.
package net.minecraft.item;

public class Item
{
}
