package com.teldelor.pension.service.document.transformer;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.util.MapToXmlConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fills a DOCX template by content control data binding, as docx4j binds a document to its XML
 * data: the data map becomes the document's XML (MapToXmlConverter, root element DocumentData), and
 * every content control of the body, headers and footers that carries a data binding
 * (w:dataBinding w:xpath) shows the text that its XPath selects in that XML. A control whose XPath
 * selects nothing keeps its content. The filled document then has its fields updated and is
 * protected with the document password (AsposeTransformer); documents are merged as
 * AsposeTransformer merges them.
 */
public abstract class Docx4jTransformer extends AsposeTransformer {

    private static final Logger logger = Logger.getLogger(Docx4jTransformer.class);

    private static final String WORDML = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

    public byte[] transform(LinkedHashMap<String, Object> dataMap, File docxTemplatefile, String documentPassword) throws SystemException {
        logger.debug("entry -> transform");
        byte[] xmlData = new MapToXmlConverter().toXml(dataMap);
        byte[] boundDocument;
        try {
            DocumentBuilder builder = newDocumentBuilder();
            Document data = builder.parse(new ByteArrayInputStream(xmlData));
            XPath xpath = XPathFactory.newInstance().newXPath();

            // The package parts in their order; only the body, header and footer parts are bound.
            Map<String, byte[]> parts = readParts(docxTemplatefile);
            for (Map.Entry<String, byte[]> part : parts.entrySet()) {
                String name = part.getKey();
                if (name.equals("word/document.xml")
                        || ((name.startsWith("word/header") || name.startsWith("word/footer")) && name.endsWith(".xml"))) {
                    Document wordml = builder.parse(new ByteArrayInputStream(part.getValue()));
                    if (bind(wordml, data, xpath)) {
                        part.setValue(toBytes(wordml));
                    }
                }
            }
            boundDocument = writeParts(parts);
        } catch (XPathExpressionException e) {
            throw new SystemException(e, "Invalid data binding in the template " + docxTemplatefile);
        } catch (Exception e) {
            throw new SystemException(e, "Unable to bind the data to the template " + docxTemplatefile);
        }

        try {
            byte[] document = updateMegeFieldsAndProtectDocument(boundDocument, documentPassword);
            logger.debug("exit <- transform");
            return document;
        } catch (Exception e) {
            throw new SystemException(e, "Unable to update and protect the document from the template " + docxTemplatefile);
        }
    }

    /**
     * Binds every content control of the part that has a data binding.
     * 
     * @return whether any control got a value
     */
    private boolean bind(Document wordml, Document data, XPath xpath) throws XPathExpressionException {
        boolean bound = false;
        NodeList controls = wordml.getElementsByTagNameNS(WORDML, "sdt");
        // The list is live, but binding changes only the content of the controls, not the
        // controls themselves.
        for (int i = 0; i < controls.getLength(); i++) {
            Element control = (Element) controls.item(i);
            Element properties = child(control, "sdtPr");
            Element binding = properties == null ? null : child(properties, "dataBinding");
            Element content = child(control, "sdtContent");
            if (binding == null || content == null) {
                continue;
            }
            String expression = binding.getAttributeNS(WORDML, "xpath");
            Node selected = (Node) xpath.evaluate(expression, data, XPathConstants.NODE);
            if (selected == null) {
                logger.debug("No data for the binding " + expression);
                continue;
            }
            setText(content, selected.getTextContent());
            // The control no longer shows its placeholder text.
            Element placeholder = child(properties, "showingPlcHdr");
            if (placeholder != null) {
                properties.removeChild(placeholder);
            }
            bound = true;
        }
        return bound;
    }

    /**
     * The value goes into the first text of the content, which keeps that run's formatting; the
     * other texts are emptied. Content with no text gets a new run, in its first paragraph if it
     * holds paragraphs.
     */
    private void setText(Element content, String value) {
        NodeList texts = content.getElementsByTagNameNS(WORDML, "t");
        Element text;
        if (texts.getLength() > 0) {
            text = (Element) texts.item(0);
            for (int i = 1; i < texts.getLength(); i++) {
                texts.item(i).setTextContent("");
            }
        } else {
            Document document = content.getOwnerDocument();
            Element paragraph = child(content, "p");
            Element run = document.createElementNS(WORDML, "w:r");
            text = document.createElementNS(WORDML, "w:t");
            run.appendChild(text);
            (paragraph != null ? paragraph : content).appendChild(run);
        }
        text.setTextContent(value);
        text.setAttributeNS(XMLConstants.XML_NS_URI, "xml:space", "preserve");
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && WORDML.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static DocumentBuilder newDocumentBuilder() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder();
    }

    private static byte[] toBytes(Document document) throws Exception {
        javax.xml.transform.Transformer serializer = TransformerFactory.newInstance().newTransformer();
        serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.transform(new DOMSource(document), new StreamResult(out));
        return out.toByteArray();
    }

    private static Map<String, byte[]> readParts(File docxTemplatefile) throws IOException {
        Map<String, byte[]> parts = new LinkedHashMap<String, byte[]>();
        InputStream in = new FileInputStream(docxTemplatefile);
        try {
            ZipInputStream zip = new ZipInputStream(in);
            byte[] buffer = new byte[8192];
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                ByteArrayOutputStream part = new ByteArrayOutputStream();
                for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                    part.write(buffer, 0, n);
                }
                parts.put(entry.getName(), part.toByteArray());
            }
        } finally {
            in.close();
        }
        if (!parts.containsKey("word/document.xml")) {
            throw new IOException("Not a DOCX package: " + docxTemplatefile);
        }
        return parts;
    }

    private static byte[] writeParts(Map<String, byte[]> parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        for (Map.Entry<String, byte[]> part : parts.entrySet()) {
            zip.putNextEntry(new ZipEntry(part.getKey()));
            zip.write(part.getValue());
            zip.closeEntry();
        }
        zip.close();
        return out.toByteArray();
    }
}
