package com.teldelor.pension.service.salesPrint.template.parser.common;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * This will provide utilities methods related to ArrayList to reuse them in our code
 */
enum ArrayListUtility {
    /**
     * Single-constant enum; callers reach both methods through INSTANCE.
     */
    INSTANCE;

    /**
     * This method will create a deep copy of the supplied &lt;BigDecimal&gt; array list with the Array list with &lt;Float&gt; object values
     * @param bdList - ArrayList (of BigDecimal) to be copied from. - MUST not be null
     * @return the deep copy of the the given &lt;BigDecimal&gt; array with Float values
     */
    ArrayList<Float> createFloatInstance(ArrayList<BigDecimal> bdList) {
        
        ArrayList<Float> copy = new ArrayList<Float>();
        
        for(BigDecimal bd : bdList) {
            // Precision can be lost here: digits beyond what a float holds are rounded, and values
            // outside float range become infinity.
            copy.add(Float.valueOf(bd.floatValue()));
        }
        return copy;
    }

    /**
     * This method will create a deep copy of the supplied &lt;Float&gt; array list into a new Array list with &lt;BigDecimal&gt; object values
     * @param from - ArrayList (of Float) to be copied from. - MUST not be null
     * @param to - ArrayList - the initialized to be copied to. - MUST not be null
     * @return  the deep copy of the the given &lt;Float&gt; array with BigDecimal values
     */
    ArrayList<BigDecimal> copyFromTo(ArrayList<Float> from, ArrayList<BigDecimal> to) {
        
        // The supplied list is emptied and refilled, and that same instance is returned, so its
        // earlier contents are lost.
        to.clear();
        
        for(Float f : from) {
            // Going through Float.toString turns 0.1F into 0.1, whereas new BigDecimal(double)
            // would keep 0.100000001490116119384765625. A null element throws
            // NullPointerException.
            to.add(new BigDecimal(f.toString()));
        }
        return to;
    }
}
