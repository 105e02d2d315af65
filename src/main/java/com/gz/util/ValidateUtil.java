/*
 * Draws a captcha image. generate first fills unset settings with defaults, then paints random
 * characters and interference lines, stores the drawn text, keeps the image and encodes it as JPEG
 * into an in-memory stream. The getters return only what the last generate call produced, and null
 * before the first call. Setters take effect on the next generate.
 */
package com.gz.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageOutputStream;

/**
 * 验证码图片生成工具
 * 调用 generate() 后通过 getValidate() 取得验证码，
 * 通过 getInputStream() 或 getBufferedImage() 取得图片
 */
public class ValidateUtil {
	private int width;
	private int height;
	private int strLeng;// 字符串长度
	private int fontSize;// 字符大小
	private int affectNum;// 干扰线数量
	private int strTopHeight;
	private String container;// 容器
	private Random ran = new SecureRandom();
	private Color bacgColor;
	private String validate;
	private ByteArrayInputStream inputStream;
	private BufferedImage bufferedImage;

	public ValidateUtil() {
		this(90, 30);
	}

	public ValidateUtil(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * 生成验证码
	 */
	public void generate() {
		initialize();
		BufferedImage img = new BufferedImage(width, height,
				BufferedImage.TYPE_INT_RGB);
		Graphics graphics = img.getGraphics();
		// 设置背景色
		graphics.setColor(bacgColor);
		graphics.fillRect(0, 0, width, height);
		// 随机字符串
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < strLeng; i++) {
			graphics.setColor(getColor(100, 250));
			// Characters are picked with the SecureRandom field. With the default width of 90 and
			// 4 characters, character i is drawn at x = 22·i + 10, that is at 10, 32, 54 and 76.
			char c = container.charAt(ran.nextInt(container.length()));
			graphics.setFont(new Font("Bitstream Vera Sans Mono", Font.ITALIC,
					fontSize));
			graphics.drawString(String.valueOf(c), width / strLeng * i + 10,
					strTopHeight);
			sb.append(c);
		}
		validate = sb.toString();
		// 添加干扰线
		for (int i = 0; i < affectNum; i++) {
			// Lines are drawn after the text so that they cross it, and in darker colours (0 to 99
			// per channel) than the characters (100 to 249).
			graphics.setColor(getColor(0, 100));
			graphics.drawLine(ran.nextInt(width), ran.nextInt(height),
					ran.nextInt(width), ran.nextInt(height));
		}
		bufferedImage = img;
		graphics.dispose();
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			ImageOutputStream imageOutputStream = ImageIO
					.createImageOutputStream(byteArrayOutputStream);
			// If an IOException occurs, its trace is printed and the input stream is still built
			// from whatever bytes were written.
			ImageIO.write(img, "jpeg", imageOutputStream);
			imageOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		inputStream = new ByteArrayInputStream(
				byteArrayOutputStream.toByteArray());
	}

	// 随机字符串容器配置
	public void setRandomStr(String str) {
		container = str;
	}

	// 随机字符串长度配置
	public void setStrLength(int length) {
		strLeng = length;
	}

	// 字体大小配置
	public void setFontSize(int size) {
		fontSize = size;
	}

	// 字体顶部距离配置
	public void setStrTopHeight(int topHeight) {
		strTopHeight = topHeight;
	}

	// 干扰线数量配置
	public void setAffectNum(int num) {
		affectNum = num;
	}

	// 背景颜色配置
	public void setBacgColor(Color color) {
		bacgColor = color;
	}

	/**
	 * 得到验证码
	 * 
	 * @return
	 */
	public String getValidate() {
		return validate;
	}

	/**
	 * 得到输入流
	 * 
	 * @return
	 */
	public ByteArrayInputStream getInputStream() {
		return inputStream;
	}

	/**
	 * 得到图片
	 * 
	 * @return
	 */
	public BufferedImage getBufferedImage() {
		return bufferedImage;
	}

	// 得到颜色
	private Color getColor(int begin, int end) {
		Random random = new Random();
		// begin is raised to at least 0 and end lowered to at most 255. nextInt needs end to be
		// greater than begin, and the value end itself is never produced.
		begin = begin < 0 ? 0 : begin;
		end = end > 255 ? 255 : end;
		int R = begin + random.nextInt(end - begin);
		int G = begin + random.nextInt(end - begin);
		int B = begin + random.nextInt(end - begin);
		return new Color(R, G, B);
	}

	// 初始化状态
	private void initialize() {
		// A value of 0 or null counts as unset, so passing 0 or null to a setter brings back its
		// default.
		if (container == null) {
			container = "ABCDEFGHGKMNPQRST3456789";
		}

		if (strLeng == 0) {
			strLeng = 4;
		}
		if (fontSize == 0) {
			fontSize = 18;
		}
		if (affectNum == 0) {
			affectNum = 10;
		}
		if (bacgColor == null) {
			bacgColor = Color.white;
		}
		if (strTopHeight == 0) {
			strTopHeight = 20;
		}
	}
}
