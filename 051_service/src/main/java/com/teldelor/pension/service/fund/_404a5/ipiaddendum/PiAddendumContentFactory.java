/*
 * Creates the addendum static content for a company; PiAddendumCmaContentFactory loads it from the
 * content service.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.ipiaddendum.PiAddendumContractFacade.TeldelorCompany;

interface PiAddendumContentFactory {

    PiAddendumContent createPiAddendumContent(TeldelorCompany company) throws SystemException;
}
