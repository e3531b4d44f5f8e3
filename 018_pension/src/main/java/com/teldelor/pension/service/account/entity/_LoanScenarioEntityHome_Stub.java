/*
 * Client-side proxy for the loan scenario home interface that turns each home call into either a
 * CORBA request over RMI-IIOP or a direct call on a servant in the same process. Each home method
 * first asks Util.isLocal which path to take. The remote path marshals arguments onto a request
 * stream, invokes it and reads the reply. The local path gets the servant through
 * _servant_preinvoke and copies arguments, results and exceptions with Util.copyObject so both
 * paths pass values the same way. Declared EJB exceptions that arrive as CORBA application
 * exceptions are matched by repository ID and rethrown, and system exceptions are mapped to
 * RemoteException. The static Class fields form a lazily filled cache that all methods share for
 * marshalling and servant lookup.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the standard RMI-IIOP Stub base, which supplies the delegate-backed _request, _invoke,
 * _releaseReply and servant pre/post-invoke helpers used throughout.
 */
public class _LoanScenarioEntityHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.entity.LoanScenarioEntityHome
{

    /**
     * Returns a copy so callers cannot alter the shared static array; the ORB reads these IDs to
     * learn which types the object supports.
     */
    public String[] _ids ()
    {
        return __ids.clone ();
    }

