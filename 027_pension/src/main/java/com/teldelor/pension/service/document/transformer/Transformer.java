/*
 * Defines the two operations every document transformer offers: filling a template file from an
 * ordered data map with an optional password, and merging documents into one.
 */
package com.teldelor.pension.service.document.transformer;

import com.teldelor.pension.exception.SystemException;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class Transformer {
    
    public abstract byte[] transform(LinkedHashMap<String, Object> dataMap, File xsltfile, String documentPassword) throws SystemException ;

    public abstract byte[] merge(ArrayList<byte[]> documentsTobeMerged) throws SystemException ;
}
