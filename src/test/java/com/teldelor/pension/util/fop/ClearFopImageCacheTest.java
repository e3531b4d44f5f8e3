/*
 * Checks that ClearFopImageCache.execute empties the image cache of the FOP factory from FopUtils:
 * a 1x1 image is put under a made-up URI, found, and then expected gone after the process runs.
 */
package com.teldelor.pension.util.fop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;

import org.apache.xmlgraphics.image.loader.ImageFlavor;
import org.apache.xmlgraphics.image.loader.ImageInfo;
import org.apache.xmlgraphics.image.loader.cache.ImageCache;
import org.apache.xmlgraphics.image.loader.impl.ImageRendered;
import org.junit.Test;

/**
 * The periodic process that empties the image cache of the shared FOP factory.
 */
public class ClearFopImageCacheTest {

	@Test
	public void theCachedImagesAreForgotten() {
		// The cache comes from the factory that FopUtils hands out, so the process must clear this
		// same instance for the lookup after execute to miss.
		ImageCache cache = FopUtils.getFopFactory().getImageManager().getCache();
		cache.putImage(new ImageRendered(new ImageInfo("test:logo", "image/png"),
				new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), null));
		// The hit is checked first, so a later miss can only come from the clearing and not from a
		// put that never took.
		assertNotNull(cache.getImage("test:logo", ImageFlavor.RENDERED_IMAGE));

		new ClearFopImageCache().execute();

		assertNull(cache.getImage("test:logo", ImageFlavor.RENDERED_IMAGE));
	}
}
