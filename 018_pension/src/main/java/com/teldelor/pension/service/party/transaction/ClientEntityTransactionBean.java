/*
 * Looks up a client entity by contract number and returns its data in a new ClientValueObject.
 * getClient obtains the ClientEntityHome through the inherited getHome and finds the entity. It
 * then passes the entity's Client data to populateClientVO, which fills the value object. Lookup
 * failures and remote failures are logged and rethrown as EJBException.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.party.entity.Client;
import com.teldelor.pension.service.party.entity.ClientEntity;
import com.teldelor.pension.service.party.entity.ClientEntityHome;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;

public class ClientEntityTransactionBean extends BaseTransactionBean implements SessionBean {

    public void ejbCreate() throws CreateException {

    }

    public ClientValueObject getClient(String contractNumber) {
        ClientEntity clientEntity = null;
        Client client = null;
        ClientValueObject clientVO = null;
        try {

            ClientEntityHome clientEntityHome = (ClientEntityHome) getHome(ClientEntityHome.class);
            // The finder returns a single entity, so it throws a FinderException when no client
            // matches. That exception is logged and rethrown as an EJBException rather than
            // returned as null.
            clientEntity = clientEntityHome.findByContractNumber(contractNumber
                    .toString());

            clientVO = new ClientValueObject();
            populateClientVO(clientVO, clientEntity.getClient());

            return clientVO ;

        } catch (FinderException e) {
            // Both failure paths log through the inherited generalLog before wrapping the
            // exception.
            this.generalLog.error( e);
            throw new EJBException(e);
        } catch (RemoteException e) {
            this.generalLog.error( e);
            throw new EJBException(e);
        }
    }
    
    /**
     * Copies the id, name, organization type code and group field office number, then the three
     * mailing address lines, the state code and the zip code, into the value object.
     */
    private void populateClientVO(ClientValueObject vo, Client client)
    {
    	vo.setClientId(client.getClientId());
    	vo.setClientName(client.getClientName());
    	vo.setOrganizationTypeCode(client.getOrganizationTypeCode());
    	vo.setGroupFieldOfficeNo(client.getGroupFieldOfficeNo());
    	vo.setMailingAddressLine1(client.getMailingAddressLine1());
    	vo.setMailingAddressLine2(client.getMailingAddressLine2());
    	vo.setMailingAddressLine3(client.getMailingAddressLine3());
    	vo.setMailingAddressStateCode(client.getMailingAddressStateCode());
    	vo.setMailingAddressZipCode(client.getMailingAddressZipCode());
    }
}
