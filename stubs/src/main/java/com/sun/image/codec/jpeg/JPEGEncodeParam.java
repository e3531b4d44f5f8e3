/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGEncodeParam of the JDK's old JPEG codec: the quality
 * and the density that JPEGImageEncoder writes through javax.imageio.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {

	public static final int DENSITY_UNIT_ASPECT_RATIO = 0;
	public static final int DENSITY_UNIT_DOTS_INCH = 1;
	public static final int DENSITY_UNIT_DOTS_CM = 2;

	private float quality = 0.75f;
	private int densityUnit = DENSITY_UNIT_ASPECT_RATIO;
	private int xDensity = 1;
	private int yDensity = 1;

	/**
	 * forceBaseline is ignored here; the JDK's old codec used it to force baseline quantization
	 * tables.
	 */
	public void setQuality(float quality, boolean forceBaseline) {
		this.quality = quality;
	}

	public float getQuality() {
		return quality;
	}

	public void setDensityUnit(int unit) {
		this.densityUnit = unit;
	}

	public int getDensityUnit() {
		return densityUnit;
	}

	public void setXDensity(int density) {
		this.xDensity = density;
	}

	public int getXDensity() {
		return xDensity;
	}

	public void setYDensity(int density) {
		this.yDensity = density;
	}

	public int getYDensity() {
		return yDensity;
	}
}
