package com.gz.util;

/**
 * <p>测试用部门类</p>
 */
public class Dept {
	private Integer deptno;
	private String dname;

	public Integer getDeptno() {
		return deptno;
	}

	public void setDeptno(Integer deptno) {
		this.deptno = deptno;
	}

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}
}
