// Stand-in for Minecraft's World: only the random source that entities roll against.
package net.minecraft.world;

import java.util.Random;

public class World
{
    public Random field_73012_v = new Random();
}
