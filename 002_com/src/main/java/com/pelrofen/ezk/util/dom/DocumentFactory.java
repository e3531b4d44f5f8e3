package com.pelrofen.ezk.util.dom;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Creates DOM documents from files and strings for the EZK content loaders. Parsing is done by
 * com.pelrofen.util.dom.DocumentFactory.
 */
public final class DocumentFactory
{
	private DocumentFactory()
	{
	}

	/**
	 * @throws java.io.FileNotFoundException if the file does not exist
	 * @throws SAXException if the file is not well-formed XML
	 */
	public static Document createDocumentFromFile(File file) throws SAXException, IOException
	{
		InputStream in = new FileInputStream(file);
		try
		{
			return com.pelrofen.util.dom.DocumentFactory.createDocumentFromStream(in);
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * @throws SAXException if the text is not well-formed XML
	 */
	public static Document createDocumentFromString(String xml) throws SAXException, IOException
	{
		return com.pelrofen.util.dom.DocumentFactory.createDocumentFromString(xml);
	}
}
