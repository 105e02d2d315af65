/*
 * Drives SpringUploadUtil with mock multipart requests whose servlet context maps the web root to
 * a temporary folder. Each stored name is checked against the target folder, a slash, digits and
 * the kept extension, and the stored bytes are checked against the upload. Single, multiple and
 * failed uploads are covered.
 */
package com.gz.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

public class SpringUploadUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private MockMultipartHttpServletRequest request() {
		// 同 Tomcat 一样，getRealPath("/") 以 "/" 结尾
		return new MockMultipartHttpServletRequest(new MockServletContext() {
			@Override
			public String getRealPath(String path) {
				// Ignores the requested path and returns the temp root plus a slash, so stored
				// files land inside the temporary folder.
				return tmp.getRoot().getPath() + "/";
			}
		});
	}

	private void assertStored(String name, String ext, String content) throws Exception {
		// Dots in the extension are escaped so the pattern matches a literal dot; an empty
		// extension means a bare numeric name.
		assertTrue(name.matches("upload/\\d+" + ext.replace(".", "\\.")));
		assertEquals(content, new String(Files.readAllBytes(new File(tmp.getRoot(), name).toPath())));
	}

	@Test
	public void uploadsOneFile() throws Exception {
		MockMultipartHttpServletRequest request = request();
		request.addFile(new MockMultipartFile("photo", "a.png", null, "png".getBytes()));
		List<String> names = new SpringUploadUtil(request, "photo", "upload").uploadFile();
		assertEquals(1, names.size());
		assertStored(names.get(0), ".png", "png");
	}

	@Test
	public void uploadsSeveralFiles() throws Exception {
		MockMultipartHttpServletRequest request = request();
		request.addFile(new MockMultipartFile("f1", "a.txt", null, "one".getBytes()));
		request.addFile(new MockMultipartFile("f2", "README", null, "two".getBytes()));
		request.addFile(new MockMultipartFile("f3", "shell.JSP", null, "three".getBytes()));
		List<String> names = new SpringUploadUtil(request, new String[] { "f1", "f2", "f3" }, "upload").uploadFiles();
		assertEquals(3, names.size());
		assertStored(names.get(0), ".txt", "one");
		// A name without a dot and a name ending in .JSP are both expected to be stored under
		// digits alone, and the results follow the order of the field names.
		assertStored(names.get(1), "", "two");
		assertStored(names.get(2), "", "three");
	}

	@Test(expected = RuntimeException.class)
	public void failedTransferIsThrown() throws Exception {
		MockMultipartHttpServletRequest request = request();
		request.addFile(new MockMultipartFile("photo", "a.png", null, "png".getBytes()));
		// A plain file named upload takes the folder's path, so the transfer fails and a
		// RuntimeException is expected.
		tmp.newFile("upload");
		new SpringUploadUtil(request, "photo", "upload").uploadFile();
	}
}
