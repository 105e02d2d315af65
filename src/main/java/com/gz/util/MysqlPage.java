package com.gz.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *    <p>Mysql 分页工具</p>
 * 
 */
public class MysqlPage {
	//表名
	private String tableName=null;
	private int RowNum=0;
	private Connection conn=null;
	/**
	 * <p>
	 * 1._对传入的参数进行初始化 
	 * </p>
	 * @param tableName  传入当前的表名称
	 * @param RowNum    传入当前每一页显示的记录数
	 * @param conn      传入JDBC中的连接  Connection 
	 */
	public MysqlPage (String tableName,int RowNum,Connection conn) {
		this.tableName=tableName;
		this.RowNum=RowNum;
		this.conn=conn;
	}
	/**
	 * 2.得到当前所有的行数
	 * @return 返回int型的数值 表示行数
	 * @throws SQLException
	 */
	public int getRowCount() throws SQLException{
		Statement st=conn.createStatement();
		try {
			ResultSet rs= st.executeQuery("select count(*) from "+tableName);
			if(rs.next()){
				return rs.getInt("count(*)");
			}
			return 0;
		} finally {
			st.close();
		}
	}
	/**
	 * 3.得到页码
	 * @return int 返回页码数量（即有多少页）
	 * @throws SQLException
	 */
	public int getPageCount() throws SQLException{
		return (this.getRowCount()%this.RowNum==0)?this.getRowCount()/this.RowNum:this.getRowCount()/this.RowNum+1;
	}
	/**
	 * 4. 换页查询数据
	 * @param index    页码
	 * @return ResultSet 结果集合
	 * @throws SQLException 
	 */
	public ResultSet getResultSet (int index) throws SQLException {
		String sql="select * from "+tableName+" limit ?,?";
		PreparedStatement ps=conn.prepareStatement(sql);
		ps.setInt(1, (index-1)*RowNum);
		ps.setInt(2, RowNum);
		return ps.executeQuery();
	}
	
}
