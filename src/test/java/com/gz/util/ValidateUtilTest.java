/*
 * Checks ValidateUtil's code and image: by default generate gives four characters from the
 * built-in set and a 90 by 30 image, and the length and character set can be changed before
 * generating.
 */
package com.gz.util;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ValidateUtilTest {

	@Test
	public void defaultCodeAndImage() throws Exception {
		ValidateUtil validate = new ValidateUtil();
		validate.generate();
		assertTrue(validate.getValidate().matches("[ABCDEFGHGKMNPQRST3456789]{4}"));
		BufferedImage img = ImageIO.read(validate.getInputStream());
		assertEquals(90, img.getWidth());
		assertEquals(30, img.getHeight());
	}

	@Test
	public void setLengthAndCharacters() {
		ValidateUtil validate = new ValidateUtil();
		validate.setStrLength(6);
		validate.setRandomStr("xy");
		validate.generate();
		assertTrue(validate.getValidate().matches("[xy]{6}"));
	}
}
