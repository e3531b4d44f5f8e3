package com.pelrofen.util.dom;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Creates DOM documents: empty, or parsed from a stream or a string.
 */
public final class DocumentFactory
{
	private DocumentFactory()
	{
	}

	public static Document createEmptyDocument()
	{
		return newDocumentBuilder().newDocument();
	}

	/**
	 * Parses the stream, which is left open.
	 * 
	 * @throws SAXException if the content is not well-formed XML
	 */
	public static Document createDocumentFromStream(InputStream in) throws SAXException, IOException
	{
		return newDocumentBuilder().parse(in);
	}

	/**
	 * @throws SAXException if the text is not well-formed XML
	 */
	public static Document createDocumentFromString(String xml) throws SAXException, IOException
	{
		return newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * A new builder per call, since DocumentBuilder is not thread safe. The default parser
	 * configuration always yields a builder, so the checked configuration exception cannot occur.
	 */
	private static DocumentBuilder newDocumentBuilder()
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			throw new IllegalStateException("No XML parser available: " + e);
		}
	}
}
