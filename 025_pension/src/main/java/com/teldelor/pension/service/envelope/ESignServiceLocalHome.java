package com.teldelor.pension.service.envelope;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: ESignService
 */

public interface ESignServiceLocalHome extends EJBLocalHome {

  /** Lookup name, to be used outside an J2EE container (refer: <code>ESignService</code> interface). */
  public static final String JNDI_NAME="com.teldelor.pension.service.envelope.ESignServiceLocalHome";

  /** Lookup, to be used inside an J2EE container (refer: <code>ESignService</code> interface). */
  public static final String COMP_NAME="java:comp/env/ejb/ESignServiceLocal";


    /**
     * Creates a local instance of Session Bean: ESignService
     */
    public ESignService create() throws CreateException;

}
