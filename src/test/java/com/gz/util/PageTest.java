/*
 * Checks the MySQL and Oracle paging helpers on a seven-row table in H2, each running in its own
 * compatibility mode and named in-memory database.
 */
package com.gz.util;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class PageTest {

	private Connection sevenRows(String url) throws Exception {
		Connection conn = DriverManager.getConnection(url);
		Statement st = conn.createStatement();
		st.execute("create table t(id int)");
		st.execute("insert into t values(1),(2),(3),(4),(5),(6),(7)");
		return conn;
	}

	@Test
	public void mysqlPage() throws Exception {
		Connection conn = sevenRows("jdbc:h2:mem:mysql;MODE=MySQL");
		MysqlPage page = new MysqlPage("t", 3, conn);
		assertEquals(7, page.getRowCount());
		// Seven rows at three per page round up to three pages, and the last page holds only the
		// seventh row.
		assertEquals(3, page.getPageCount());
		ResultSet rs = page.getResultSet(3);
		assertTrue(rs.next());
		assertEquals(7, rs.getInt("id"));
		assertFalse(rs.next());
		conn.close();
	}

	@Test
	public void oraclePage() throws Exception {
		Connection conn = sevenRows("jdbc:h2:mem:oracle;MODE=Oracle");
		OraclePage page = new OraclePage("t", 3, conn);
		assertEquals(7, page.getCountRow());
		assertEquals(3, page.getPageCount());
		// With rows ordered descending, page one holds 7, 6, 5 and page two holds 4, 3, 2, which
		// the loop checks in that order.
		ResultSet rs = page.getData(2, "select * from t order by id desc");
		for (int id = 4; id >= 2; id--) {
			assertTrue(rs.next());
			assertEquals(id, rs.getInt("id"));
		}
		assertFalse(rs.next());
		conn.close();
	}
}
