package com.teldelor.pension.util;

import com.teldelor.pension.exception.SystemException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * This class transforms an XML Source to a Result(FileToDownload)
 * 
 *  
 */
public class FileCreatorUtility {

	private static FileCreatorUtility instance = new FileCreatorUtility();

	public static FileCreatorUtility getInstance() {
		return instance;
	}

	private FileCreatorUtility() {
	}

	/**
	 * This generic method transforms an XML Source to a Result(FileToDownload)
	 * 
	 * @param fileutilsVO
	 *            FileUtilVO
	 * @return the transformed output as a String
	 */
	public String generateFile(FileUtilVO fileutilsVO) throws SystemException {

		ByteArrayOutputStream out = new ByteArrayOutputStream(100 * 1024);

		File xsltfile = new File(fileutilsVO.getXsltPath());
		// Use a Transformer for output
		Source xmlSource = new StreamSource(new ByteArrayInputStream(fileutilsVO
				.getXmlData()));
		Result result = new StreamResult(out);

		try {
			TransformerFactory factory = TransformerFactory.newInstance();
			StreamSource xslStream = new StreamSource(xsltfile);
			Transformer transformer = factory.newTransformer(xslStream);
			transformer.transform(xmlSource, result);
		} catch (TransformerException transformerException) {
			throw new SystemException(
					transformerException,
					"Problem Occured while transform the XML Source to a Result"
							+ transformerException.getMessage());
		}
		return out.toString();
	}
}
