package com.teldelor.pension.service.document.transformer;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.util.MapToXmlConverter;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Creates a document as follows: 1. Converts the
 * LinkedHashMap(dataMap) to XML. 2. Transforms the XML with the given xsl file.
 * 3. Renders the result with FOP and returns it as a byte array.
 */
public class PDFTransformer extends FopTransformer {

    public PDFTransformer() {
        super();

    }
    
    /**
     * Converts the ordered map to XML with MapToXmlConverter, then renders it. documentPassword is
     * never used on this path, so the output is unprotected.
     */
    public byte[] transform(LinkedHashMap<String, Object> dataMap, File xsltfile,String documentPassword) throws SystemException {
        MapToXmlConverter mapToXmlConverter = new MapToXmlConverter();
        byte[] xmlData = mapToXmlConverter.toXml(dataMap);
        return FopTransformer.transform("application/pdf", xmlData, xsltfile);
    }
}
