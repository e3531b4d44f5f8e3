/*
 * Acts as the client-side RMI-IIOP proxy for the loan holdings entity home. Each home method
 * either sends a CORBA request to a remote home object or, when the ORB reports the target as
 * local, calls the servant directly in the same process. Every method runs the same loop: the
 * remote branch marshals arguments, invokes the request, reads the result, and turns a user
 * exception reply into the declared checked exception. The local branch copies arguments, results
 * and exceptions through the ORB, so callers see by-value semantics in both cases. The static
 * Class fields are shared by all methods and filled on demand through loadClass.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the portable Stub base so the ORB delegate supplies request, invoke and servant
 * dispatch; the home interface it implements is answered by the two request paths in each method
 * below.
 */
public class _LoanHoldingsEntityHome_Stub extends Stub implements LoanHoldingsEntityHome {
    /**
     * Repository ids this object reports as supported; the second entry covers the methods
     * inherited from EJBHome.
     */
    private static final String[] _type_ids =
            {
             "RMI:com.teldelor.pension.service.account.entity.LoanHoldingsEntityHome:0000000000000000",
             "RMI:javax.ejb.EJBHome:0000000000000000" };

    @Override
    public String[] _ids() {
        // Returns a copy, so a caller that modifies the array cannot alter the ids shared by every
        // instance.
        return _type_ids.clone();
    }

