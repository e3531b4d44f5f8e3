/*
 * Client-side proxy that carries ParticipationEntity calls over RMI-IIOP: each method except _ids
 * and loadClass first asks Util.isLocal whether the target lives in this ORB's process. On the
 * remote path it opens a request named after the operation, writes any arguments, invokes it,
 * reads the reply with the reader that fits the return type, and releases the reply in finally. On
 * the local path it gets the servant with _servant_preinvoke and calls it directly, running most
 * results and all thrown exceptions through Util.copyObject, and closes with _servant_postinvoke.
 * The static Class fields are lazy caches shared by every method and filled through loadClass on
 * first use.
 */
package com.teldelor.pension.service.account.entity;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb used throughout; implementing
 * ParticipationEntity lets this object stand wherever that interface is expected.
 */
public class _ParticipationEntity_Stub
   extends javax.rmi.CORBA.Stub
   implements ParticipationEntity
{
   /**
    * Repository IDs this object answers to, with the ParticipationEntity ID first and the
    * EJBObject ID second; the ORB reads them through _ids for type checks.
    */
   private static final String _type_ids[] = { 
      "RMI:com.teldelor.pension.service.account.entity.ParticipationEntity:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000"
   };

   /**
    * Hands out a clone so no caller can alter the single static array shared by every instance.
    */
   public String[] _ids () { return _type_ids.clone(); }

/**
 * Each Class cache stays null until the first call that needs it, then is set by an inline
 * null-check-and-assign; two threads racing on a first call each run loadClass and store the
 * result of the same lookup.
 */
static java.lang.Class ejbHomeClass;
static java.lang.Class ejbObjectClass;
/**
 * Used only by remove, to unmarshal a RemoveException sent back in a reply.
 */
static java.lang.Class removeExceptionClass;
static java.lang.Class handleClass;
/**
 * Used for String values, both when reading getSocialSecurityNumber results and when writing
 * updateParticipantData arguments.
 */
static java.lang.Class stringClass;
/**
 * Expected servant type for the ParticipationEntity business methods, while ejbObjectClass serves
 * the EJBObject methods such as getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
 */
static java.lang.Class participationEntityClass;
static java.lang.Class participantDataClass;
static java.lang.Class portfolioEntityClass;
static java.lang.Class portfolioWithLoansEntityClass;
static java.lang.Class loanHoldingsEntityClass;

  /**
   * Resolves a class by name through Class.forName and turns a ClassNotFoundException into
   * NoClassDefFoundError with the same message, so the inline cache expressions need no
   * checked-exception handling.
   */
  static java.lang.Class loadClass(String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
    // When the servant is in this process the call skips marshalling and takes the else branch.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        // Declared outside the try so the finally block can release whichever reply stream was
        // last assigned, including one taken from an ApplicationException.
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            // The true argument asks for a response; getters use the _get_ prefixed attribute name
            // as the operation.
            org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
            $in = _invoke($out);
            javax.ejb.EJBHome $result;
                        // The home comes back as an object reference, so read_Object with
                        // EJBHome.class yields a typed reference to it.
                        $result = (javax.ejb.EJBHome) $in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass =  loadClass("javax.ejb.EJBHome")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = $ex.getInputStream();
                // The exception body begins with its repository ID, read here only to name the
                // failure.
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                // A system exception raised while reading the exception body is mapped just like
                // one raised by the call itself.
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return getEJBHome();
        } catch (org.omg.CORBA.SystemException $ex) {
            // Other ORB failures are turned into RemoteException subclasses by
            // Util.mapSystemException, matching the throws clause.
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            // Runs on each exit, after a retry has returned too, so the reply stream goes back to
            // the ORB.
            _releaseReply($in);
        }
    } else {
        // Asks the ORB for the local servant under the operation name, checking it against
        // EJBObject because getEJBHome is declared there.
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass =  loadClass("javax.ejb.EJBObject")));
        // A null servant object means the local call cannot go ahead now; calling the method again
        // reruns the isLocal test and picks a path afresh.
        if ($so == null) {
            return getEJBHome();
        }
        try {
            // copyObject against this stub's ORB gives the caller the same argument-passing
            // behaviour it would get from a remote call.
            javax.ejb.EJBHome $result = (javax.ejb.EJBHome)
                                       javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getEJBHome(), _orb());
            return $result;
        } catch (Throwable $ex) {
            // The exception is copied before wrapping so the caller's copy behaves as if it had
            // crossed the wire; wrapException turns it into the form a remote caller would see.
            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
        } finally {
            // Pairs with the successful _servant_preinvoke above; the finally block makes sure it
            // runs even when the servant throws.
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * Same two-path pattern as getEJBHome, but a Handle is an abstract interface, so the reply is
   * read with read_abstract_interface, which only the CORBA_2_3 stream type offers.
   */
  public javax.ejb.Handle getHandle()
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
            // The cast to the CORBA_2_3 stream is what makes read_abstract_interface available.
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            javax.ejb.Handle $result;
                        $result = (javax.ejb.Handle) $in.read_abstract_interface
                  (handleClass != null ? handleClass : (handleClass =  loadClass("javax.ejb.Handle")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                // The exception stream is cast as well because $in is declared with the CORBA_2_3
                // type.
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return getHandle();
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass =  loadClass("javax.ejb.EJBObject")));
        if ($so == null) {
            return getHandle();
        }
        try {
                     
                    // The servant's handle is copied before return, as on the other
                    // object-returning getters.
                    javax.ejb.Handle $result = (javax.ejb.Handle)
                                             javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getHandle(), _orb());
                                   
            return $result;
        } catch (Throwable $ex) {
                      

            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * Returns another remote entity from the participation; like getEJBHome it is read back as an
   * object reference.
   */
  public com.teldelor.pension.service.account.entity.LoanHoldingsEntity getLoanHoldingsEntity()
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("_get_loanHoldingsEntity", true);
            $in = _invoke($out);
            com.teldelor.pension.service.account.entity.LoanHoldingsEntity $result;
                        $result = (com.teldelor.pension.service.account.entity.LoanHoldingsEntity) $in.read_Object(loanHoldingsEntityClass != null ? loanHoldingsEntityClass : (loanHoldingsEntityClass =  loadClass("com.teldelor.pension.service.account.entity.LoanHoldingsEntity")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return getLoanHoldingsEntity();
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("_get_loanHoldingsEntity", participationEntityClass != null ? participationEntityClass : (participationEntityClass =  loadClass("com.teldelor.pension.service.account.entity.ParticipationEntity")));
        if ($so == null) {
            return getLoanHoldingsEntity();
        }
        try {
                     
                    // The servant result is cast back after copyObject, which is declared to
                    // return Object.
                    com.teldelor.pension.service.account.entity.LoanHoldingsEntity $result = (com.teldelor.pension.service.account.entity.LoanHoldingsEntity)
                                             javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntity)$so.servant).getLoanHoldingsEntity(), _orb());
                                   
            return $result;
        } catch (Throwable $ex) {
                      

            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * ParticipantData travels as a value type rather than a reference: the remote path unmarshals it
   * with read_value, and the local path passes it through copyObject.
   */
  public com.teldelor.pension.service.account.entity.ParticipantData getParticipantData()
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("_get_participantData", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            com.teldelor.pension.service.account.entity.ParticipantData $result;
                        // read_value with the class narrows the unmarshalled value to
                        // ParticipantData; it needs the CORBA_2_3 stream, hence the cast on the
                        // line above.
                        $result = (com.teldelor.pension.service.account.entity.ParticipantData) $in.read_value
                  (participantDataClass != null ? participantDataClass : (participantDataClass =  loadClass("com.teldelor.pension.service.account.entity.ParticipantData")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return getParticipantData();
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("_get_participantData", participationEntityClass != null ? participationEntityClass : (participationEntityClass =  loadClass("com.teldelor.pension.service.account.entity.ParticipationEntity")));
        if ($so == null) {
            return getParticipantData();
        }
        try {
                     
                    com.teldelor.pension.service.account.entity.ParticipantData $result = (com.teldelor.pension.service.account.entity.ParticipantData)
                                             javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntity)$so.servant).getParticipantData(), _orb());
                                   
            return $result;
        } catch (Throwable $ex) {
                      

            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * Returns the participation's portfolio entity, read back as an object reference exactly as in
   * getLoanHoldingsEntity.
   */
  public com.teldelor.pension.service.account.entity.PortfolioEntity getPortfolioEntity()
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("_get_portfolioEntity", true);
            $in = _invoke($out);
            com.teldelor.pension.service.account.entity.PortfolioEntity $result;
                        $result = (com.teldelor.pension.service.account.entity.PortfolioEntity) $in.read_Object(portfolioEntityClass != null ? portfolioEntityClass : (portfolioEntityClass =  loadClass("com.teldelor.pension.service.account.entity.PortfolioEntity")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return getPortfolioEntity();
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("_get_portfolioEntity", participationEntityClass != null ? participationEntityClass : (participationEntityClass =  loadClass("com.teldelor.pension.service.account.entity.ParticipationEntity")));
        if ($so == null) {
            return getPortfolioEntity();
        }
        try {
                     
                    // Copying the servant's reference keeps the local result shaped like the one a
                    // remote caller would get.
                    com.teldelor.pension.service.account.entity.PortfolioEntity $result = (com.teldelor.pension.service.account.entity.PortfolioEntity)
                                             javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntity)$so.servant).getPortfolioEntity(), _orb());
                                   
            return $result;
        } catch (Throwable $ex) {
                      

            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * Returns the portfolio-with-loans entity, following the same object-reference pattern as
   * getPortfolioEntity.
   */
  public com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity getPortfolioWithLoansEntity()
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("_get_portfolioWithLoansEntity", true);
            $in = _invoke($out);
            com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity $result;
                        $result = (com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity) $in.read_Object(portfolioWithLoansEntityClass != null ? portfolioWithLoansEntityClass : (portfolioWithLoansEntityClass =  loadClass("com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return getPortfolioWithLoansEntity();
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("_get_portfolioWithLoansEntity", participationEntityClass != null ? participationEntityClass : (participationEntityClass =  loadClass("com.teldelor.pension.service.account.entity.ParticipationEntity")));
        if ($so == null) {
            return getPortfolioWithLoansEntity();
        }
        try {
                     
                    // The cast after copyObject restores the declared return type.
                    com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity $result = (com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity)
                                             javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntity)$so.servant).getPortfolioWithLoansEntity(), _orb());
                                   
            return $result;
        } catch (Throwable $ex) {
                      

            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * The key's Java type is not fixed by the interface, so it travels as a CORBA any, and
   * Util.readAny returns whatever object that any holds.
   */
  public java.lang.Object getPrimaryKey()
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
            $in = _invoke($out);
            java.lang.Object $result;
                        $result = javax.rmi.CORBA.Util.readAny ($in);
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return getPrimaryKey();
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass =  loadClass("javax.ejb.EJBObject")));
        if ($so == null) {
            return getPrimaryKey();
        }
        try {
                     
                    // No cast is needed because the declared return type is Object.
                    java.lang.Object $result = javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)$so.servant).getPrimaryKey(), _orb());
                                   
            return $result;
        } catch (Throwable $ex) {
                      

            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * A Java String is marshalled as a value type here, so the reply is read with read_value and
   * String.class rather than read_string.
   */
  public java.lang.String getSocialSecurityNumber()
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("_get_socialSecurityNumber", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            java.lang.String $result;
                        // The cast is needed because read_value is declared to return a
                        // Serializable.
                        $result = (java.lang.String) $in.read_value
                  (stringClass != null ? stringClass : (stringClass =  loadClass("java.lang.String")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return getSocialSecurityNumber();
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("_get_socialSecurityNumber", participationEntityClass != null ? participationEntityClass : (participationEntityClass =  loadClass("com.teldelor.pension.service.account.entity.ParticipationEntity")));
        if ($so == null) {
            return getSocialSecurityNumber();
        }
        try {
                     
                    // The servant's String is returned without copyObject; Java Strings are
                    // immutable, so the caller cannot change the servant's copy through it.
                    java.lang.String $result = ((com.teldelor.pension.service.account.entity.ParticipationEntity)$so.servant).getSocialSecurityNumber()
                                   
;
            return $result;
        } catch (Throwable $ex) {
                      

            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * The only EJBObject method here that takes an argument; the other object is sent along and the
   * servant decides the answer.
   */
  public boolean isIdentical(javax.ejb.EJBObject object)
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
            // The argument must be written into the request stream before _invoke sends it;
            // writeRemoteObject puts it on the wire as an object reference.
            javax.rmi.CORBA.Util.writeRemoteObject($out,object);
            $in = _invoke($out);
            boolean $result;
                        // The answer is a single boolean in the reply body.
                        $result = $in.read_boolean();
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            return isIdentical(object);
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass =  loadClass("javax.ejb.EJBObject")));
        if ($so == null) {
            // Retrying with the same argument reruns the isLocal check.
            return isIdentical(object);
        }
        try {
                      
                    // The argument is copied before the servant sees it, and the copy replaces the
                    // parameter, so the servant receives what a remote call would deliver rather
                    // than the caller's own object.
                    object = (javax.ejb.EJBObject)
                                             javax.rmi.CORBA.Util.copyObject(object, _orb());
                     
                    boolean $result = ((javax.ejb.EJBObject)$so.servant).isIdentical(object)
                                   
;
            return $result;
        } catch (Throwable $ex) {
                      

            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * The only method here with a declared application exception: both paths rethrow RemoveException
   * as that type, while other failures follow the common pattern.
   */
  public void remove()
          throws java.rmi.RemoteException,
                   javax.ejb.RemoveException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
            // No result is expected, so the reply stream from _invoke is not read.
            _invoke($out);
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                // A RemoveException reply is recognised by its repository ID and unmarshalled as a
                // value of that class; any other ID still becomes UnexpectedException.
                if ($_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (javax.ejb.RemoveException) $in.read_value(
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass =  loadClass("javax.ejb.RemoveException")));
                } else {
                    throw new java.rmi.UnexpectedException($_id);
                }
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            remove();
            return;
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass =  loadClass("javax.ejb.EJBObject")));
        if ($so == null) {
            // A null servant object leads to a retry, as in the value-returning methods.
            remove();
            return;
        }
        try {
                      

            
                    ((javax.ejb.EJBObject)$so.servant).remove()
                                   
;
            // The servant's remove completed, so the local call ends here; postinvoke still runs
            // in finally.
            return;
        } catch (Throwable $ex) {
                      

            // The copy is made first so both branches below throw the caller's copy and not the
            // servant's object.
            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                      

                      

                      
                      // A copied RemoveException is thrown unchanged so local callers see the
                      // declared checked exception, just as the remote path delivers it.
                      if ($exCopy instanceof javax.ejb.RemoveException)
                              throw (javax.ejb.RemoveException)$exCopy;
                      




                      // Anything else is passed to wrapException like in the other methods.
                      throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            _servant_postinvoke($so);
        }
    }
  }

  
    
  /**
   * Sends two String arguments with no result; the remote path writes them as String values in
   * declaration order.
   */
  public void updateParticipantData(java.lang.String firstValue,java.lang.String secondValue)
          throws java.rmi.RemoteException {
                         if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            // Arguments follow the request header; each write_value casts to the CORBA_2_3 output
            // stream because only that type offers value writes.
            org.omg.CORBA.portable.OutputStream $out = _request("updateParticipantData", true);
            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value (firstValue, stringClass != null ? stringClass : (stringClass =  loadClass("java.lang.String")));
            ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value (secondValue, stringClass != null ? stringClass : (stringClass =  loadClass("java.lang.String")));
            // The call returns nothing, so the reply is not read and $in is only set if an
            // ApplicationException arrives.
            _invoke($out);
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            try {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                String $_id = $in.read_string();
                throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.SystemException $sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
            }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // the request has to be sent again
            updateParticipantData(firstValue,secondValue);
            return;
        } catch (org.omg.CORBA.SystemException $ex) {
            throw javax.rmi.CORBA.Util.mapSystemException($ex);
        } finally {
            _releaseReply($in);
        }
    } else {
        org.omg.CORBA.portable.ServantObject $so = 
           _servant_preinvoke("updateParticipantData", participationEntityClass != null ? participationEntityClass : (participationEntityClass =  loadClass("com.teldelor.pension.service.account.entity.ParticipationEntity")));
        if ($so == null) {
            // Retries with the same arguments and then returns, as in remove.
            updateParticipantData(firstValue,secondValue);
            return;
        }
        // On the local path the Strings go to the servant uncopied; they are immutable, so the
        // servant and caller cannot affect each other through them.
        try {

            
                    ((com.teldelor.pension.service.account.entity.ParticipationEntity)$so.servant).updateParticipantData(firstValue,secondValue)
                                   
;
            return;
        } catch (Throwable $ex) {
                      

            // Servant exceptions are copied and wrapped just as in the getters.
            Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException($exCopy);
            





        } finally {
            // Releases the servant in every case, after a normal return or a thrown exception.
            _servant_postinvoke($so);
        }
    }
  }

 }
