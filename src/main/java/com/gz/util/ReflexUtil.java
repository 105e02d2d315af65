package com.gz.util;

import java.lang.reflect.Field;

public class ReflexUtil {
	
	/**
	 * 传入参数类的属性返回其get方法名称
	 * @param str 类的属性名称
	 * @return 返回其get方法
	 */
	public String getGetMethod(String str){
		String oneStr=str.substring(0, 1);
		return "get"+oneStr.toUpperCase()+str.substring(1);
	}
	/**
	 * 传入参数类的属性返回其set方法名称
	 * @param str  类的属性名称
	 * @return 返回其set方法
	 */
	public String getSetMethod(String str){
		String oneStr=str.substring(0, 1);
		return "set"+oneStr.toUpperCase()+str.substring(1);
	}
	/**
	 * 返回所传入对象的字段
	 * @param obj  传入Object 对象
	 * @return 返回对象所有的字段
	 */
	public Field[] getClassFields(Object obj){
		return obj.getClass().getDeclaredFields();
	}
	/**
	 * class com.gz.bean.Admin 传入这种格式的字符串返回类的全路径名称
	 * @param returnName 传入class com.gz.bean.Admin 这种格式的字符串
	 * @return 返回目标字符串
	 */
	public String getClassName(String returnName){
		return returnName.substring(6);
	}
}
