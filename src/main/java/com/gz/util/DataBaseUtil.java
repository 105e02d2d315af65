/*
 * Copies the current row of a JDBC ResultSet into a bean by reflection, matching each qualifying
 * field to a column of the same name and writing it through its setter. getObject fills flat
 * beans. getObjects also fills nested bean fields by running getObject on the same row. Values
 * pass through getType and conversion first; any class other than String, BigDecimal or int is
 * passed on unchanged.
 */
package com.gz.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class DataBaseUtil <T>{
	/**
	 * 1.Oracle、mysql数据库 查询结果ResultSet封装到java_bean上 2.单表查询结果封装实体类
	 * 
	 * @param rs
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public T getObject(ResultSet rs, T t) throws Exception {
		// Only fields that are primitive or whose package begins with "java" are filled, for
		// example int or java.math.BigDecimal. Each kept field needs a public setter, named by
		// ReflexUtil.getSetMethod, that takes exactly the field's type.
		Field[] fields = t.getClass().getDeclaredFields();
		List<Field> list = new ArrayList<Field>();
		for (Field field : fields) {
			String str = field.getType().getName();
			str = field.getType().isPrimitive() ? "java" : str.substring(0, str.indexOf("."));
			if (str.equals("java")) {
				list.add(field);
			}
		}
		// 得到查询结果集涉及java_bean的全部set方法
		String[] fs = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			fs[i] = new ReflexUtil().getSetMethod(list.get(i).getName());
		}		
		// 获得涉及到set方法的字段类型
		Method[] methods = new Method[fs.length];
		for (int i = 0; i < methods.length; i++) {
			methods[i] = t.getClass().getMethod(fs[i], list.get(i).getType());
		}
		// 调用set方法添加结果集合
		for (int i = 0; i < methods.length; i++) {
			int type=0;
			Object object=rs.getObject(list.get(i).getName());
			// A null value is converted according to the field's type: a String field gets "" and
			// an int field gets 0. An Integer field maps to type 0, so null is passed on.
			if (object==null) {
				type=getType(list.get(i).getType().getName());
				object=conversion(type, object);
			} else {
				// A BigDecimal with no decimal point that is bound for an int or Integer field is
				// parsed as an integer, so 42 becomes Integer 42. Other BigDecimals become Double.
				boolean flag = object.toString().lastIndexOf(".")==-1
						&& object.getClass().getName().equals("java.math.BigDecimal")
						&& list.get(i).getType().getName().matches("java.lang.Integer|int");
				if (flag) {
					type=getType("int");
				} else {
					type=getType(object.getClass().getName());
				}
				object=conversion(type, object);
			}
			methods[i].invoke(t, object);
		}
		return t;
	}

	/**
	 * 3.Oracle、mysql数据库 查询结果ResultSet封装到java_bean上 4.联合查询结果封装到实体类
	 * 
	 * @param rs
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public T getObjects(ResultSet rs, T t) throws Exception {
		Field[] fields = t.getClass().getDeclaredFields();
		List<Field> list = new ArrayList<Field>();
		List<Class<?>> beanTypes = new ArrayList<Class<?>>();
		List<Field> beanFields = new ArrayList<Field>();
		List<String> beanSetters = new ArrayList<String>();
		for (int i = 0; i < fields.length; i++) {
			// A type string such as "class java.lang.String" is cut at its last dot to "class
			// java.lang". Only primitives and java.lang types are set directly; every other field,
			// BigDecimal included, is treated as a nested bean.
			String className = fields[i].getGenericType().toString();
			boolean flag = fields[i].getType().isPrimitive() || className.substring(0, className.lastIndexOf("."))
					.equals("class java.lang");
			if (flag) {
				list.add(fields[i]);
			} else {
				beanTypes.add(fields[i].getType());
				beanFields.add(fields[i]);
				beanSetters.add(new ReflexUtil().getSetMethod(fields[i].getName()));
			}
		}
		// 得到查询结果集涉及类的全部set方法
		String[] fs = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			fs[i] = new ReflexUtil().getSetMethod(list.get(i).getName());
		}
		Method[] methods = new Method[fs.length];
		for (int i = 0; i < methods.length; i++) {
			methods[i] = t.getClass().getMethod(fs[i], list.get(i).getType());
		}
		int type=0;
		for (int i = 0; i < methods.length; i++) {
			Object object=rs.getObject(list.get(i).getName());
			boolean flag = object!=null && object.toString().lastIndexOf(".")==-1
					&& object.getClass().getName().equals("java.math.BigDecimal")
					&& list.get(i).getType().getName().matches("java.lang.Integer|int");
			if (flag) {
				type=getType("int");
			}else {
				type=getType((object==null?list.get(i).getType():object.getClass()).getName());
			}
			object=conversion(type, object);
			methods[i].invoke(t, object);
		}
		Object object = null;
		for (int i = 0; i < beanTypes.size(); i++) {
			// 反射获得类
			String name = new ReflexUtil().getClassName(beanTypes.get(i).toString());
			object = Class.forName(name).newInstance();
			// 解析对象属性的set方法
			DataBaseUtil<Object> bu = new DataBaseUtil<Object>();
			object = bu.getObject(rs, object);
			// 调用set方法注入相关属性
			Method me = t.getClass().getMethod(beanSetters.get(i),
					beanFields.get(i).getType());
			me.invoke(t, object);
		}
		return t;
	}

	/**
	 * 5.单独的JEE数据类型参数进行封装
	 * 
	 * @param type
	 * @param object
	 */
	private Object conversion(int type, Object object) {
		switch (type) {
		case Types.NUMERIC:
			if (object != null) {
				object = Double.parseDouble(object.toString());
			} else {
				object = 0;
			}
			break;
		case Types.INTEGER:
			if (object != null) {
				object = Integer.parseInt(object.toString());
			} else {
				object = 0;
			}
			break;
		case Types.VARCHAR:
			if (object != null) {
				object = String.valueOf(object);
			} else {
				object = "";
			}
			break;
		}
		return object;

	}
	/**
	 * 6.得到java_int、java_String、java_BigDecimal类型参数
	 * @param className
	 * @return 要转换的数据类型
	 */
	private int getType(String className){
		// Only the text after the last dot is compared, ignoring case, so "java.lang.Integer"
		// gives 0 and conversion leaves such values unchanged.
		String str_className=className.substring(className.lastIndexOf(".")+1);
		if (str_className.equalsIgnoreCase("String")) {
			return Types.VARCHAR;
		}else if (str_className.equalsIgnoreCase("BigDecimal")) {
			return Types.NUMERIC;
		}else if (str_className.equalsIgnoreCase("int")) {
			return Types.INTEGER;
		}
		return 0;
	}
}
