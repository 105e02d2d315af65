/*
 * Plain bean for the dept side of the join test, with a primitive int number that has to be filled
 * from a decimal column.
 */
package com.gz.util;

/**
 * <p>测试用部门类，编号为基本类型</p>
 */
public class Dept {
	private int deptno;
	private String dname;

	public int getDeptno() {
		return deptno;
	}

	public void setDeptno(int deptno) {
		this.deptno = deptno;
	}

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}
}
