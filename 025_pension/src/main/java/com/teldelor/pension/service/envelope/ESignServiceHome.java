package com.teldelor.pension.service.envelope;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** 
 * Home interface for Enterprise Bean: ESignService
 */
public interface ESignServiceHome extends EJBHome {

  /** Lookup name, to be used outside an J2EE container */
  public static final String JNDI_NAME="com.teldelor.pension.service.envelope.ESignServiceHome";
  
  /** Lookup, to be used inside an J2EE container */
  public static final String COMP_NAME="java:comp/env/ejb/ESignService";


    /**
     * Creates an instance of Session Bean: ESignService
     */
    public ESignServiceRemote create() throws CreateException, RemoteException;

}
