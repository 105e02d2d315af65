/*
 * Covers GzUtil's small helpers: date and weekday strings, the largest key in a table, the class
 * path, a page-number window, a unique number and string encryption.
 */
package com.gz.util;

import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class GzUtilTest {
	private GzUtil util = new GzUtil();

	@Test
	public void dateAndWeek() {
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), util.getDate("yyyy-MM-dd"));
		assertTrue(util.getDate().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		String[] weeks = { "星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		// DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes this array, which
		// starts with Sunday's name.
		assertEquals(weeks[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], util.getWeek());
	}

	@Test
	public void largestKey() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:key");
		Statement st = conn.createStatement();
		st.execute("create table t(id int)");
		// An empty table gives 0; after 3, 12 and 7 are inserted the result is the largest value,
		// 12, not the last one inserted.
		assertEquals(0, util.getKey(conn, "t", "id"));
		st.execute("insert into t values(3),(12),(7)");
		assertEquals(12, util.getKey(conn, "t", "id"));
		conn.close();
	}

	@Test
	public void classPath() {
		assertTrue(new File(util.getClassPath(this)).isDirectory());
	}

	@Test
	public void pageNumWindow() {
		assertArrayEquals(new int[] { 6, 10 }, util.getPageNumList(5, 7));
	}

	@Test
	public void soleAndEncrypt() {
		assertTrue(util.getSole().matches("\\d{14}\\d{1,4}"));
		// The same input must encrypt to the same text, and a one-letter change must give a
		// different result.
		assertEquals(util.encrypt("abc"), util.encrypt("abc"));
		assertNotEquals(util.encrypt("abc"), util.encrypt("abd"));
	}
}
