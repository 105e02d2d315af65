/*
 * Checks the JSON text GzJson builds from one Book and from a list of Books, where every value,
 * numbers included, is written as a quoted string. An empty list is expected to give null rather
 * than an empty array.
 */
package com.gz.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class GzJsonTest {

	private Book book(int id, String title, double price) {
		Book book = new Book();
		book.setId(id);
		book.setTitle(title);
		book.setPrice(price);
		return book;
	}

	@Test
	public void beanAndListToJson() throws Exception {
		GzJson json = new GzJson();
		assertEquals("{\"id\":\"1\",\"title\":\"java\",\"price\":\"12.5\"}", json.getJson(book(1, "java", 12.5)));
		assertEquals("[{\"id\":\"1\",\"title\":\"a\",\"price\":\"1.0\"},{\"id\":\"2\",\"title\":\"b\",\"price\":\"2.0\"}]",
				json.getJsonList(Arrays.asList(book(1, "a", 1), book(2, "b", 2))));
		assertNull(json.getJsonList(new ArrayList<Book>()));
	}
}
