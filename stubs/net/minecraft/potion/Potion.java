// Stand-in for Minecraft's Potion: the potions the mod names, by id.
package net.minecraft.potion;

public class Potion
{
    public static final Potion field_76421_d = new Potion(2);
    public static final Potion field_76429_m = new Potion(11);
    public static final Potion field_76437_t = new Potion(18);
    public static final Potion field_76443_y = new Potion(23);

    private final int id;

    protected Potion(int id)
    {
        this.id = id;
    }

    public int func_76396_c()
    {
        return id;
    }
}
