// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		List<Method> methods = new ArrayList<>();
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) methods.add(method);
		listeners.put(target, methods);
	}
	public void unregister(Object target) { listeners.remove(target); }
	public boolean post(Event event) {
		new LinkedHashMap<>(listeners).forEach((target, methods) -> methods.forEach(method -> {
			if (!method.getParameterTypes()[0].isInstance(event)) return;
			try { method.setAccessible(true); method.invoke(target instanceof Class ? null : target, event); }
			catch (InvocationTargetException e) { throw new RuntimeException(e.getCause()); }
			catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		}));
		return event.isCanceled();
	}
}
