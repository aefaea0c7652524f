// Stand-in for Forge's FMLPreInitializationEvent: what the host hands a mod's preInit handler at start.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent
{
}
