/*
 * Stand-in for inetsoft.report.painter.ImagePainter of the report renderer (no registry serves
 * it): paints an image into the space a report gives it.
 */
package inetsoft.report.painter;

import java.awt.Image;

public class ImagePainter {

	private final Image image;

	public ImagePainter(Image image) {
		this.image = image;
	}

	public Image getImage() {
		return image;
	}
}
