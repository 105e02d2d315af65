/*
 * Writes two database connection files into a project directory that the constructor works out
 * once from the classpath root: a DBhelp.properties under src/ and a context.xml with a single
 * Resource element under WebRoot/META-INF/. Both methods build their text by plain concatenation
 * and write it as bytes in the platform default charset. They report success or failure on
 * standard output instead of throwing.
 */
package com.gz.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *    <p>配置文件生成工具</p>
 *    
 *
 */
public class CreateConfig {
	private String filePath;
	
	/**
	 * <p>构造工具实例</p>
	 * @param obj 传递本类实例:  this
	 */
	public  CreateConfig(Object obj) {
		// Derives the project root from the classpath root URL. On Windows,
		// "file:/D:/proj/WebRoot/WEB-INF/classes/" is cut after "/WebRoot/" to "file:/D:/proj/",
		// and then everything up to and including the first "/" is dropped, giving "D:/proj/".
		// Without WebRoot, "file:/home/p/target/classes/" loses its last segment to become
		// "file:/home/p/target/", and then "/home/p/target/" on other systems.
		String str=obj.getClass().getResource("/").toString();
		if(str.indexOf("/WebRoot/")!=-1){//判断路径中是否包含WebRoot目录
			 str=str.substring(0,str.indexOf("/WebRoot/")+1);
			 str=str.substring(str.indexOf("/")+(File.separatorChar=='\\'?1:0),str.length());//Windows去掉盘符前的"/"
		}else{
			str=str.substring(0,str.length()-1);
			str=str.substring(0,str.lastIndexOf("/")+1);
			str=str.substring(str.indexOf("/")+(File.separatorChar=='\\'?1:0),str.length());//Windows去掉盘符前的"/"
		}
		filePath=str;
	}

	public void createDBhelpConfig(String name,String pwd,String url,String driver) {
		// Values are written exactly as given, without escaping, and the last line has no trailing
		// newline.
		StringBuilder sb= new StringBuilder();
		sb.append("name="+name+"\n");
		sb.append("pwd="+pwd+"\n");
		sb.append("url="+url+"\n");
		sb.append("driver="+driver);
		
		try {
			FileOutputStream fout=new FileOutputStream(filePath+"src/DBhelp.properties");
			BufferedOutputStream outputStream=new BufferedOutputStream(fout);
			outputStream.write(sb.toString().getBytes());
			outputStream.flush();
			outputStream.close();
			System.out.println("创建完成，请选中项目按F5刷新查看，该文件位于项目src目录下");
		} catch (FileNotFoundException e) {		
			System.out.println("文件路径不正确");
		} catch (IOException e) {			
			System.out.println("系统I/O错误");
		}
	}
	
	public void createContextConfig(String name,String type,String username,String password,String url,String driverClassName,String maxActive,String maxIdle,String auth,String maxWait){
		StringBuilder  builder=new StringBuilder();
		builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		builder.append("<Context>\n");
		builder.append("<Resource ");
		builder.append("name=\""+name+"\" ");
		builder.append("type=\""+type+"\" ");
		builder.append("username=\""+username+"\" ");
		builder.append("password=\""+password+"\" ");
		builder.append("url=\""+url+"\" ");
		builder.append("driverClassName=\""+driverClassName+"\" ");
		builder.append("auth=\""+auth+"\" ");
		builder.append("maxActive=\""+maxActive+"\" ");
		builder.append("maxIdle=\""+maxIdle+"\" ");
		builder.append("maxWait=\""+maxWait+"\" ");
		builder.append("/>\n");
		builder.append("</Context>");
		System.out.println(filePath+"WebRoot/META-INF/");
		try {
			// The META-INF folder is created when it is absent, because FileOutputStream does not
			// create parent directories.
			if(!(new File(filePath+"WebRoot/META-INF/")).exists()){
				(new File(filePath+"WebRoot/META-INF/")).mkdirs();
			}
			FileOutputStream fout=new FileOutputStream(filePath+"WebRoot/META-INF/context.xml");
			BufferedOutputStream outputStream=new BufferedOutputStream(fout);
			outputStream.write(builder.toString().getBytes());
			outputStream.flush();
			outputStream.close();
			System.out.println("创建完成，请选中项目按F5刷新查看，该文件位于WebRoot/META-INF/目录下");
		} catch (FileNotFoundException e) {		
			System.out.println("文件路径不正确");
		} catch (IOException e) {			
			System.out.println("系统I/O错误");
		}
	}
}
