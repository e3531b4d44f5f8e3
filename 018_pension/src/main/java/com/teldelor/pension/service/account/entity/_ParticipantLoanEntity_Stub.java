/*
 * Acts as the client-side proxy for the ParticipantLoanEntity remote interface. Each call goes
 * either out as an IIOP request or straight to a servant in the same ORB. Every method runs the
 * same loop: Util.isLocal picks the path. The remote branch writes the operation name and
 * arguments, invokes, and reads the reply. The local branch borrows the servant through
 * _servant_preinvoke and passes results and exceptions through Util.copyObject, so callers see the
 * values as copies. The static Class fields form a lazy cache shared by all methods and filled
 * through loadClass on first use.
 */
package com.teldelor.pension.service.account.entity;

// IIOP client stub for the ParticipantLoanEntity remote interface.
// Remote calls are retried on remarshal; co-located calls go straight to the servant.

public class _ParticipantLoanEntity_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.entity.ParticipantLoanEntity
{

    /**
     * Repository IDs for the interfaces this stub implements, most derived first; the ORB matches
     * against them when asked whether this reference supports a given type.
     */
    private static final java.lang.String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.ParticipantLoanEntity:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    public java.lang.String[] _ids() {
        // Returns a clone so that no caller can change the shared static array that every instance
        // of the stub reports.
        return _type_ids.clone();
    }

