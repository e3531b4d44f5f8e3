package com.teldelor.pension.service.fee.ipi.hypothetical.render;

/**
* This is the formatter for the Elements that are not Identity. It's assumed
* that they have children that are already Strings
*/
interface Formatter extends FormatElement {
        /**
         * Receives one string per child, in child order; empty strings mark children that rendered
         * nothing.
         */
        String format(String... components);
}
