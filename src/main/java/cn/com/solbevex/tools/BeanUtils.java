package cn.com.solbevex.tools;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * Copies bean properties between unrelated types.
 */
public class BeanUtils
{
	/**
	 * Makes a new instance of the target class and sets each readable property of the source on it
	 * through the target's public setter of the same name and type, whatever that setter returns,
	 * so fluent setters are reached too. A null source gives null.
	 */
	public static <T> T copy(Object source, Class<T> targetClass) throws Exception
	{
		if (source == null)
		{
			return null;
		}
		T target = targetClass.getDeclaredConstructor().newInstance();
		for (PropertyDescriptor property : Introspector.getBeanInfo(source.getClass(), Object.class).getPropertyDescriptors())
		{
			String name = property.getName();
			String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
			targetClass.getMethod(setter, property.getPropertyType()).invoke(target, property.getReadMethod().invoke(source));
		}
		return target;
	}
}
