/*
 * Saves, updates and deletes Hibernate-mapped objects through the inherited HibernateTemplate,
 * once the container has injected the bean named "sessionFactory" through the private setter. Each
 * operation reports its outcome only as a boolean: true when the template call returns, and false
 * when it throws, with the exception itself swallowed.
 */
package com.gz.util;

import javax.annotation.Resource;

import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 *    <p>注解方式  Dao层</p>
 *    
 *
 */
public class AnnotationUtils extends HibernateDaoSupport {
	/**
	 * The factory must be injected before any of the three operations runs, because
	 * getHibernateTemplate() depends on it.
	 */
	@Resource(name="sessionFactory")
	private void setFactory(SessionFactory sessionFactory){
		super.setSessionFactory(sessionFactory);
	}
	
	/**
	 * <p>保存</p>
	 * @param object
	 * @return
	 */
	public boolean sava(Object object){
		try {
			super.getHibernateTemplate().save(object);
			return true;
		} catch (Exception e) {
			new RuntimeException("保存对象失败");
		}
		return false;
	}
	
	/**
	 * <p>修改</p>
	 * @param object
	 * @return
	 */
	public boolean update(Object object){
		try {
			super.getHibernateTemplate().update(object);
			return true;
		} catch (Exception e) {
		  new RuntimeException("更新对象失败");
		}
		return false;
	}
	
	/**
	 * <p>删除</p>
	 * @param object
	 * @return
	 */
	public boolean delete(Object object){
		try {
			super.getHibernateTemplate().delete(object);
			return true;
		} catch (Exception e) {
		  new RuntimeException("更新对象失败");
		}
		return false;
	}

}
