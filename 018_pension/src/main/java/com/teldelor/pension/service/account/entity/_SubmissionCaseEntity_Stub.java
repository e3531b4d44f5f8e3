/*
 * Client-side proxy that makes a submission case entity bean usable through plain Java calls over
 * RMI-IIOP. Each method first asks Util.isLocal whether the target lives in the same ORB. If it
 * does not, the method marshals a CORBA request, reads the typed reply, retries on
 * RemarshalException and maps CORBA failures to RemoteException. If it does, the method calls the
 * servant directly between _servant_preinvoke and _servant_postinvoke, copying objects so the
 * caller and the servant keep separate instances. The static Class fields at the bottom are a
 * lazily filled cache that both paths share for value marshalling and servant type checks.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the javax.rmi.CORBA Stub base, which supplies _request, _invoke, _releaseReply, _orb and
 * the servant pre/post hooks; these calls go through the ORB delegate the stub is connected to.
 */
public class _SubmissionCaseEntity_Stub extends Stub implements SubmissionCaseEntity {
    /**
     * Repository IDs that this stub reports for its target, with the entity interface listed
     * before its EJBObject parent; the ORB uses them when it checks or narrows the reference.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.entity.SubmissionCaseEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns a clone, so a caller that edits the returned array cannot change the shared static
     * list seen by every instance.
     */
    @Override
	public String[] _ids() {
        return _type_ids.clone();
    }

