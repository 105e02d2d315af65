package com.gz.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 *    <p>GZ 项目常用代码</p>
 * 
 */
public class GzUtil {
	/**
	 * 1.根据传入的格式样式 得到当前系统的时间
	 * @param str yyyy-MM-dd HH:mm:ss  yyyy:年    MM:月    dd：日
	 * HH:时        mm:分        ss:秒        SSS :毫秒数
	 * @return  String类型的时间
	 */
	public String getDate(String str){
		SimpleDateFormat format= new SimpleDateFormat(str);
		return format.format(new Date());
	}
	/**
	 * 2.获得当前系统的时间Date  样式为   yyyy-MM-dd HH:mm:ss
	 * @return String类型日期
	 */
	public String getDate(){
		SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(new Date());
	}
	/**
	 * 3.获得当前系统的星期    如 : 星期六
	 * @return String 返回的是当前的星期
	 */
	public String getWeek(){
		Calendar calendar=Calendar.getInstance();
		int week=calendar.get(Calendar.DAY_OF_WEEK)-1;
		switch(week){
			case 1:return "星期一";
			case 2:return "星期二";
			case 3:return "星期三";
			case 4:return "星期四";
			case 5:return "星期五";
			case 6:return "星期六";
			default:return "星期天";
		}
	}
	/**  在应用设置主键的时候,得到最大ID值,
	 *  数据库的主键的类型最好是int类型
	 * @param conn JDBC连接
	 * @param tableName  传入要插入的表名
	 * @param idName 主键字段名
	 * @return  最后的一个主键ID,供用户参考
	 * @throws SQLException
	 */
	public int getKey(Connection conn,String tableName,String idName) throws SQLException{
		Statement st=conn.createStatement();
		try {
			ResultSet rs = st.executeQuery("select "+idName+" from "+tableName+" order by "+idName+" desc");
			if(rs.next()){
				return rs.getInt(1);
			}
			return 0;
		} finally {
			st.close();
		}
	}
	/**
	 * 4.得到classpath根目录的路径
	 * @param object 需要传入本类
	 * @return 返回路径
	 */
	public String getClassPath(Object object){
		return object.getClass().getClassLoader().getResource("").getPath();
	}
	/**
	 * 5.得到分页页码数值
	 * @param pageSum  传入分页显示的页码个数
	 * @param pageNum 传入当前的页码数
	 * @return int 数组 第一个是开始页码,第二个是结束页码
	 */
	public int[] getPageNumList(int pageSum,int pageNum){
		int pageFromIndex=((pageNum-1)/pageSum)*pageSum+1;
		int pageToIndex=(((pageNum-1)/pageSum)+1)*pageSum;
		return new int[]{pageFromIndex, pageToIndex};
	}
	/**
	 * 6.生成唯一码
	 * @return String 返回生成的唯一码
	 */
	public String getSole(){
		String time=new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		return time+new Random().nextInt(10000);
	}
	/**
	 * 7.简单混淆（基于hashCode的异或）
	 * @param object  传入加密的参数 
	 * @return String  混淆后的值
	 */
	public String encrypt(Object object){
		int s=object.hashCode();
		s=s^0xd389;
		return String.valueOf(Math.abs(s));
	}
}