    /**
     * Resolves a class by name for the lazy caches below. A missing class becomes
     * NoClassDefFoundError, an unchecked Error, so no method has to declare ClassNotFoundException
     * and none of their catch blocks intercepts it.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Loaded lazily on first use
    static Class removeExceptionClass;
    /**
     * Each cache starts null and is assigned by the first method that needs it; the ternaries
     * below call loadClass only while the field is still null, so later calls reuse the stored
     * Class object.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class loanHoldingsEntityClass;
    static Class createExceptionClass;
    static Class loanHoldingsEntityHomeClass;
    static Class loanHoldingsEntityKeyClass;
    static Class finderExceptionClass;

    /**
     * Asks the home to create a new entity and returns its remote reference. The loop ends only by
     * return or throw: a remarshal request restarts the remote branch, and a null servant from the
     * local branch sends control back to the isLocal check.
     */
    @Override
    public LoanHoldingsEntity create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        while (true) {
            // isLocal is evaluated again on every pass of the loop, so each retry chooses its
            // branch afresh.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The second argument asks for a reply; create has no parameters, so the
                    // request is invoked without writing anything to the stream.
                    org.omg.CORBA.portable.OutputStream out =
                            super._request("create",
                                    true);
                    in = (InputStream) super._invoke(out);
                    // read_Object is used because the result is a remote object reference, typed
                    // to the entity interface class.
                    return (LoanHoldingsEntity) in.read_Object(loanHoldingsEntityClass != null
                                            ? loanHoldingsEntityClass
                                            : (loanHoldingsEntityClass =
                                                    loadClass("com.teldelor.pension.service.account.entity.LoanHoldingsEntity")));
                } catch (ApplicationException appException) {
                    in = (InputStream) appException.getInputStream();
                    // A user exception reply starts with the repository id of the exception, and
                    // that id decides how the rest of the stream is read.
                    String id = in.read_string();
                    // Only the CreateException id matches the declared throws clause; its body is
                    // then read as a value type and rethrown as is.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException) in.read_value(createExceptionClass != null
                                ? createExceptionClass
                                : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    }
                    // Any other id cannot be thrown as a declared checked exception, so it is
                    // reported as UnexpectedException carrying the id, which is a RemoteException
                    // subtype.
                    throw new UnexpectedException(id);

                } catch (SystemException systemException) {
                    // Maps the CORBA system exception to a RemoteException, which the method
                    // declares.
                    throw Util.mapSystemException(systemException);
                } catch (RemarshalException remarshalException) {
                    // The ORB asked for the request to be sent again; looping builds a fresh
                    // request from the start.
                    continue;
                } finally {
                    // Runs on return, throw and continue alike, so the reply from one attempt is
                    // released before the next; in is still null when invoke failed before any
                    // reply was read.
                    this._releaseReply(in);
                }
            }
            // Local dispatch: preinvoke checks the servant against the interface that declares the
            // method. It may return null, in which case nothing is called and the loop repeats.
            ServantObject servantObject =
                    super._servant_preinvoke("create",
                            loanHoldingsEntityHomeClass != null
                                    ? loanHoldingsEntityHomeClass
                                    : (loanHoldingsEntityHomeClass =
                                            loadClass("com.teldelor.pension.service.account.entity.LoanHoldingsEntityHome")));
            if (servantObject != null) {
                try {
                    LoanHoldingsEntityHome
                            servant =
                                    (LoanHoldingsEntityHome) servantObject.servant;
                    // The result is copied through the ORB, so the caller never shares an object
                    // with the servant, matching what it would receive after remote marshalling.
                    return (LoanHoldingsEntity) Util.copyObject(servant.create(),
                                            super._orb());
                } catch (Throwable thrown) {
                    // The thrown object is copied for the same reason before it is classified.
                    Throwable copy =
                            (Throwable) Util.copyObject(thrown,
                                    super._orb());
                    if (copy instanceof CreateException) {
                        throw (CreateException) copy;
                    }
                    // Anything other than the declared CreateException, including runtime
                    // exceptions and errors, goes through Util.wrapException, which gives its
                    // client-side form.
                    throw Util.wrapException(copy);
                } finally {
                    // Must follow every preinvoke that returned a servant, whether the call
                    // returned or threw.
                    super._servant_postinvoke(servantObject);
                }
            }

        }
    }

    /**
     * Finds an entity by primary key, using the same retry loop and branch choice as create, with
     * the key as the only argument.
     */
    @Override
    public LoanHoldingsEntity
            findByPrimaryKey(LoanHoldingsEntityKey key) throws javax.ejb.FinderException, java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out =
                            (OutputStream) super._request("findByPrimaryKey",
                                    true);
                    // The key is written as a value type, so the receiving side gets a copy of its
                    // state rather than a reference.
                    out.write_value(key,
                            loanHoldingsEntityKeyClass != null
                                    ? loanHoldingsEntityKeyClass
                                    : (loanHoldingsEntityKeyClass =
                                            loadClass("com.teldelor.pension.service.account.entity.LoanHoldingsEntityKey")));
                    in = (InputStream) super._invoke(out);
                    return (LoanHoldingsEntity) in.read_Object(loanHoldingsEntityClass != null
                                            ? loanHoldingsEntityClass
                                            : (loanHoldingsEntityClass =
                                                    loadClass("com.teldelor.pension.service.account.entity.LoanHoldingsEntity")));
                } catch (ApplicationException appException) {
                    in = (InputStream) appException.getInputStream();
                    String id = in.read_string();
                    // Only the FinderException id is rethrown as itself; every other user
                    // exception id becomes UnexpectedException below.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException) in.read_value(finderExceptionClass != null
                                ? finderExceptionClass
                                : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(id);

                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject servantObject =
                    super._servant_preinvoke("findByPrimaryKey",
                            loanHoldingsEntityHomeClass != null
                                    ? loanHoldingsEntityHomeClass
                                    : (loanHoldingsEntityHomeClass =
                                            loadClass("com.teldelor.pension.service.account.entity.LoanHoldingsEntityHome")));
            if (servantObject != null) {
                try {
                    LoanHoldingsEntityHome
                            servant =
                                    (LoanHoldingsEntityHome) servantObject.servant;
                    // The key is copied before the servant sees it, so a servant that modifies its
                    // argument cannot change the caller's key.
                    LoanHoldingsEntityKey keyCopy =
                            (LoanHoldingsEntityKey) Util.copyObject(key,
                                    super._orb());
                    return (LoanHoldingsEntity) Util.copyObject(servant.findByPrimaryKey(keyCopy),
                                            super._orb());
                } catch (Throwable thrown) {
                    Throwable copy =
                            (Throwable) Util.copyObject(thrown,
                                    super._orb());
                    if (copy instanceof FinderException) {
                        throw (FinderException) copy;
                    }
                    throw Util.wrapException(copy);
                } finally {
                    super._servant_postinvoke(servantObject);
                }
            }

        }
    }

    /**
     * Returns the bean's metadata. The method declares no checked exception besides
     * RemoteException, so every user exception reply ends as UnexpectedException.
     */
    @Override
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The operation name follows the IDL attribute getter form for the EJBMetaData
                    // property.
                    org.omg.CORBA.portable.OutputStream out =
                            super._request("_get_EJBMetaData",
                                    true);
                    in = (InputStream) super._invoke(out);
                    // EJBMetaData is read as a value type, not as a remote reference.
                    return (EJBMetaData) in.read_value(ejbMetaDataClass != null
                                            ? ejbMetaDataClass
                                            : (ejbMetaDataClass =
                                                    loadClass("javax.ejb.EJBMetaData")));
                } catch (ApplicationException appException) {
                    in = (InputStream) appException.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);

                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            }
            // The class passed here is EJBHome, the interface that declares getEJBMetaData, and
            // the servant is cast to the same type.
            ServantObject servantObject =
                    super._servant_preinvoke("_get_EJBMetaData",
                            ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (servantObject != null) {
                try {
                    EJBHome servant = (EJBHome) servantObject.servant;
                    return (EJBMetaData) Util.copyObject(servant.getEJBMetaData(), super._orb());
                } catch (Throwable thrown) {
                    // Every throwable from the local call is copied and wrapped, because no
                    // checked exception other than RemoteException can leave this method.
                    throw Util.wrapException((Throwable) Util.copyObject(thrown, super._orb()));
                } finally {
                    super._servant_postinvoke(servantObject);
                }
            }

        }
    }

    /**
     * Returns the home's HomeHandle, following the same structure as getEJBMetaData.
     */
    @Override
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                            super._request("_get_homeHandle",
                                    true);
                    in = (InputStream) super._invoke(out);
                    // read_abstract_interface is used because the handle type is an abstract
                    // interface, which the stream may carry either as an object reference or as a
                    // value.
                    return (HomeHandle) in.read_abstract_interface(homeHandleClass != null
                                            ? homeHandleClass
                                            : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                } catch (ApplicationException appException) {
                    in = (InputStream) appException.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);

                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject servantObject =
                    super._servant_preinvoke("_get_homeHandle",
                            ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (servantObject != null) {
                try {
                    EJBHome servant = (EJBHome) servantObject.servant;
                    return (HomeHandle) Util.copyObject(servant.getHomeHandle(), super._orb());
                } catch (Throwable thrown) {
                    throw Util.wrapException((Throwable) Util.copyObject(thrown, super._orb()));
                } finally {
                    super._servant_postinvoke(servantObject);
                }
            }

        }
    }

    /**
     * Removes the entity whose primary key is passed as a plain Object. A successful call returns
     * nothing, so the reply is never read.
     */
    @Override
    public void remove(Object o) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                            super._request("remove__java_lang_Object",
                                    true);
                    // The parameter's static type is Object, so it is written as a CORBA any that
                    // carries its own type information.
                    Util.writeAny(out, o);
                    super._invoke(out);
                    return;
                } catch (ApplicationException appException) {
                    in = (InputStream) appException.getInputStream();
                    String id = in.read_string();
                    // RemoveException is the only user exception rethrown as itself, and the id
                    // must match exactly.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null
                                ? removeExceptionClass
                                : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(id);

                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject servantObject =
                    super._servant_preinvoke("remove__java_lang_Object",
                            ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (servantObject != null) {
                try {
                    EJBHome servant = (EJBHome) servantObject.servant;
                    // The argument is copied before the servant sees it, which keeps the caller's
                    // object separate, as in the remote case.
                    Object objectCopy = Util.copyObject(o, super._orb());
                    servant.remove(objectCopy);
                    return;
                } catch (Throwable thrown) {
                    Throwable copy = (Throwable) Util.copyObject(thrown, super._orb());
                    if (copy instanceof RemoveException) {
                        throw (RemoveException) copy;
                    }
                    throw Util.wrapException(copy);
                } finally {
                    super._servant_postinvoke(servantObject);
                }
            }

        }
    }

    /**
     * Removes the entity that a Handle refers to, following the same pattern as the other remove.
     */
    @Override
    public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                            super._request("remove__javax_ejb_Handle",
                                    true);
                    // The Handle is written as an abstract interface, matching how getHomeHandle
                    // reads its HomeHandle.
                    Util.writeAbstractObject(out, handle);
                    super._invoke(out);
                    return;
                } catch (ApplicationException appException) {
                    in = (InputStream) appException.getInputStream();

                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null
                                ? removeExceptionClass
                                : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(id);

                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject servantObject =
                    super._servant_preinvoke("remove__javax_ejb_Handle",
                            ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (servantObject != null) {
                try {
                    EJBHome servant = (EJBHome) servantObject.servant;
                    // The handle is copied through the ORB before use, like the argument in the
                    // other remove.
                    Handle handleCopy = (Handle) Util.copyObject(handle, super._orb());
                    servant.remove(handleCopy);
                    return;
                } catch (Throwable thrown) {

                    Throwable copy = (Throwable) Util.copyObject(thrown, super._orb());
                    if (copy instanceof RemoveException) {
                        throw (RemoveException) copy;
                    }
                    throw Util.wrapException(copy);
                } finally {
                    super._servant_postinvoke(servantObject);
                }
            }

        }
    }
}
