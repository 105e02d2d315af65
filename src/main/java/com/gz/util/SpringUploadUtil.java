/*
 * Saves uploaded multipart files under a folder inside the web application's real path, gives each
 * one a generated name and records its folder-relative path. Both upload methods append to the
 * same names list, so repeated calls on one instance also return earlier entries. The request must
 * be a Spring MultipartRequest, and uploadFiles needs the array constructor, because fileNames is
 * null otherwise.
 */
package com.gz.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartRequest;

/**
 * <p>Spring框架上传文件工具</p>
 * 
 */
public class SpringUploadUtil {
	// 当前请求
	private HttpServletRequest request;
	// 单文件上传
	private String fileName;
	// 指定保存目标文件夹目录
	private String targetFolder;
	// 多文件上传的文件名称
	private String[] fileNames;
	// 存储文件名称
	private List<String> names = new ArrayList<String>();

	/**
	 * <p>1.初始化参数</p>
	 * 
	 * @param request
	 * @param fileName
	 *            源文件名称
	 * @param targetFolder
	 *            保存的文件夹目录
	 */
	public SpringUploadUtil(HttpServletRequest request, String fileName,
			String targetFolder) {
		super();
		this.request = request;
		this.fileName = fileName;
		this.targetFolder = targetFolder;
	}

	/**
	 * <p>2.初始化参数</p>
	 * 
	 * @param request
	 * @param fileNames多个文件名称
	 * @param targetFolder保存的文件夹目录
	 */
	public SpringUploadUtil(HttpServletRequest request, String[] fileNames,
			String targetFolder) {
		super();
		this.request = request;
		this.fileNames = fileNames;
		this.targetFolder = targetFolder;
	}

	/**
	 * <p>3.上传单个文件</p>
	 * 
	 * @return 返回存储文件的名称
	 */
	public List<String> uploadFile() {
		upload(fileName);
		return names;
	}

	/**
	 * <p>4.上传多个文件</p>
	 * 
	 * @return 返回存储文件的名称
	 */
	public List<String> uploadFiles() {
		for (String string : fileNames) {
			upload(string);
		}
		return names;
	}

	/**
	 * <p>	5.给两个方法提供支持</p>
	 * @param filename
	 *            当前流的名称
	 */
	private void upload(String filename) {
		MultipartRequest multipartRequest = (MultipartRequest) request;
		MultipartFile file = multipartRequest.getFile(filename);
		// 取得原文件扩展名，无扩展名或为可执行的jsp类扩展名时为空
		String originalName = file.getOriginalFilename();
		// "photo.png" keeps ".png" and a name without a dot gets no extension. Any extension
		// starting with ".jsp", in any case (for example ".JSPX"), is dropped, so the stored file
		// has no extension.
		int dot = originalName.lastIndexOf(".");
		String extension = dot == -1 ? "" : originalName.substring(dot);
		if (extension.trim().toLowerCase().startsWith(".jsp")) {
			extension = "";
		}
		String targetURL = request.getSession().getServletContext()
				.getRealPath("/")
				+ targetFolder;
		// 判断文件夹是否存在
		if (!new File(targetURL).exists()) {
			new File(targetURL).mkdirs();
		}
		try {
			// The name is a 14-digit yyyyMMddHHmmss timestamp followed by a random number below
			// 10000. The list records targetFolder + "/" + name, not the absolute path.
			String newName = new GzUtil().getSole() + extension;
			file.transferTo(new File(targetURL + "/" + newName));
			names.add(targetFolder + "/" + newName);
		} catch (IOException e) {
			throw new RuntimeException("系 统 IO 异 常", e);
		}
	}
}
