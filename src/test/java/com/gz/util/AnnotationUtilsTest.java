/*
 * Runs the Spring-wired AnnotationUtils DAO through save, update and delete on Book entities, then
 * reads the table over a raw connection from the same context's DataSource to check the rows the
 * DAO left behind.
 */
package com.gz.util;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AnnotationUtilsTest {

	private Book book(String title, double price) {
		Book book = new Book();
		book.setTitle(title);
		book.setPrice(price);
		return book;
	}

	@Test
	public void savesUpdatesAndDeletes() throws Exception {
		ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("applicationContext.xml");
		AnnotationUtils dao = ctx.getBean(AnnotationUtils.class);
		Book a = book("a", 1), b = book("b", 2);
		assertTrue(dao.sava(a));
		assertTrue(dao.sava(b));
		a.setTitle("a2");
		assertTrue(dao.update(a));
		assertTrue(dao.delete(b));
		// An id that was never saved gives update no row to match, so update is expected to return
		// false.
		Book never = book("x", 3);
		never.setId(999);
		assertFalse(dao.update(never));
		Connection conn = ctx.getBean(DataSource.class).getConnection();
		ResultSet rs = conn.createStatement().executeQuery("select id, title from Book");
		assertTrue(rs.next());
		// sava filled in a's generated id, so it can be compared with the one remaining row;
		// deleting b leaves no second row.
		assertEquals(a.getId().intValue(), rs.getInt(1));
		assertEquals("a2", rs.getString(2));
		assertFalse(rs.next());
		conn.close();
		ctx.close();
	}
}
