package com.teldelor.pension.service.template.util;

import com.aspose.words.FieldMergingArgs;
import com.aspose.words.IFieldMergingCallback;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

/**
 * Mail merge callback for the image fields of a template (such as signatures): the value of an
 * image field goes into the document as a picture. A value given as the image file's bytes is
 * read into an image first; an image that could not be read (null) leaves the field empty.
 * Any other value is merged as it is.
 */
public class IFieldMergingCallbackHandler implements IFieldMergingCallback {

	private static final Logger logger = Logger.getLogger(IFieldMergingCallbackHandler.class);

	public void fieldMerging(FieldMergingArgs args) throws Exception {
		Object value = args.getFieldValue();
		if (value instanceof byte[]) {
			// ImageIO.read returns null when no registered reader recognises the bytes.
			value = ImageIO.read(new ByteArrayInputStream((byte[]) value));
		}
		if (value == null) {
			logger.debug("No image for merge field " + args.getFieldName() + ", the field is left empty");
			args.setFieldValue("");
		} else if (value instanceof BufferedImage) {
			BufferedImage image = (BufferedImage) value;
			logger.debug("Merging image " + image.getWidth() + "x" + image.getHeight()
					+ " into merge field " + args.getFieldName());
			args.setFieldValue(image);
		}
	}
}
