/*
 * Checks that CreateConfig writes a properties file under src and a context.xml under
 * WebRoot/META-INF, both resolved against the project directory found from the classpath root. The
 * test creates src before writing, and the After method removes everything the run produced.
 */
package com.gz.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class CreateConfigTest {
	// 类路径根目录的上一级即项目目录
	private File project = new File(getClass().getResource("/").getPath()).getParentFile();

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(project, path).toPath()), "UTF-8");
	}

	/**
	 * Files are deleted before their folders, and inner folders before outer ones, because
	 * File.delete only removes empty directories.
	 */
	@After
	public void clean() {
		new File(project, "src/DBhelp.properties").delete();
		new File(project, "src").delete();
		new File(project, "WebRoot/META-INF/context.xml").delete();
		new File(project, "WebRoot/META-INF").delete();
		new File(project, "WebRoot").delete();
	}

	@Test
	public void writesConfigFiles() throws Exception {
		new File(project, "src").mkdirs();
		CreateConfig config = new CreateConfig(this);
		config.createDBhelpConfig("root", "123", "jdbc:mysql://localhost:3306/gz", "com.mysql.jdbc.Driver");
		assertEquals("name=root\npwd=123\nurl=jdbc:mysql://localhost:3306/gz\ndriver=com.mysql.jdbc.Driver",
				read("src/DBhelp.properties"));
		config.createContextConfig("jdbc/gz", "javax.sql.DataSource", "root", "123", "jdbc:mysql://localhost:3306/gz",
				"com.mysql.jdbc.Driver", "100", "30", "Container", "10000");
		String xml = read("WebRoot/META-INF/context.xml");
		// Splitting on the tag opener yields one more piece than there are tags, so this asserts
		// that exactly one Resource element was written.
		assertEquals(1, xml.split("<Resource ").length - 1);
		assertTrue(xml.contains("<Resource name=\"jdbc/gz\" type=\"javax.sql.DataSource\" username=\"root\" "
				+ "password=\"123\" url=\"jdbc:mysql://localhost:3306/gz\" driverClassName=\"com.mysql.jdbc.Driver\" "
				+ "auth=\"Container\" maxActive=\"100\" maxIdle=\"30\" maxWait=\"10000\" />"));
	}
}
