/*
 * Acts as the client-side proxy for the participation entity home, turning each home call into
 * either an in-process call on a co-located servant or a CORBA request over IIOP. Each home method
 * first asks Util.isLocal whether the servant shares this process's ORB. On the remote path it
 * opens a request with _request, writes the arguments, sends them with _invoke, reads the result,
 * and maps ApplicationException replies back to the declared EJB exceptions by repository id. On
 * the local path it brackets the servant call with _servant_preinvoke and _servant_postinvoke and
 * passes the values crossing the call through Util.copyObject. The static Class fields are a
 * shared lazy cache that classForName fills.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for ParticipationEntityHome; calls the servant directly when it is local,
 * otherwise marshals the request over the ORB.
 */
@SuppressWarnings("serial")
public class _ParticipationEntityHome_Stub extends Stub implements ParticipationEntityHome {

    /**
     * Repository ids this stub answers for, with the home interface first and the EJBHome
     * interface it builds on second.
     */
    private final static String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.ParticipationEntityHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };

    /**
     * Lets the ORB ask which interfaces the object referenced by this stub supports.
     */
    @Override
    public String[] _ids() {
        String[] anids;
        anids = _type_ids;
        // Returns a clone so no caller can change the shared static array that every instance of
        // this stub reports.
        return anids.clone();
    }

    /**
     * Creates a new participation entity and returns a reference that the caller can invoke on,
     * either through the ORB or straight on the local servant.
     */
    public com.teldelor.pension.service.account.entity.ParticipationEntity create() throws javax.ejb.CreateException, java.rmi.RemoteException {

        // False when the servant lives behind a separate ORB, so the call must be marshalled; true
        // sends control to the in-process branch below.
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    // The operation takes no arguments, so the request stream is sent unchanged;
                    // true asks the ORB to wait for a reply.
                    inputstream = (InputStream) _invoke(_request("create", true));
                    // read_Object with the target class yields a stub typed as
                    // ParticipationEntity; the ternary looks the class up once and then reuses the
                    // cached field.
                    return (com.teldelor.pension.service.account.entity.ParticipationEntity) inputstream.read_Object(participationEntityClass != null ? participationEntityClass : (participationEntityClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntity")));
                } catch (ApplicationException _ex) {
                    // An ApplicationException means the servant threw a checked exception; its
                    // reply stream starts with the exception's repository id.
                    inputstream = (InputStream) _ex.getInputStream();
                    String s = inputstream.read_string();
                    // Only the CreateException id is rebuilt as the declared exception; any other
                    // id reaches the caller as an UnexpectedException carrying that id.
                    if (s.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) inputstream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
                    } else {
                        throw new UnexpectedException(s);
                    }
                } catch (RemarshalException _ex) {
                    // The ORB asks for the request to be sent again, so the whole call is repeated
                    // from the top, including the locality check.
                    return create();
                }
            } catch (SystemException systemexception) {
                // Util.mapSystemException converts the CORBA system exception into a
                // RemoteException, which is what the interface declares.
                throw Util.mapSystemException(systemexception);
            } finally {
                // Runs on every exit, success or exception, so the reply stream from either
                // _invoke or the ApplicationException goes back to the ORB.
                _releaseReply(inputstream);
            }
        } else {
            // Asks the ORB for the co-located servant, passing the operation name and the
            // interface the servant must implement.
            ServantObject _so = _servant_preinvoke("create", participationEntityHomeClass != null ? participationEntityHomeClass : (participationEntityHomeClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntityHome")));
            // A null ServantObject means the local servant cannot be used for this call, so the
            // method starts over and may take the remote path instead.
            if (_so == null)
                return create();
            try {
                // The result passes through Util.copyObject with this stub's ORB, so the caller
                // sees the same by-value result a remote call would give.
                return (com.teldelor.pension.service.account.entity.ParticipationEntity) Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntityHome) _so.servant).create(), _orb());
            } catch (Throwable throwable) {
                // The thrown object is copied too; a CreateException is rethrown unchanged, and
                // everything else is wrapped by Util.wrapException into a RemoteException.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable1 instanceof CreateException) {
                    throw (CreateException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                // Always pairs the earlier _servant_preinvoke, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds the participation by contract number (first argument) and social security number
     * (second argument), using the same remote and local split as create.
     */
    public com.teldelor.pension.service.account.entity.ParticipationEntity findByContractNumberAndSocialSecurityNumber(String s, String s1) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    // Arguments are written as value types in parameter order; the receiving side
                    // reads them back in that same order, so swapping these two lines would swap
                    // the fields.
                    OutputStream outputstream = (OutputStream) _request("findByContractNumberAndSocialSecurityNumber", true);
                    outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    inputstream = (InputStream) _invoke(outputstream);
                    return (com.teldelor.pension.service.account.entity.ParticipationEntity) inputstream.read_Object(participationEntityClass != null ? participationEntityClass : (participationEntityClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntity")));
                } catch (ApplicationException _ex) {
                    inputstream = (InputStream) _ex.getInputStream();
                    String s2 = inputstream.read_string();
                    // A FinderException from the servant is rebuilt from the reply; any other
                    // checked exception id becomes an UnexpectedException.
                    if (s2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) inputstream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
                    } else {
                        throw new UnexpectedException(s2);
                    }
                } catch (RemarshalException _ex) {
                    return findByContractNumberAndSocialSecurityNumber(s, s1);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        } else {
            // On the local path the String arguments go straight to the servant without copying,
            // because String is immutable.
            ServantObject _so = _servant_preinvoke("findByContractNumberAndSocialSecurityNumber", participationEntityHomeClass != null ? participationEntityHomeClass : (participationEntityHomeClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntityHome")));
            if (_so == null)
                return findByContractNumberAndSocialSecurityNumber(s, s1);
            try {
                // Only the returned reference is copied before it reaches the caller.
                return (com.teldelor.pension.service.account.entity.ParticipationEntity) Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntityHome) _so.servant).findByContractNumberAndSocialSecurityNumber(s, s1), _orb());
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable1 instanceof FinderException) {
                    throw (FinderException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds the participation by participant id alone; one String value goes on the wire.
     */
    public com.teldelor.pension.service.account.entity.ParticipationEntity findByParticipantId(String s) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    OutputStream outputstream = (OutputStream) _request("findByParticipantId", true);
                    outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    inputstream = (InputStream) _invoke(outputstream);
                    // The reply carries an object reference, which read_Object turns into a
                    // ParticipationEntity stub.
                    return (com.teldelor.pension.service.account.entity.ParticipationEntity) inputstream.read_Object(participationEntityClass != null ? participationEntityClass : (participationEntityClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntity")));
                } catch (ApplicationException _ex) {
                    inputstream = (InputStream) _ex.getInputStream();
                    String s1 = inputstream.read_string();
                    if (s1.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) inputstream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
                    } else {
                        throw new UnexpectedException(s1);
                    }
                } catch (RemarshalException _ex) {
                    // Resends the same participant id after the ORB asks for a remarshal.
                    return findByParticipantId(s);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        } else {
            // The local branch needs the servant to implement the home interface itself, since the
            // finder is declared there.
            ServantObject _so = _servant_preinvoke("findByParticipantId", participationEntityHomeClass != null ? participationEntityHomeClass : (participationEntityHomeClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntityHome")));
            if (_so == null)
                return findByParticipantId(s);
            try {
                return (com.teldelor.pension.service.account.entity.ParticipationEntity) Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntityHome) _so.servant).findByParticipantId(s), _orb());
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable1 instanceof FinderException) {
                    throw (FinderException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds the participation by participant id (first argument) and contract number (second
     * argument); the argument order on the wire follows the parameter order.
     */
    public com.teldelor.pension.service.account.entity.ParticipationEntity findByParticipantIdAndContractNumber(String s, String s1) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    OutputStream outputstream = (OutputStream) _request("findByParticipantIdAndContractNumber", true);
                    outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    inputstream = (InputStream) _invoke(outputstream);
                    return (com.teldelor.pension.service.account.entity.ParticipationEntity) inputstream.read_Object(participationEntityClass != null ? participationEntityClass : (participationEntityClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntity")));
                } catch (ApplicationException _ex) {
                    inputstream = (InputStream) _ex.getInputStream();
                    String s2 = inputstream.read_string();
                    // Same exception mapping as the other finders: only the FinderException id is
                    // rebuilt as a typed exception.
                    if (s2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) inputstream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
                    } else {
                        throw new UnexpectedException(s2);
                    }
                } catch (RemarshalException _ex) {
                    return findByParticipantIdAndContractNumber(s, s1);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        } else {
            // Falls back to the remote path through the recursive call below when no local servant
            // is handed out.
            ServantObject _so = _servant_preinvoke("findByParticipantIdAndContractNumber", participationEntityHomeClass != null ? participationEntityHomeClass : (participationEntityHomeClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntityHome")));
            if (_so == null)
                return findByParticipantIdAndContractNumber(s, s1);
            try {
                return (com.teldelor.pension.service.account.entity.ParticipationEntity) Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntityHome) _so.servant).findByParticipantIdAndContractNumber(s, s1), _orb());
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable1 instanceof FinderException) {
                    throw (FinderException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks the entity up by its primary key class, which is marshalled as a value type rather
     * than as plain strings.
     */
    public com.teldelor.pension.service.account.entity.ParticipationEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.ParticipationEntityKey participationentitykey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    OutputStream outputstream = (OutputStream) _request("findByPrimaryKey", true);
                    // Written with the key's class so the receiving side can rebuild a
                    // ParticipationEntityKey instance.
                    outputstream.write_value(participationentitykey, participationEntityKeyClass != null ? participationEntityKeyClass : (participationEntityKeyClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntityKey")));
                    inputstream = (InputStream) _invoke(outputstream);
                    return (com.teldelor.pension.service.account.entity.ParticipationEntity) inputstream.read_Object(participationEntityClass != null ? participationEntityClass : (participationEntityClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntity")));
                } catch (ApplicationException _ex) {
                    inputstream = (InputStream) _ex.getInputStream();
                    String s = inputstream.read_string();
                    if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) inputstream.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
                    } else {
                        throw new UnexpectedException(s);
                    }
                } catch (RemarshalException _ex) {
                    return findByPrimaryKey(participationentitykey);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findByPrimaryKey", participationEntityHomeClass != null ? participationEntityHomeClass : (participationEntityHomeClass = classForName("com.teldelor.pension.service.account.entity.ParticipationEntityHome")));
            if (_so == null)
                return findByPrimaryKey(participationentitykey);
            try {
                // The key is copied before the servant sees it, so the servant works on its own
                // instance, as it would after marshalling.
                com.teldelor.pension.service.account.entity.ParticipationEntityKey participationentitykey1 = (com.teldelor.pension.service.account.entity.ParticipationEntityKey) Util.copyObject(participationentitykey, _orb());
                return (com.teldelor.pension.service.account.entity.ParticipationEntity) Util.copyObject(((com.teldelor.pension.service.account.entity.ParticipationEntityHome) _so.servant).findByPrimaryKey(participationentitykey1), _orb());
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable1 instanceof FinderException) {
                    throw (FinderException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the bean's metadata through the EJBHome getter, mapped on the wire to the attribute
     * operation _get_EJBMetaData.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    inputstream = (InputStream) _invoke(_request("_get_EJBMetaData", true));
                    // The metadata comes back as a value type, so read_value is used instead of
                    // read_Object.
                    return (javax.ejb.EJBMetaData) inputstream.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                } catch (ApplicationException _ex) {
                    inputstream = (InputStream) _ex.getInputStream();
                    String s = inputstream.read_string();
                    // The method declares no checked EJB exception, so any application exception
                    // id becomes an UnexpectedException.
                    throw new UnexpectedException(s);
                } catch (RemarshalException _ex) {
                    return getEJBMetaData();
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        } else {
            // The servant is requested as an EJBHome because this getter is declared on that
            // interface.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null)
                return getEJBMetaData();
            try {
                return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                // With no checked exception to rethrow, every failure is wrapped into a
                // RemoteException.
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a handle for this home, sent as the _get_homeHandle attribute operation.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    inputstream = (InputStream) _invoke(_request("_get_homeHandle", true));
                    // HomeHandle is read as an abstract interface, so the reply may hold either an
                    // object reference or a value.
                    return (javax.ejb.HomeHandle) inputstream.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                } catch (ApplicationException _ex) {
                    inputstream = (InputStream) _ex.getInputStream();
                    String s = inputstream.read_string();
                    // No checked exception is declared, so every application exception id is
                    // reported as unexpected.
                    throw new UnexpectedException(s);
                } catch (RemarshalException _ex) {
                    return getHomeHandle();
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        } else {
            // Uses the EJBHome class as the expected servant type, like the other inherited home
            // methods.
            ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null)
                return getHomeHandle();
            try {
                return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes the entity named by a primary key given as a plain Object; the operation name
     * carries the parameter type to tell this overload apart from remove(Handle).
     */
    public void remove(java.lang.Object obj) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    // Opened as a plain portable stream because Util.writeAny accepts that type.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("remove__java_lang_Object", true);
                    // The static type is Object, so the argument is written as a CORBA any that
                    // carries its own type information.
                    Util.writeAny(outputstream, obj);
                    // Nothing comes back from remove, so the reply stream is not kept; inputstream
                    // stays null on success.
                    _invoke(outputstream);
                } catch (ApplicationException _ex) {
                    inputstream = (InputStream) _ex.getInputStream();
                    String s = inputstream.read_string();
                    // A RemoveException from the servant is rebuilt as the declared exception;
                    // other ids become UnexpectedException.
                    if (s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(s);
                    }
                } catch (RemarshalException _ex) {
                    // Retries after a remarshal request; with no result to return, control then
                    // runs through the finally block.
                    remove(obj);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        } else {
            // A null ServantObject again sends the call back through the top of the method.
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(obj);
                return;
            }
            try {
                // The key object is replaced with a copy before the servant call, so the servant
                // cannot change the caller's instance.
                obj = Util.copyObject(obj, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(obj);
                return;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable1 instanceof RemoveException) {
                    throw (RemoveException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes the entity identified by an EJB handle, sent under its own overloaded operation
     * name.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so writeAbstractObject writes either a
                    // reference or a value depending on the object.
                    Util.writeAbstractObject(outputstream, handle);
                    _invoke(outputstream);
                } catch (ApplicationException _ex) {
                    inputstream = (InputStream) _ex.getInputStream();
                    String s = inputstream.read_string();
                    // Same mapping as remove(Object): only the RemoveException id becomes a typed
                    // exception.
                    if (s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(s);
                    }
                } catch (RemarshalException _ex) {
                    remove(handle);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        } else {
            // Requests an EJBHome servant, since remove(Handle) is inherited from that interface.
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the local servant sees it, keeping by-value argument
                // semantics.
                Handle handle1 = (Handle) Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(handle1);
                return;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable1 instanceof RemoveException) {
                    throw (RemoveException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so lookups
     * can sit inside the ternary expressions that fill the cache fields.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Lazily filled Class cache; this and the fields below stay null until the first call that
     * needs them, then hold the loaded class for every later call on any instance.
     */
    static Class removeExceptionClass;

    static Class ejbHomeClass;

    static Class ejbMetaDataClass;

    static Class homeHandleClass;

    static Class participationEntityClass;

    static Class createExceptionClass;

    static Class participationEntityHomeClass;

    static Class participationEntityKeyClass;

    static Class finderExceptionClass;

    /**
     * Cached String class, used when writing the finder arguments as value types.
     */
    static Class stringClass;

}