    /**
     * Lazily filled Class cache, read with the inline null-check-then-assign idiom at each call
     * site; two threads racing on first use just both store the Class that forName returns for the
     * same name.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class participantLoanDataArrayClass;
    static java.lang.Class participantLoanEntityClass;
    static java.lang.Class bigDecimalClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the ternary lookups
     * at call sites need no try block; only the message is kept, not the cause.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException cnfe) {
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Remote path reads the home as a CORBA object reference typed by the EJBHome class; local
     * path asks the servant directly and copies what it returns.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // The endless loop is what lets each continue below restart the whole call, including
        // re-checking whether the target is local.
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                // Stays null until _invoke returns, so the finally block can call _releaseReply
                // even when the request failed before any reply stream existed.
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // Attribute getters travel as _get_ operations; the true flag asks for a
                    // reply, which is needed because a result comes back.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
                    $in = _invoke($out);
                    javax.ejb.EJBHome $result = (javax.ejb.EJBHome)$in.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    // The reply stream of an ApplicationException starts with the repository ID of
                    // the thrown exception; this method declares no application exceptions, so any
                    // ID becomes an UnexpectedException.
                    $in = $ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    // RemarshalException means the request must be sent again, so the loop builds
                    // a fresh request rather than failing the call.
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    // Converts the CORBA system exception into the matching
                    // java.rmi.RemoteException subtype that the interface declares.
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    // Runs on return and on every throw, handing the reply stream back to the ORB;
                    // a null argument covers the paths where no reply was read.
                    _releaseReply($in);
                }
            } else {
                // The expected type is EJBObject because getEJBHome is declared there, and the
                // servant is cast to that type below.
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                // A null ServantObject means the servant cannot be used locally right now;
                // continue loops back to isLocal, which may then take the remote branch.
                if(so == null) continue;
                try {
                    javax.ejb.EJBHome $result = ((javax.ejb.EJBObject)so.servant).getEJBHome();
                    // Copying gives the caller the same by-value result it would get over the
                    // wire, so it shares no object with the servant.
                    $result = (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return $result;
                } catch(java.lang.Throwable $ex) {
                    // The exception is copied first so the caller does not hold the servant's own
                    // instance, then wrapException turns it into the form a remote caller would
                    // see.
                    $ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    // Every successful _servant_preinvoke must be matched by this call, whether
                    // the servant returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The handle is read as an abstract interface, which can arrive either as an object reference
     * or as a value; that read needs the CORBA_2_3 stream type, hence the casts.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // read_abstract_interface takes the expected Handle class so it can build the
                    // right kind of object from what was sent.
                    javax.ejb.Handle $result = (javax.ejb.Handle)$in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if(so == null) continue;
                try {
                    javax.ejb.Handle $result = ((javax.ejb.EJBObject)so.servant).getHandle();
                    $result = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return $result;
                } catch(java.lang.Throwable $ex) {
                    $ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * BigDecimal is a serializable class, so it crosses the wire as a value type read with
     * read_value rather than as a reference.
     */
    public java.math.BigDecimal getHighestTotalOutstandingLoanBalanceWithin12Months() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_highestTotalOutstandingLoanBalanceWithin12Months", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    java.math.BigDecimal $result = (java.math.BigDecimal)$in.read_value((bigDecimalClass != null) ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                // Unlike the EJBObject methods, this getter is declared on ParticipantLoanEntity,
                // so preinvoke is given that interface as the expected type.
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_highestTotalOutstandingLoanBalanceWithin12Months", ((participantLoanEntityClass != null) ? participantLoanEntityClass : (participantLoanEntityClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantLoanEntity"))));
                if(so == null) continue;
                try {
                    java.math.BigDecimal $result = ((com.teldelor.pension.service.account.entity.ParticipantLoanEntity)so.servant).getHighestTotalOutstandingLoanBalanceWithin12Months();
                    $result = (java.math.BigDecimal)javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return $result;
                } catch(java.lang.Throwable $ex) {
                    $ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public com.teldelor.pension.service.account.entity.ParticipantLoanData[] getParticipantLoanData() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_participantLoanData", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // The class is named in JVM array form, with the [L prefix and ; suffix,
                    // because the value on the wire is the whole ParticipantLoanData array, not a
                    // single element.
                    com.teldelor.pension.service.account.entity.ParticipantLoanData[] $result = (com.teldelor.pension.service.account.entity.ParticipantLoanData[])$in.read_value((participantLoanDataArrayClass != null) ? participantLoanDataArrayClass : (participantLoanDataArrayClass = loadClass("[Lcom.teldelor.pension.service.account.entity.ParticipantLoanData;")));
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_participantLoanData", ((participantLoanEntityClass != null) ? participantLoanEntityClass : (participantLoanEntityClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantLoanEntity"))));
                if(so == null) continue;
                try {
                    com.teldelor.pension.service.account.entity.ParticipantLoanData[] $result = ((com.teldelor.pension.service.account.entity.ParticipantLoanEntity)so.servant).getParticipantLoanData();
                    // The array is copied as one value, so a caller that edits the array or its
                    // elements does not reach the servant's data.
                    $result = (com.teldelor.pension.service.account.entity.ParticipantLoanData[])javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return $result;
                } catch(java.lang.Throwable $ex) {
                    $ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The primary key is declared as Object, so its concrete type is only known at run time.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
                    $in = _invoke($out);
                    // readAny reads a CORBA any, whose type code tells the ORB what kind of value
                    // follows; that is how an Object-typed key can be decoded.
                    java.lang.Object $result = javax.rmi.CORBA.Util.readAny($in);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if(so == null) continue;
                try {
                    java.lang.Object $result = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
                    // No cast is needed here, since copyObject already returns Object, the
                    // declared return type.
                    $result = javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return $result;
                } catch(java.lang.Throwable $ex) {
                    $ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public java.math.BigDecimal getTotalOutstandingLoanBalance() throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_totalOutstandingLoanBalance", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    java.math.BigDecimal $result = (java.math.BigDecimal)$in.read_value((bigDecimalClass != null) ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_totalOutstandingLoanBalance", ((participantLoanEntityClass != null) ? participantLoanEntityClass : (participantLoanEntityClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantLoanEntity"))));
                if(so == null) continue;
                try {
                    java.math.BigDecimal $result = ((com.teldelor.pension.service.account.entity.ParticipantLoanEntity)so.servant).getTotalOutstandingLoanBalance();
                    $result = (java.math.BigDecimal)javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return $result;
                } catch(java.lang.Throwable $ex) {
                    $ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The only method in this stub that sends an argument; the other EJB object is passed by
     * reference, not by value.
     */
    public boolean isIdentical(javax.ejb.EJBObject $param_EJBObject_1) throws java.rmi.RemoteException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                    // writeRemoteObject writes the argument as an object reference, so the server
                    // compares identities rather than receiving a copy.
                    javax.rmi.CORBA.Util.writeRemoteObject($out, $param_EJBObject_1);
                    $in = _invoke($out);
                    boolean $result = $in.read_boolean();
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if(so == null) continue;
                try {
                    // The argument is copied before the servant sees it, keeping by-value
                    // semantics on the local path just as marshalling would on the remote one.
                    javax.ejb.EJBObject $param_EJBObject_1_copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject($param_EJBObject_1, _orb());
                    boolean $result = ((javax.ejb.EJBObject)so.servant).isIdentical($param_EJBObject_1_copy);
                    return $result;
                } catch(java.lang.Throwable $ex) {
                    $ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * remove is the only method here that declares a checked exception besides RemoteException, so
     * both branches add a case for RemoveException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                    // The reply carries no result for a void operation, so the returned stream is
                    // not kept.
                    _invoke($out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    // When the repository ID names RemoveException, the exception body follows on
                    // the stream as a value and is rethrown with its declared type; any other ID
                    // is unexpected.
                    if($_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else
                        throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if(so == null) continue;
                try {
                    ((javax.ejb.EJBObject)so.servant).remove();
                    return;
                } catch(java.lang.Throwable $ex) {
                    $ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    // After copying, a RemoveException is rethrown unchanged because callers
                    // expect it as declared; any other throwable goes through wrapException.
                    if($ex instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException)$ex;
                    else
                        throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
