/*
 * Exposes Docx4jTransformer's transform and merge for Word templates and passes every argument
 * straight to the superclass without adding behaviour.
 */
package com.teldelor.pension.service.document.transformer;

import com.teldelor.pension.exception.SystemException;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DocxTransformer extends Docx4jTransformer{
    
    public byte[] transform(LinkedHashMap<String, Object> xmlData, File docxTemplatefile,String documentPassword) throws SystemException {
        return super.transform(xmlData, docxTemplatefile, documentPassword);        
    }

    public byte[] merge(ArrayList<byte[]> documentsTobeMerged) throws SystemException {
        return super.merge(documentsTobeMerged);
    }

    
}
