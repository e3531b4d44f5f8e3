/*
 * Periodic job that empties the image cache of the shared factory from FopUtils, so later
 * renderings load their images again.
 */
package com.teldelor.pension.util.fop;

import com.pelrofen.batch.process.PeriodicProcess;

import org.apache.xmlgraphics.image.loader.ImageManager;

public class ClearFopImageCache implements PeriodicProcess{
	
	@Override
	public void execute() {			
		ImageManager imageManager = FopUtils.getFopFactory().getImageManager();
		imageManager.getCache().clearCache();		
	}
}
