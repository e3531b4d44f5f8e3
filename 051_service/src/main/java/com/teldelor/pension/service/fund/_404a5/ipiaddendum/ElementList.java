/*
 * Singleton list of every Element constant in declaration order, returned as the fixed-size list
 * from Arrays.asList.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.util.document.model.DocumentElementList;

import java.util.Arrays;
import java.util.List;

public enum ElementList implements DocumentElementList<Element, ElementGroup> {
    INSTANCE;
    
    public List<Element> getElements() {
        return Arrays.asList(Element.values());
    }

}
