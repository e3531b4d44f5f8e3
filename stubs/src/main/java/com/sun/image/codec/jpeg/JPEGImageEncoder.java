/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGImageEncoder of the JDK's old JPEG codec. It writes
 * the image with the JDK's javax.imageio JPEG writer, with the quality and the JFIF density of
 * the given JPEGEncodeParam.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageOutputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JPEGImageEncoder {

	private static final String JPEG_METADATA_FORMAT = "javax_imageio_jpeg_image_1.0";

	private final OutputStream out;
	private JPEGEncodeParam param;

	JPEGImageEncoder(OutputStream out) {
		this.out = out;
	}

	/**
	 * The image is ignored: each call gives a fresh default of quality 0.75 and 1:1 aspect-ratio
	 * density, unlike the JDK's old codec, whose defaults suited the image's colour model.
	 */
	public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
		return new JPEGEncodeParam();
	}

	public void setJPEGEncodeParam(JPEGEncodeParam param) {
		this.param = param;
	}

	public void encode(BufferedImage image, JPEGEncodeParam encodeParam) throws IOException {
		JPEGEncodeParam p = encodeParam != null ? encodeParam : param != null ? param : new JPEGEncodeParam();
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam writeParam = writer.getDefaultWriteParam();
		writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		writeParam.setCompressionQuality(p.getQuality());
		IIOMetadata metadata = writer.getDefaultImageMetadata(new ImageTypeSpecifier(image), writeParam);
		Element tree = (Element) metadata.getAsTree(JPEG_METADATA_FORMAT);
		NodeList jfif = tree.getElementsByTagName("app0JFIF");
		if (jfif.getLength() > 0) {
			Element app0 = (Element) jfif.item(0);
			app0.setAttribute("resUnits", String.valueOf(p.getDensityUnit()));
			app0.setAttribute("Xdensity", String.valueOf(p.getXDensity()));
			app0.setAttribute("Ydensity", String.valueOf(p.getYDensity()));
			metadata.setFromTree(JPEG_METADATA_FORMAT, tree);
		}
		ImageOutputStream ios = ImageIO.createImageOutputStream(out);
		try {
			writer.setOutput(ios);
			writer.write(null, new IIOImage(image, null, metadata), writeParam);
		} finally {
			ios.flush();
			writer.dispose();
		}
	}
}
