/*
 * Pages an Oracle table or query with a page size fixed at construction. getPageCount rounds up,
 * so 23 rows at 10 per page give 3 pages, and it reruns the count query for each branch it
 * evaluates.
 */
package com.gz.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class OraclePage {
	// 表名
	private String tabName;
	// 每页条数
	private int rowNum;
	// 数据库连接
	private Connection conn;

	// 构造函数
	public OraclePage(String tabName, int rowNum, Connection conn) {
		super();
		this.tabName = tabName;
		this.rowNum = rowNum;
		this.conn = conn;
	}

	// 获取总记录数
	public int getCountRow() throws SQLException {
		Statement stat = conn.createStatement();
		try {
			ResultSet re = stat.executeQuery("select count(*) from " + tabName);
			if (re.next()) {
				return re.getInt("count(*)");
			} else {
				return 0;
			}
		} finally {
			stat.close();
		}
	}

	// 返回多少页
	public int getPageCount() throws SQLException {
		if (this.getCountRow() % rowNum == 0) {
			return this.getCountRow() / rowNum;
		} else {
			return this.getCountRow() / rowNum + 1;
		}
	}

	// 条件查询的分页显示
	public ResultSet getData(int NOPage, String sql) throws SQLException {
		// Page 3 at 10 rows gives bounds 30 and 20, which returns rows 21 to 30 of the wrapped
		// query in its own order. The outer filter tests the alias r because rownum cannot be
		// compared with ">" at the same level.
		int upperArea = NOPage * rowNum;
		int lowerArea = (NOPage - 1) * rowNum;
		StringBuilder sb = new StringBuilder();
		sb.append(" select tab.* from ( ");
		sb.append("   select rownum r,newTab.* from( ");
		sb.append(sql);
		sb.append("  )newTab ");
		sb.append("  where rownum<=?");
		sb.append(" )tab ");	
		sb.append("where tab.r>?");
		PreparedStatement ps = conn.prepareStatement(sb.toString());
		ps.setInt(1, upperArea);
		ps.setInt(2, lowerArea);
		return ps.executeQuery();
	}
}