    /**
     * Most-derived interface first, then the EJBHome base it extends.
     */
    private static final String[] __ids = {
        "RMI:com.teldelor.pension.service.account.entity.LoanScenarioEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Leaves the stub without a delegate; the CORBA calls below rely on one being set on it before
     * use.
     */
    public _LoanScenarioEntityHome_Stub ()
    {
    }

    public com.teldelor.pension.service.account.entity.LoanScenarioEntity create(com.teldelor.pension.service.account.entity.LoanScenario loanScenario) throws javax.ejb.CreateException,java.rmi.RemoteException
        {
        // Util.isLocal reports whether the target lives in this ORB's process; false sends a real
        // request, and true tries the direct servant path in the else branch.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            InputStream $in = null;
            try {
                // The true flag asks for a reply, so _invoke waits for the server's answer.
                OutputStream $out = (OutputStream) _request ("create", true);
                // The LoanScenario goes out as a value type, so its state is copied onto the
                // stream. The conditional fills the class cache on first use: the first call finds
                // loanScenarioClass null, loads it and stores it, and later calls reuse it.
                $out.write_value (loanScenario, (loanScenarioClass != null ? loanScenarioClass : (loanScenarioClass = loadClass("com.teldelor.pension.service.account.entity.LoanScenario"))));
                $in = (InputStream) _invoke ($out);
                // read_Object with a Class builds a stub of that interface for the object
                // reference returned in the reply.
                return (LoanScenarioEntity)$in.read_Object ((loanScenarioEntityClass != null ? loanScenarioEntityClass : (loanScenarioEntityClass = loadClass("com.teldelor.pension.service.account.entity.LoanScenarioEntity"))));
    
            } catch (ApplicationException $ex) {
                // The ApplicationException carries the server's declared exception; its stream
                // starts with the repository ID string, which must be read before the exception
                // body.
                $in = (InputStream) $ex.getInputStream ();
                String _id = $in.read_string ();
    
                // Only the CreateException ID is declared for create. For example, a FinderEx ID
                // arriving here falls to the else branch and surfaces as an UnexpectedException
                // carrying that ID.
                if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
                    throw(javax.ejb.CreateException)$in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                else throw new UnexpectedException (_id);
    
            } catch (SystemException $ex) {
                // Converts CORBA system exceptions to the matching RemoteException form, so
                // callers see only the declared checked types.
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
            } catch (RemarshalException $rm) {
                // RemarshalException means the ORB wants the request sent again, for instance
                // after a location forward; the recursive call repeats all marshalling with the
                // same argument.
                return create (loanScenario);
            } finally {
                // Runs on every exit, including the exception path that reassigns $in, so the
                // reply stream goes back to the ORB; $in is still null if _invoke never returned.
                _releaseReply ($in);
            }
        } else {
            // Asks the ORB for the local servant, checked against the home interface class, with
            // the operation name identifying the call.
            ServantObject so = _servant_preinvoke("create",(loanScenarioEntityHomeClass != null ? loanScenarioEntityHomeClass : (loanScenarioEntityHomeClass = loadClass("com.teldelor.pension.service.account.entity.LoanScenarioEntityHome"))));
            // Null means the servant cannot be used directly, so the whole method runs again and
            // consults isLocal afresh.
            if (so == null)
                return create(loanScenario);
            try {
                // The argument is copied before the call so the servant cannot change the caller's
                // object, matching the by-value behaviour of the remote path.
                LoanScenario copy1=(LoanScenario)javax.rmi.CORBA.Util.copyObject(loanScenario,_orb());
                // The result is copied too, so the caller gets its own reference rather than one
                // shared with the servant.
                return((LoanScenarioEntity)javax.rmi.CORBA.Util.copyObject(((LoanScenarioEntityHome)so.servant).create(copy1),_orb()));
    
            } catch (Throwable ex) {
                // Exceptions are copied for the same reason; the copy, not the original, is what
                // reaches the caller.
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // The declared checked exception is rethrown as it is; anything else goes through
                // wrapException, which maps it to the client-side exception the caller should see.
                if(exCopy instanceof javax.ejb.CreateException)
                    throw(javax.ejb.CreateException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Pairs with the successful _servant_preinvoke on every exit so the ORB can
                // release the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same remote/local flow as create, with the key sent as a value and FinderException as the
     * one declared exception.
     */
    public com.teldelor.pension.service.account.entity.LoanScenarioEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.LoanScenarioEntityKey key) throws javax.ejb.FinderException,java.rmi.RemoteException
        {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            InputStream $in = null;
            try {
                OutputStream $out = (OutputStream) _request ("findByPrimaryKey", true);
                $out.write_value (key, (loanScenarioEntityKeyClass != null ? loanScenarioEntityKeyClass : (loanScenarioEntityKeyClass = loadClass("com.teldelor.pension.service.account.entity.LoanScenarioEntityKey"))));
                $in = (InputStream) _invoke ($out);
                return (LoanScenarioEntity)$in.read_Object ((loanScenarioEntityClass != null ? loanScenarioEntityClass : (loanScenarioEntityClass = loadClass("com.teldelor.pension.service.account.entity.LoanScenarioEntity"))));
    
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream ();
                String _id = $in.read_string ();
    
                if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
                    throw(javax.ejb.FinderException)$in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                else throw new UnexpectedException (_id);
    
            } catch (SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
            } catch (RemarshalException $rm) {
                return findByPrimaryKey (key);
            } finally {
                _releaseReply ($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("findByPrimaryKey",(loanScenarioEntityHomeClass != null ? loanScenarioEntityHomeClass : (loanScenarioEntityHomeClass = loadClass("com.teldelor.pension.service.account.entity.LoanScenarioEntityHome"))));
            if (so == null)
                return findByPrimaryKey(key);
            try {
                // Copying the key keeps the servant from altering the caller's key object.
                LoanScenarioEntityKey copy1=(LoanScenarioEntityKey)javax.rmi.CORBA.Util.copyObject(key,_orb());
                return((LoanScenarioEntity)javax.rmi.CORBA.Util.copyObject(((LoanScenarioEntityHome)so.servant).findByPrimaryKey(copy1),_orb()));
    
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.FinderException)
                    throw(javax.ejb.FinderException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same flow, returning the matches as a collection; the three strings are written as separate
     * values in parameter order, and the server must read them in that same order.
     */
    public java.util.Collection findByProfileIdAndContractNumberAndRoleCode(java.lang.String profileId, java.lang.String contractNumber, java.lang.String createdByRoleCode) throws javax.ejb.FinderException,java.rmi.RemoteException
        {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            InputStream $in = null;
            try {
                OutputStream $out = (OutputStream) _request ("findByProfileIdAndContractNumberAndRoleCode", true);
                $out.write_value (profileId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                $out.write_value (contractNumber, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                $out.write_value (createdByRoleCode, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                $in = (InputStream) _invoke ($out);
                // The Collection comes back as a value, not an object reference, so read_value
                // rebuilds it from the stream instead of building a stub.
                return (java.util.Collection)$in.read_value ((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
    
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream ();
                String _id = $in.read_string ();
    
                if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
                    throw(javax.ejb.FinderException)$in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                else throw new UnexpectedException (_id);
    
            } catch (SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
            } catch (RemarshalException $rm) {
                return findByProfileIdAndContractNumberAndRoleCode (profileId, contractNumber, createdByRoleCode);
            } finally {
                _releaseReply ($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("findByProfileIdAndContractNumberAndRoleCode",(loanScenarioEntityHomeClass != null ? loanScenarioEntityHomeClass : (loanScenarioEntityHomeClass = loadClass("com.teldelor.pension.service.account.entity.LoanScenarioEntityHome"))));
            if (so == null)
                return findByProfileIdAndContractNumberAndRoleCode(profileId, contractNumber, createdByRoleCode);
            try {
                // The String arguments are immutable, so passing them uncopied cannot let the
                // servant alter them; only the returned Collection is copied.
                return((java.util.Collection)javax.rmi.CORBA.Util.copyObject(((LoanScenarioEntityHome)so.servant).findByProfileIdAndContractNumberAndRoleCode(profileId, contractNumber, createdByRoleCode),_orb()));
    
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.FinderException)
                    throw(javax.ejb.FinderException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Read-only EJBHome attribute, sent under the attribute getter name _get_EJBMetaData, with no
     * application exception declared.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException
        {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_EJBMetaData", true);
                $in = (InputStream) _invoke ($out);
                return (EJBMetaData)$in.read_value ((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
    
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream ();
                String _id = $in.read_string ();
                // With no declared exceptions, any application exception ID is unexpected.
                throw new UnexpectedException (_id);
            } catch (SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
            } catch (RemarshalException $rm) {
                return getEJBMetaData ();
            } finally {
                _releaseReply ($in);
            }
        } else {
            // Methods inherited from EJBHome look up the servant against EJBHome rather than
            // against the loan scenario home.
            ServantObject so = _servant_preinvoke("_get_EJBMetaData",(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null)
                return getEJBMetaData();
            try {
                return((EJBMetaData)javax.rmi.CORBA.Util.copyObject(((EJBHome)so.servant).getEJBMetaData(),_orb()));
    
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same shape as getEJBMetaData, reading the home's handle attribute through _get_homeHandle.
     */
    public HomeHandle getHomeHandle() throws RemoteException
        {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_homeHandle", true);
                $in = (InputStream) _invoke ($out);
                // The handle is read as an abstract interface, which the stream may deliver either
                // as an object reference or as a value.
                return (HomeHandle)$in.read_abstract_interface ((homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
    
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream ();
                String _id = $in.read_string ();
                throw new UnexpectedException (_id);
            } catch (SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
            } catch (RemarshalException $rm) {
                return getHomeHandle ();
            } finally {
                _releaseReply ($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_homeHandle",(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null)
                return getHomeHandle();
            try {
                return((HomeHandle)javax.rmi.CORBA.Util.copyObject(((EJBHome)so.servant).getHomeHandle(),_orb()));
    
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The two remove overloads share a Java name, so each wire operation name carries its
     * parameter type to keep them apart.
     */
    public void remove(java.lang.Object p1) throws java.rmi.RemoteException,javax.ejb.RemoveException
        {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("remove__java_lang_Object", true);
                // The Object key has no static type, so it goes out as a CORBA any that carries
                // its own type code.
                javax.rmi.CORBA.Util.writeAny ($out, p1);
                // The reply has no result, so the stream from _invoke is not kept and $in stays
                // null unless an exception reply arrives.
                _invoke ($out);
    
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream ();
                String _id = $in.read_string ();
    
                if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                    throw(javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                else throw new UnexpectedException (_id);
    
            } catch (SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
            } catch (RemarshalException $rm) {
                // After the retry returns, control passes through finally and the method ends
                // normally.
                remove (p1);
            } finally {
                _releaseReply ($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__java_lang_Object",(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            // The explicit return is needed because the method is void; without it execution would
            // go on into the servant call with a null ServantObject.
            if (so == null) {
                remove(p1);
                return;
            }
            try {
                // Copied so the servant does not share the caller's key object.
                Object copy1=javax.rmi.CORBA.Util.copyObject(p1,_orb());
                ((EJBHome)so.servant).remove(copy1);
    
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.RemoveException)
                    throw(javax.ejb.RemoveException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same flow as the Object overload, but the argument is an EJB handle rather than a primary
     * key.
     */
    public void remove(javax.ejb.Handle p1) throws java.rmi.RemoteException,javax.ejb.RemoveException
        {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("remove__javax_ejb_Handle", true);
                // A Handle is written as an abstract interface, matching how the server reads it.
                javax.rmi.CORBA.Util.writeAbstractObject ($out, p1);
                _invoke ($out);
    
            } catch (ApplicationException $ex) {
                $in = (InputStream) $ex.getInputStream ();
                String _id = $in.read_string ();
    
                if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                    throw(javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                else throw new UnexpectedException (_id);
    
            } catch (SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException ($ex);
            } catch (RemarshalException $rm) {
                remove (p1);
            } finally {
                _releaseReply ($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle",(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null) {
                remove(p1);
                return;
            }
            try {
                javax.ejb.Handle copy1=(javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(p1,_orb());
                ((EJBHome)so.servant).remove(copy1);
    
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.RemoveException)
                    throw(javax.ejb.RemoveException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Classes resolved lazily on first use for marshalling and servant lookup
    private static java.lang.Class removeExceptionClass;
    private static java.lang.Class createExceptionClass;
    private static java.lang.Class finderExceptionClass;
    private static java.lang.Class homeHandleClass;
    private static java.lang.Class ejbHomeClass;
    private static java.lang.Class ejbMetaDataClass;
    private static java.lang.Class loanScenarioClass;
    private static java.lang.Class loanScenarioEntityClass;
    private static java.lang.Class loanScenarioEntityHomeClass;
    private static java.lang.Class loanScenarioEntityKeyClass;
    private static java.lang.Class stringClass;
    private static java.lang.Class collectionClass;

    /**
     * Resolves a class by name with Class.forName, using this class's own loader; callers store
     * the result in the static cache fields so later calls skip the lookup.
     */
    static java.lang.Class loadClass( String className ) {
        try {
            return java.lang.Class.forName( className );
        } catch( ClassNotFoundException e ) {
            // A missing class becomes an error rather than a checked exception, so the caching
            // expressions can call this inline; the original exception's message is kept.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

} // class _LoanScenarioEntityHome_Stub