    @Override
	public java.util.Date getContributionApplicableDate() throws RemoteException {
        // Util.isLocal is true when the target object is served in this same process; only then
        // may the direct servant call in the else branch be used.
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The loop exists only for RemarshalException: every other outcome returns or
                // throws. A remarshal therefore rebuilds and resends the whole request from
                // scratch.
                while (true) {
                    try {
                        // Property getters go out under the IIOP accessor name _get_ plus the
                        // property name; the true flag asks the ORB to wait for a reply.
                        OutputStream out = _request("_get_contributionApplicableDate", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The Date arrives as a CORBA value type, so read_value needs its class;
                        // dateClass is looked up on the first call and reused after that.
                        return (java.util.Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // An application exception's reply body begins with its repository ID.
                        // This method declares no checked exception besides RemoteException, so
                        // every ID is reported as an UnexpectedException that carries the ID.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        // Runs on return, on throw and before each retry, so the reply stream goes
                        // back to the ORB; on a failure before any reply, in is still null.
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are translated into the matching RemoteException
                // subclass, so callers only ever see the method's declared throws clause.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the local servant, checked against the interface that declares this
            // operation; a null result means the local shortcut cannot be taken right now.
            ServantObject _so = _servant_preinvoke("_get_contributionApplicableDate", submissionCaseEntityClass != null ? submissionCaseEntityClass : (submissionCaseEntityClass = classForName("com.teldelor.pension.service.account.entity.SubmissionCaseEntity")));
            // On null, the method calls itself, which runs Util.isLocal again and takes whichever
            // path then applies.
            if (_so == null) {
                return getContributionApplicableDate();            
            }
            try {
                java.util.Date _result = ((SubmissionCaseEntity) _so.servant).getContributionApplicableDate();            
                // Util.copyObject hands the caller its own Date, so a later change on either side
                // does not show through on the other, just as with a remote call.
                return (java.util.Date) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // The thrown object is copied for the same reason; Util.wrapException then turns
                // it into the client-side exception that is thrown to the caller.
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                // Always paired with the preinvoke above so the ORB can release what it set up for
                // the local call, even when the servant threw.
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            // The plain CORBA InputStream is enough here, because the home is read with
            // read_Object and needs no value-type support.
            org.omg.CORBA.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        // The home is an object reference, not a value, so read_Object with the
                        // expected class yields a usable reference to it.
                        return (javax.ejb.EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Methods inherited from EJBObject are checked against ejbObjectClass rather than the
            // entity interface, because that is where they are declared.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
                return getEJBHome();            
            }
            try {
                javax.ejb.EJBHome _result = ((EJBObject) _so.servant).getEJBHome();            
                return (javax.ejb.EJBHome) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public javax.ejb.Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // A Handle is an abstract interface on the wire: it may come either as a
                        // reference or as a value, and read_abstract_interface picks the right one
                        // from the stream.
                        return (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
                return getHandle();            
            }
            try {
                javax.ejb.Handle _result = ((EJBObject) _so.servant).getHandle();            
                return (javax.ejb.Handle) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public java.lang.Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // The primary key's type is not fixed by this interface, so it travels as
                        // a CORBA any and Util.readAny unpacks whatever object the server wrote.
                        return Util.readAny(in);
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
                return getPrimaryKey();            
            }
            try {
                java.lang.Object _result = ((EJBObject) _so.servant).getPrimaryKey();            
                // Copied so that the caller cannot reach into the servant's own key object.
                return Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public java.lang.String getStatus() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = _request("_get_status", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // Read as a value type rather than a plain IDL string, which lets a null
                        // status come back as null.
                        return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_status", submissionCaseEntityClass != null ? submissionCaseEntityClass : (submissionCaseEntityClass = classForName("com.teldelor.pension.service.account.entity.SubmissionCaseEntity")));
            if (_so == null) {
                return getStatus();            
            }
            try {
                java.lang.String _result = ((SubmissionCaseEntity) _so.servant).getStatus();            
                // Returned without a copy, unlike the Date path: a String is immutable, so neither
                // side can change it through the other.
                return _result;
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public java.lang.String getSubmissionCaseTypeCode() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = _request("_get_submissionCaseTypeCode", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_submissionCaseTypeCode", submissionCaseEntityClass != null ? submissionCaseEntityClass : (submissionCaseEntityClass = classForName("com.teldelor.pension.service.account.entity.SubmissionCaseEntity")));
            if (_so == null) {
                return getSubmissionCaseTypeCode();            
            }
            try {
                // Same reasoning as getStatus: the String result is passed straight back without a
                // copy.
                return ((SubmissionCaseEntity) _so.servant).getSubmissionCaseTypeCode();
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public int getSubmissionCount() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = _request("_get_submissionCount", true);
                        in = _invoke(out);
                        // A Java int maps to the 32-bit IDL long, so read_long returns it
                        // directly; a primitive needs no class lookup and no copy.
                        return in.read_long();
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Uses the entity interface for the check, because getSubmissionCount is declared
            // there and not on EJBObject.
            ServantObject _so = _servant_preinvoke("_get_submissionCount", submissionCaseEntityClass != null ? submissionCaseEntityClass : (submissionCaseEntityClass = classForName("com.teldelor.pension.service.account.entity.SubmissionCaseEntity")));
            if (_so == null) {
                return getSubmissionCount();            
            }
            try {
                int _result = ((SubmissionCaseEntity) _so.servant).getSubmissionCount();            
                return _result;
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public boolean isIdentical(javax.ejb.EJBObject arg0) throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        // isIdentical is a normal method rather than a property, so its Java name
                        // goes on the wire unchanged, unlike the _get_ names above.
                        OutputStream out = _request("isIdentical", true);
                        // The argument is written as a remote reference, so the server receives a
                        // pointer to the same bean rather than a serialized copy of it.
                        Util.writeRemoteObject(out, arg0);
                        in = _invoke(out);
                        return in.read_boolean();
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // isIdentical is declared on EJBObject, so the servant is checked against that
            // interface.
            ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
                return isIdentical(arg0);            
            }
            try {
                // The argument is copied before the call, keeping the same by-value behaviour on
                // the local path as on the remote one.
                javax.ejb.EJBObject arg0_copy = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
                return ((EJBObject) _so.servant).isIdentical(arg0_copy);
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public void remove() throws RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = _request("remove", true);
                        // A void operation's normal reply carries nothing to read, so the stream
                        // from _invoke is ignored.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // remove is the only method here that declares a checked exception besides
                        // RemoteException. A reply carrying this repository ID is read back as a
                        // RemoveException value and rethrown as that type; any other ID becomes
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) {
                // On a null servant holder the whole call is retried, and the return stops
                // execution from falling into the servant call below.
                remove();            
                return;
            }
            try {
                ((EJBObject) _so.servant).remove();            
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                // Mirrors the remote path: a copied RemoveException is rethrown as itself, while
                // every other throwable is wrapped.
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) _exCopy;
                else
                    throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public void updateContributionStatusAndDate(java.lang.String status, java.util.Date contributionApplicableDate, int submissionCount) throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        // Cast to the CORBA 2.3 stream because write_value, needed for the String
                        // and Date value types, exists only there.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateContributionStatusAndDate", true);
                        out.write_value(status, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        out.write_value(contributionApplicableDate, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
                        // Arguments go out in declaration order, status, then date, then count;
                        // the receiving side reads them in that same order, so the sequence must
                        // not change.
                        out.write_long(submissionCount);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("updateContributionStatusAndDate", submissionCaseEntityClass != null ? submissionCaseEntityClass : (submissionCaseEntityClass = classForName("com.teldelor.pension.service.account.entity.SubmissionCaseEntity")));
            if (_so == null) {
                updateContributionStatusAndDate(status, contributionApplicableDate, submissionCount);            
                return;
            }
            try {
                // Both object arguments are copied in one Util.copyObjects call, which keeps any
                // sharing between them; the int needs no copy. So if the servant changes the Date
                // it receives, the caller's own Date stays as it was.
                java.lang.Object[] _params = {status, contributionApplicableDate};
                _params = Util.copyObjects(_params, _orb());
                status = (java.lang.String) _params[0];
                contributionApplicableDate = (java.util.Date) _params[1];
                ((SubmissionCaseEntity) _so.servant).updateContributionStatusAndDate(status, contributionApplicableDate, submissionCount);            
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
	public void updatePaymentStatus(java.lang.String status, int submissionCount) throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                while (true) {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePaymentStatus", true);
                        // Same marshalling pattern as above: the status goes out as a String value
                        // type, then the count as an IDL long.
                        out.write_value(status, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        out.write_long(submissionCount);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Checked against the entity interface, because updatePaymentStatus is declared there.
            ServantObject _so = _servant_preinvoke("updatePaymentStatus", submissionCaseEntityClass != null ? submissionCaseEntityClass : (submissionCaseEntityClass = classForName("com.teldelor.pension.service.account.entity.SubmissionCaseEntity")));
            if (_so == null) {
                updatePaymentStatus(status, submissionCount);            
                return;
            }
            try {
                ((SubmissionCaseEntity) _so.servant).updatePaymentStatus(status, submissionCount);            
            } catch (Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

	/**
	 * Loads a class by name for the caches below. A missing class becomes a NoClassDefFoundError,
	 * which is unchecked, so the ternary expressions in each method need no try block.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    /**
     * Class caches shared by every instance of the stub. Each stays null until the first method
     * that needs it calls classForName, and later calls reuse the stored Class.
     */
    static Class ejbHomeClass = null;
    static Class ejbObjectClass = null;
    static Class removeExceptionClass = null;
    static Class handleClass = null;
    static Class stringClass = null;
    static Class submissionCaseEntityClass = null;
    static Class dateClass = null;
}
