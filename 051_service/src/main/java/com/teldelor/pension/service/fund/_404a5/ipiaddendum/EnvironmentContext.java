/*
 * Supplies the current time used as the addendum's generation date, so the clock can be replaced.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import java.util.Date;

public interface EnvironmentContext {

    Date getCurrentTime();
}
