/*
 * Plain bean for the emp side of the join test: its Dept field is declared first and is filled
 * from the joined dept columns, while empno is a primitive int and sal is a Double that can stay
 * null.
 */
package com.gz.util;

/**
 * <p>测试用员工类，关联对象字段在前，编号为基本类型</p>
 */
public class Emp {
	private Dept dept;
	private int empno;
	private String ename;
	private Double sal;

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public int getEmpno() {
		return empno;
	}

	public void setEmpno(int empno) {
		this.empno = empno;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public Double getSal() {
		return sal;
	}

	public void setSal(Double sal) {
		this.sal = sal;
	}
}
