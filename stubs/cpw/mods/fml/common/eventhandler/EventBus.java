// Stand-in for Forge's EventBus: keeps the @SubscribeEvent methods of registered objects and hands each posted event to those that take it.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1)
            {
                targets.add(target);
                methods.add(method);
            }
        }
    }

    /**
     * post returns nothing in this stub, whereas Forge's post returns whether a cancelable event
     * was cancelled; this stub also has no handler priorities.
     */
    public void post(Object event)
    {
        for (int i = 0; i < methods.size(); i++)
        {
            Method method = methods.get(i);
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try
            {
                method.invoke(targets.get(i), event);
            }
            catch (InvocationTargetException e)
            {
                throw new RuntimeException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
