package com.teldelor.pension.util;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.FileImageOutputStream;
import javax.imageio.stream.ImageOutputStream;

import org.apache.log4j.Logger;

public class ImageUtility {

	private static final Logger logger = Logger
			.getLogger(ImageUtility.class);

	private static final String IMAGE_FORMAT_NAME = "jpeg";

	/**
	 * resizeImageWithShortestSide
	 * 
	 * @param originalImage
	 * @param maxWidth
	 * @param maxHeight
	 * @return BufferedImage
	 */
	public static BufferedImage resizeImageWithShortestSide(BufferedImage originalImage, 
		float maxWidth,	float maxHeight) {

		if (logger.isDebugEnabled()) {
			logger
					.debug("enter -> resizeImageWithShortestSide() in ImageUtility.");
		}

		float originalHeight = originalImage.getHeight();

		float originalWidth = originalImage.getWidth();

		float aspectRatio = originalWidth / originalHeight;
		float calcWidth;

		float calcHeight;

		if (originalWidth / maxWidth < originalHeight / maxHeight) {
			calcWidth = maxWidth;
			calcHeight = maxWidth / aspectRatio;
		}
		else {
			calcWidth = maxHeight * aspectRatio;
			calcHeight = maxHeight;
		}

		int type = originalImage.getType() == 0 ? BufferedImage.TYPE_INT_ARGB
				: originalImage.getType();

		BufferedImage resizedImage = new BufferedImage(Math.round(calcWidth),
				Math.round(calcHeight), type);

		Graphics2D graphics = resizedImage.createGraphics();

		graphics.setComposite(AlphaComposite.Src);

		graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BILINEAR);

		graphics.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);

		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		graphics.drawImage(originalImage, 0, 0, Math.round(calcWidth), Math
				.round(calcHeight), null);

		graphics.dispose();

		int xstart = Math.round((calcWidth - maxWidth) / 2.0f);
		int ystart = Math.round((calcHeight - maxHeight) / 2.0f);

		resizedImage = resizedImage.getSubimage(xstart, ystart, Math
				.round(maxWidth), Math.round(maxHeight));

		if (logger.isDebugEnabled())
			logger
					.debug("exit -> resizeImageWithShortestSide() in ImageUtility.");

		return resizedImage;
	}

	/**
	 * resizeImageWithLongestSide
	 * 
	 * @param originalImage
	 * @param maxWidth
	 * @param maxHeight
	 * @return BufferedImage
	 */
	public static BufferedImage resizeImageWithLongestSide(
			BufferedImage originalImage, float maxWidth, float maxHeight) {

		if (logger.isDebugEnabled()) {
			logger
					.debug("enter -> resizeImageWithLongestSide() in ImageUtility.");
		}

		float originalHeight = originalImage.getHeight();

		float originalWidth = originalImage.getWidth();

		float aspectRatio = originalWidth / originalHeight;
		float calcWidth;
		float calcHeight;

		if (originalWidth / maxWidth > originalHeight / maxHeight) {
			calcWidth = maxWidth;
			calcHeight = maxWidth / aspectRatio;
		}
		else {
			calcWidth = maxHeight * aspectRatio;
			calcHeight = maxHeight;
		}

		int xstart = Math.round((maxWidth - calcWidth) / 2.0f);
		int ystart = Math.round((maxHeight - calcHeight) / 2.0f);
		int type = originalImage.getType() == 0 ? BufferedImage.TYPE_INT_ARGB
				: originalImage.getType();

		BufferedImage resizedImage = new BufferedImage(Math.round(maxWidth), Math
				.round(maxHeight), type);

		Graphics2D graphics = resizedImage.createGraphics();

		// -- fill the background with white colour
		graphics.setPaint(new Color(255, 255, 255));		
		graphics.fillRect(0, 0, Math.round(maxWidth), Math.round(maxHeight));

		graphics.setComposite(AlphaComposite.SrcIn);

		graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BILINEAR);

		graphics.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);

		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		graphics.drawImage(originalImage, xstart, ystart, Math
				.round(calcWidth), Math.round(calcHeight), Color.WHITE, null);

		graphics.dispose();
		
		if (logger.isDebugEnabled())
			logger
					.debug("exit -> resizeImageWithLongestSide() in ImageUtility.");

		return resizedImage;
	}

	/**
	 * This method let caller change the ratio of image quality 
	 * 
	 * @param originalImage
	 * @param quality
	 * @param file
	 * @throws IOException
	 */
	public static void convertAndSaveToLowQualityImage(
			BufferedImage originalImage, float quality, File file)
			throws IOException {
		Iterator<ImageWriter> iter = ImageIO
				.getImageWritersByFormatName(IMAGE_FORMAT_NAME);
		
		ImageWriter writer = iter.next();

		ImageWriteParam iwp = writer.getDefaultWriteParam();

		iwp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		iwp.setCompressionQuality(quality);

		ImageOutputStream output = new FileImageOutputStream(file);
		
		writer.setOutput(output);

		IIOImage image = new IIOImage(originalImage, null, null);
		
		writer.write(null, image, iwp);
		
		writer.dispose();
		output.close();
	}
	

	/**
	 * Given the image, the density and the quality, this function will
	 * create a JPEG and write it to the given output stream.
	 * @param image
	 *            The image to compress.
	 * @param density
	 *            Density, in number of dots per inch
	 * @param quality
	 *            Valid values are 0.0 to 1.0; smaller values produce smaller images
	 * @param outputStream
	 *            definition where the new image will be stored. Most usually a file output stream.
	 *            The caller is responsible for closing any resources allocated.
	 * @throws IOException
	 *             if there was a problem producing the jpeg
	 */

	public static void createJpgImage(
			BufferedImage image,
			int density, 
			float quality,
			OutputStream outputStream)	
	throws IOException {

		// The encoder actually does the work creating the jpg
		JPEGImageEncoder jpegEncoder = JPEGCodec
				.createJPEGEncoder(outputStream);

		// A parameter object is also needed.
		// We start with the default and customize its values
		JPEGEncodeParam jpegEncodeParam = jpegEncoder
				.getDefaultJPEGEncodeParam(image);
		jpegEncodeParam.setDensityUnit(JPEGEncodeParam.DENSITY_UNIT_DOTS_INCH);
		jpegEncoder.setJPEGEncodeParam(jpegEncodeParam);

		jpegEncodeParam.setQuality(quality, false);

		// Apply the requested density in both directions
		jpegEncodeParam.setXDensity(density);
		jpegEncodeParam.setYDensity(density);

		//-- Now encode it to the output stream
		jpegEncoder.encode(image, jpegEncodeParam);
		image.flush();
	}	
}
