/*
 * Checks ReflexUtil's accessor-name builders, its stripping of the leading word from a Class
 * toString value, and that Book has three declared fields.
 */
package com.gz.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class ReflexUtilTest {

	@Test
	public void methodAndClassNames() {
		ReflexUtil util = new ReflexUtil();
		assertEquals("getTitle", util.getGetMethod("title"));
		assertEquals("setTitle", util.getSetMethod("title"));
		assertEquals("com.x.Y", util.getClassName("class com.x.Y"));
		assertEquals(3, util.getClassFields(new Book()).length);
	}
}
