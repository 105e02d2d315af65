package com.gz.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 注意\"\ 
 */
public class GzJson {
	/**
	 * <p>将一个对象转换成 json 格式 注意\"\ </p>
	 * 
	 * @param object
	 *            要转换成json的对象
	 * @return json对象
	 * @throws Exception
	 */
	public String getJson(Object object) throws Exception {
		Field[] fields = object.getClass().getDeclaredFields();
		List<Method> method = new ArrayList<Method>();
		for (Field field : fields) {
			method.add(object.getClass().getMethod(
					new ReflexUtil().getGetMethod(field.getName())));
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		for (int i = 0; i < method.size(); i++) {
			buffer.append("\"" + fields[i].getName() + "\"" + ":" + "\""
					+ method.get(i).invoke(object) + "\"" + ",");
		}
		buffer.append("}");
		return buffer.deleteCharAt(buffer.length() - 2).toString();
	}

	/**
	 * <p>将一个List<T> 里面的对象转换成 json 格式 注意\"\</p>
	 * @param list
	 *            List<T>
	 * @return json对象
	 * @throws Exception
	 */
	public String getJsonList(List<?> list) throws Exception {
		if (list.size() != 0) {
			StringBuffer buffer = new StringBuffer();
			buffer.append("[");
			for (Object object : list) {
				buffer.append(getJson(object) + ",");
			}
			buffer.append("]");
			return buffer.deleteCharAt(buffer.length() - 2).toString();
		}
		return null;
	}

}
