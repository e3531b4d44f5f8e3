package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.service.fee.ipi.hypothetical.Element;

import java.util.Map;

/**
* This is the formatter for the Elements that are Identity. Identities require
* a map of Element->Object to render - they are the leaves of the data tree
*/
interface Identity extends FormatElement {
        /**
         * May return null; the tree walker treats null as an empty string.
         */
        String format(Map<Element, Object> contentMap);
}
