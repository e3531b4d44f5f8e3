/*
 * Looks up one company's addendum static text by CMA id.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;

interface PiAddendumContent {

    public String getStaticContent(int id) throws SystemException;
}
