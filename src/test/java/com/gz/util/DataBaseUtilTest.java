/*
 * Checks how DataBaseUtil copies the current ResultSet row into a bean, both for a single-table
 * query and for a join whose columns also fill a nested bean. Each test opens its own named H2
 * in-memory database in MySQL mode, so the tables of the two tests stay apart.
 */
package com.gz.util;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class DataBaseUtilTest {

	@Test
	public void mapsSingleTableRows() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:single;MODE=MySQL");
		Statement st = conn.createStatement();
		st.execute("create table book(id int, title varchar(20), price decimal(10,2))");
		st.execute("insert into book values(1,'java',12.50),(2,null,8)");
		ResultSet rs = st.executeQuery("select * from book order by id");
		DataBaseUtil<Book> util = new DataBaseUtil<Book>();
		// getObject reads whichever row the cursor is on, so next must be called before each
		// mapping.
		rs.next();
		Book book = util.getObject(rs, new Book());
		assertEquals(Integer.valueOf(1), book.getId());
		assertEquals("java", book.getTitle());
		assertEquals(12.5, book.getPrice(), 0);
		rs.next();
		book = util.getObject(rs, new Book());
		assertEquals(Integer.valueOf(2), book.getId());
		// A null varchar comes back as an empty string, while the decimal 8 lands in the Double
		// field as 8.0.
		assertEquals("", book.getTitle());
		assertEquals(8.0, book.getPrice(), 0);
		conn.close();
	}

	@Test
	public void mapsJoinRowWithNestedBean() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:join;MODE=MySQL");
		Statement st = conn.createStatement();
		st.execute("create table dept(deptno decimal(2), dname varchar(20))");
		st.execute("create table emp(empno decimal(4), ename varchar(20), sal decimal(10,2), deptno decimal(2))");
		st.execute("insert into dept values(10,'SALES')");
		st.execute("insert into emp values(7499,'ALLEN',1600,10),(7521,null,null,10)");
		ResultSet rs = st.executeQuery("select * from emp e join dept d on e.deptno=d.deptno order by empno");
		rs.next();
		// getObjects also fills Emp's Dept field from the dept columns of the same joined row, and
		// the decimal keys land in the int fields.
		Emp emp = new DataBaseUtil<Emp>().getObjects(rs, new Emp());
		assertEquals(7499, emp.getEmpno());
		assertEquals("ALLEN", emp.getEname());
		assertEquals(1600.0, emp.getSal(), 0);
		assertEquals(10, emp.getDept().getDeptno());
		assertEquals("SALES", emp.getDept().getDname());
		rs.next();
		emp = new DataBaseUtil<Emp>().getObjects(rs, new Emp());
		// In the second row a null name again becomes an empty string, but a null salary stays
		// null.
		assertEquals("", emp.getEname());
		assertNull(emp.getSal());
		conn.close();
	}
}
