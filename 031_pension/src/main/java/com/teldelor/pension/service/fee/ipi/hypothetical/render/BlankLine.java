package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.service.fee.ipi.hypothetical.Element;

import java.util.Map;

/**
* BLANK LINE PIECE OF THE ENTIRE FORMATTED DOCUMENT:
* SYSTEM CREATED THINGS
* ROOT - BLANK LINE - Y
* 
*/
public enum BlankLine implements Identity {
        /**
         * Stateless singleton; the same FO block is returned for every page.
         */
        INSTANCE;

        @Override
        public String format(Map<Element, Object> contentMap) {
                // contentMap is ignored, so this leaf renders identically whatever the data holds.
                return "<fo:block font-size=\"12pt\" >&#160;</fo:block>";
        }

}
