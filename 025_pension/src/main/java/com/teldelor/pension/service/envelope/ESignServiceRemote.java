package com.teldelor.pension.service.envelope;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: ESignService
 */
public interface ESignServiceRemote extends EJBObject {

    /**
     * Generates the e-sign envelope for the given request.
     * 
     * @return true/false
     */
    public boolean generateEnvelope(ESignServiceRequest esignRequest, DaoFactory daoFactory) throws SystemException, RemoteException;

}
