/*
 * Container home for the client entity: each finder borrows a pooled ClientEntityBean, asks it to
 * resolve a key, then activates the entity for that key. findByPrimaryKey first checks for an
 * already available bean and runs the finder only when none is found, while findByContractNumber
 * always runs it. The borrowed finder instance must go back to the container: it is released after
 * success or a FinderException, and discarded in the finally block after any other failure,
 * because finderBeanO is set to null only on the release paths.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * Home interface for enterprise bean: ClientEntity
 */
public class EJSBMPClientEntityHomeBean_974f027e
                extends EJSHome
{

        static final long serialVersionUID = 61L;
        /**
        * EJSBMPClientEntityHomeBean_974f027e
        */
        public EJSBMPClientEntityHomeBean_974f027e()
                throws RemoteException
        { 
                super(); 
        }
        /**
        * findByPrimaryKey
        * @return ClientEntity
        */
        public ClientEntity findByPrimaryKey(com.teldelor.pension.service.party.entity.ClientEntityKey primaryKey)
                throws javax.ejb.FinderException,
                       java.rmi.RemoteException
        {
                // A non-null result means the entity for this key is already available, so the
                // database check through the finder bean is skipped.
                ClientEntity result = 
                    (ClientEntity) super.getBean(primaryKey);
                ClientEntityKey key0 = null;

                if (result == null)
                {
                    EntityBeanO finderBeanO = null;
                    Throwable tx = null;

                    try
                    {
                            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
                            // The bean throws ObjectNotFoundException when validateKey finds no
                            // row; that FinderException reaches the catch below and is rethrown
                            // after release.
                            key0 = ((ClientEntityBean)(finderBeanO.getEnterpriseBean())).ejbFindByPrimaryKey(primaryKey);

                            super.releaseFinderEntityBeanO(finderBeanO);
                            // Clearing the reference marks the instance as returned, so the
                            // finally block does not also discard it.
                            finderBeanO = null;
                    }
                    catch (FinderException ex)
                    {
                        super.releaseFinderEntityBeanO(finderBeanO);
                        finderBeanO = null;
        
                        throw ex;
                    }
                    finally
                    {
                        // Discard the finder instance in case of any other exception.
                        if (finderBeanO != null)     
                            super.discardFinderEntityBeanO(finderBeanO);
                    }
                    // Activation happens after the finder instance is returned; the bean hands
                    // back the same key it was given.
                    result = (ClientEntity) super.activateBean(key0);
                }
                return result;
        }

        /**
        * findByContractNumber
        * @return ClientEntity
        */
        public ClientEntity findByContractNumber(String contractNumber) 
                throws  FinderException,
                        RemoteException
        {
                Throwable tx = null;
                EntityBeanO finderBeanO = null;
                ClientEntity result;
                try
                {
                    finderBeanO = super.getFinderEntityBeanO();
                    ClientEntityBean ee = (ClientEntityBean)(finderBeanO.getEnterpriseBean());
    
                    ClientEntityKey key = ee.ejbFindByContractNumber(contractNumber);
                    // Unlike findByPrimaryKey, activation runs while the finder instance is still
                    // held, so a non-finder failure here leads to discard in the finally block.
                    result =(ClientEntity)  super.activateBean(key);

                    super.releaseFinderEntityBeanO(finderBeanO);
                    finderBeanO = null;
                }
                catch (FinderException ex)
                {
                    super.releaseFinderEntityBeanO(finderBeanO);
                    finderBeanO = null;

                    throw ex;
                }
                finally
                {
                    // Discard the BeanO finder instance in case of any other
                    // exception.
                    if (finderBeanO != null)     
                        super.discardFinderEntityBeanO(finderBeanO);
                }
                 return result;
        }
}
