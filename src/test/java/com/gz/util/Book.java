/*
 * JPA entity used as the shared test bean: its three fields, a generated id plus title and price,
 * are what the DAO, JSON, reflection and row-mapping tests read and write.
 */
package com.gz.util;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * <p>测试用实体类</p>
 */
@Entity
public class Book {
	@Id
	@GeneratedValue
	private Integer id;
	private String title;
	private Double price;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}
}
