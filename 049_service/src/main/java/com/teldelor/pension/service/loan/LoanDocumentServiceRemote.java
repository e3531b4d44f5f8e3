/*
 * Remote business interface that adds no methods beyond EJBObject.
 */
package com.teldelor.pension.service.loan;

import javax.ejb.EJBObject;

public interface LoanDocumentServiceRemote extends EJBObject
{
    
}
