package com.teldelor.pension.service.eligibility;

/**
 * Client-side stub for EligibilityService. Each method either sends the call over IIOP or, when
 * the target lives in the same ORB, calls the servant directly.
 */
public class _EligibilityService_Stub extends javax.rmi.CORBA.Stub 
    				implements com.teldelor.pension.service.eligibility.EligibilityService {

    // super interface of the remote interface
    static java.lang.Class class$javax$ejb$EJBObject = null;
    // class for this interface
    static java.lang.Class class$com$teldelor$pension$service$eligibility$EligibilityService = null;
    // classes used by the methods    
	static java.lang.Class class$java$util$Collection = null;
	/**
	 * Each class field starts null, is filled through class$ on the first call that needs it, and
	 * is reused afterwards.
	 */
	static java.lang.Class class$com$teldelor$pension$exception$SystemException = null;
   
    static java.lang.Class class$java$lang$String = null;
	static java.lang.Class class$java$util$List = null;


    static java.lang.Class class$com$teldelor$pension$service$eligibility$valueobject$PlanEntryRequirementDetailsVO = null;

	
	
    public com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO getPlanEntryRequirement(int planEntrySequence, java.lang.String providedPlanEntrySecurityCode) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
                // Chooses per attempt between marshalling over IIOP and calling a servant in the
                // same process. The loop is left only by a return or a throw.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream  in = null;
                    try {
                        // The stream is cast to the CORBA 2.3 type because write_value, needed to
                        // send the String as a value type, exists only there. The other methods
                        // send only an int and keep the plain type.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPlanEntryRequirement",true);
                        // An int maps to a CORBA long, which is 32 bits, so the full int range
                        // passes unchanged.
                        out.write_long(planEntrySequence);
                        out.write_value(providedPlanEntrySecurityCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

                        return (com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO)in.read_value((class$com$teldelor$pension$service$eligibility$valueobject$PlanEntryRequirementDetailsVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$PlanEntryRequirementDetailsVO : (class$com$teldelor$pension$service$eligibility$valueobject$PlanEntryRequirementDetailsVO = class$("com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO"))));

                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            java.lang.String id = in.read_string();
                            // Only this repository ID is unmarshalled as the declared
                            // SystemException. Any other ID surfaces as UnexpectedException
                            // carrying the ID text.
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            // A CORBA failure while reading the exception reply is mapped to a
                            // RemoteException like any other transport failure.
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // the request has to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply stream in every case. It is still null if the failure
                        // came before _invoke returned.
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPlanEntryRequirement", (class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))));
                    // When no servant is handed out, the loop starts over and isLocal is checked
                    // again, so the call may go out over the remote path instead.
                    if (so == null) {
                        // no local servant available, so retry the call
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.eligibility.EligibilityService target = (com.teldelor.pension.service.eligibility.EligibilityService)so.servant;
                        // The result is copied through the ORB so a co-located caller gets the
                        // same by-value semantics as a remote one and shares no objects with the
                        // servant.
                        return (com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO)javax.rmi.CORBA.Util.copyObject(target.getPlanEntryRequirement(planEntrySequence, providedPlanEntrySecurityCode), _orb());
                    } catch(java.lang.Throwable ex) {
                        // The thrown object is copied for the same reason before it is tested, so
                        // the caller never holds the servant's own exception instance.
                        ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if(ex instanceof com.teldelor.pension.exception.SystemException) 
                        	throw (com.teldelor.pension.exception.SystemException)ex;

                        // Anything other than SystemException, including runtime errors, leaves
                        // here wrapped by the RMI utility.
                        throw javax.rmi.CORBA.Util.wrapException(ex);
                    } finally {
                        // Runs on every exit, return or throw, so each preinvoke that handed out a
                        // servant is matched by one postinvoke.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            // Every throwable from either path passes through rethrow$ before leaving the method.
            throw rethrow$(undeclared$);
        }
    }


    //
    // the method to call the remote method as this is the stub
    //	
    public java.util.Collection getPlanEntryRequirementForPlan(int planEntrySequence)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream  in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getPlanEntryRequirementForPlan",true);
                        out.write_long(planEntrySequence);
		
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
		
                        return (java.util.Collection)in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            java.lang.String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // the request has to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPlanEntryRequirementForPlan", (class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))));
                    if (so == null) {
                        // no local servant available, so retry the call
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.eligibility.EligibilityService target = (com.teldelor.pension.service.eligibility.EligibilityService)so.servant;
                        return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(target.getPlanEntryRequirementForPlan(planEntrySequence), _orb());
                    } catch(java.lang.Throwable ex) {
                        ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if(ex instanceof com.teldelor.pension.exception.SystemException) 
                        	throw (com.teldelor.pension.exception.SystemException)ex;

                        throw javax.rmi.CORBA.Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    //
    // return the primary key of this object
    //
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream  in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey",true);
		
                        in = _invoke(out);
		
                        // The primary key is read as a CORBA any because its declared type is only
                        // Object.
                        return javax.rmi.CORBA.Util.readAny(in);
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = ex.getInputStream();
                            java.lang.String id = in.read_string();
                            // This method declares no application exceptions, so any exception ID
                            // in the reply becomes UnexpectedException.
                            throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // the request has to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // The local lookup for the primary key names EJBObject, the interface that
                    // declares it, rather than EligibilityService.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                    if (so == null) {
                        // no local servant available, so retry the call
                        continue;
                    }
                    try {
                        javax.ejb.EJBObject target = (javax.ejb.EJBObject)so.servant;
                        // The key is copied so the caller never holds the servant's own key
                        // object.
                        return javax.rmi.CORBA.Util.copyObject(target.getPrimaryKey(), _orb());
                    } catch(java.lang.Throwable ex) {
                        ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.List getmoneyTypePastAndFuturePEDs(int planId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
		        if (!javax.rmi.CORBA.Util.isLocal(this)) {
		            org.omg.CORBA_2_3.portable.InputStream  in = null;
		            try {
		                org.omg.CORBA.portable.OutputStream out = _request("getmoneyTypePastAndFuturePEDs",true);
		                out.write_long(planId);
		
		                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
		
		                return (java.util.List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
		            } catch(org.omg.CORBA.portable.ApplicationException ex) {
		                try {
		                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
		                    java.lang.String id = in.read_string();
		                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
		                        throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		                    else
		                        throw new java.rmi.UnexpectedException(id);
		                } catch(org.omg.CORBA.SystemException sysEx) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
		                }
		            } catch(org.omg.CORBA.portable.RemarshalException ex) {
		                // the request has to be sent again
		                continue;
		            } catch(org.omg.CORBA.SystemException ex) {
		                throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            } finally {
		                _releaseReply(in);
		            }
		        } else {
		            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getmoneyTypePastAndFuturePEDs", (class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))));
		            // Same retry as in the other methods when no local servant is available.
		            if (so == null)
		                continue;
		            try {
		                com.teldelor.pension.service.eligibility.EligibilityService target = (com.teldelor.pension.service.eligibility.EligibilityService)so.servant;
		                return (java.util.List)javax.rmi.CORBA.Util.copyObject(target.getmoneyTypePastAndFuturePEDs(planId), _orb());
		            } catch(java.lang.Throwable ex) {
		                ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
		                if(ex instanceof com.teldelor.pension.exception.SystemException) 
		                    throw (com.teldelor.pension.exception.SystemException)ex;
		                throw javax.rmi.CORBA.Util.wrapException(ex);
		            } finally {
		                _servant_postinvoke(so);
		            }
		        }
            }
        } catch(java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
}
