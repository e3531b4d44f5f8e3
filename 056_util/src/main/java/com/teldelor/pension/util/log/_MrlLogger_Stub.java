/*
 * A client-side proxy that carries calls to an MrlLogger bean: the EJBObject operations, remove,
 * and logRecord, which passes a log4j LoggingEvent and four strings. Each call loops until it
 * returns or throws. When the servant is in the same process, the call runs directly on it between
 * _servant_preinvoke and _servant_postinvoke, and arguments, results and exceptions are copied
 * through the ORB. Otherwise the call is marshalled into a request and the reply is read and
 * released. Declared exceptions are rebuilt from their repository ids, CORBA system exceptions are
 * mapped to RemoteException, and a remarshal request restarts the loop. All methods share a set of
 * lazily loaded Class objects.
 */
package com.teldelor.pension.util.log;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.apache.log4j.spi.LoggingEvent;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for {@link MrlLogger}. Calls go to a co-located servant
 * when one is available, otherwise they are sent over the ORB. A request that
 * the ORB asks to remarshal is sent again.
 */
public class _MrlLogger_Stub extends Stub implements MrlLogger {

    /**
     * Repository ids reported through _ids, with the bean interface listed first and EJBObject
     * second.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.util.log.MrlLogger:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Class objects cached across all calls. Each stays null until a method first needs it, is
     * then filled by loadClass and reused. They name the servant type expected by
     * _servant_preinvoke and the declared type used when values are written or read.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class LoggingEventClass;
    static Class StringClass;
    static Class SQLExceptionClass;
    static Class ExceptionClass;
    static Class mrlLoggerClass;

    public String[] _ids() {
        // Returns a copy, so a caller cannot change the shared static array.
        return _type_ids.clone();
    }

    /**
     * Resolves a class by name for the lazy caches above.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // NoClassDefFoundError is unchecked, so the lazy lookups can sit inside expressions
            // without a try block. Only the message of the original exception is kept.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        // The loop ends only by return or throw. A remarshal request, or a local pass that gets no
        // servant, goes around again and checks locality afresh.
        do {
            if(Util.isLocal(this))
            {
                // _servant_preinvoke can return null when the servant cannot take this call
                // in-process. In that case nothing below runs and the loop repeats.
                ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                    try
                    {
                        // The result is copied through the ORB, so the caller gets the same
                        // pass-by-value behaviour a remote call would give and never shares the
                        // servant's object.
                        EJBHome home = (EJBHome)Util.copyObject(((EJBObject)servantobject.servant).getEJBHome(), _orb());
                        return home;
                    }
                    catch(Throwable throwable)
                    {
                        // Exceptions are copied for the same reason. getEJBHome declares no
                        // application exception, so every throwable goes through
                        // Util.wrapException.
                        Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(copy);
                    }
                    finally
                    {
                        // Runs on every exit from the local branch, so the invocation opened by
                        // _servant_preinvoke is always closed.
                        _servant_postinvoke(servantobject);
                    }
            } else
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The attribute is fetched as the operation "_get_EJBHome" with a reply
                        // expected. read_Object with the EJBHome class yields a reference of that
                        // type.
                        inputstream = _invoke(_request("_get_EJBHome", true));
                        EJBHome home = (EJBHome)inputstream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                        return home;
                    }
                    catch(ApplicationException ex)
                    {
                        // The reply of an application exception starts with the exception's
                        // repository id. Nothing checked is declared here, so any id becomes an
                        // UnexpectedException.
                        inputstream = ex.getInputStream();
                        String exceptionId = inputstream.read_string();
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException ex)
                    {
                        // The ORB asked for the request to be sent again, so control returns to
                        // the top of the loop.
                        continue;
                    }
                    finally
                    {
                        // Hands the reply stream back to the ORB on every way out of the try,
                        // including continue.
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    // CORBA system exceptions are turned into the RemoteException the interface
                    // declares.
                    throw Util.mapSystemException(systemexception);
                }
            }
        } while(true);
    }

    public Handle getHandle()
        throws RemoteException
    {
        do {
            if(Util.isLocal(this))
            {
                // Same local and remote pattern as getEJBHome, for the "_get_handle" operation.
                ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                    try
                    {
                        Handle handle = (Handle)Util.copyObject(((EJBObject)servantobject.servant).getHandle(), _orb());
                        return handle;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(copy);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
            } else
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // A Handle is sent as an abstract interface, so the reply may hold either
                        // an object reference or a value. Reading it needs the CORBA 2.3 stream,
                        // which is why the stream is cast.
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
                        Handle handle = (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                        return handle;
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String exceptionId = inputstream.read_string();
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException ex)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
        } while(true);
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        do {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                    try
                    {
                        EJBObject ejbobject = (EJBObject)servantobject.servant;
                        // The key's type is not fixed by the interface, so it is copied as a plain
                        // Object.
                        Object key = Util.copyObject(ejbobject.getPrimaryKey(), _orb());
                        return key;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(copy);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
            } else
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        inputstream = _invoke(_request("_get_primaryKey", true));
                        // The primary key arrives as a CORBA any, which Util.readAny turns back
                        // into a Java object.
                        Object key = Util.readAny(inputstream);
                        return key;
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = ex.getInputStream();
                        String exceptionId = inputstream.read_string();
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException ex)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
        } while(true);
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        do {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                    try
                    {
                        // The argument is copied before the servant sees it, as a remote call
                        // would unmarshal it. The comparison then runs on the servant against that
                        // copy.
                        EJBObject otherCopy = (EJBObject)Util.copyObject(ejbobject, _orb());
                        EJBObject target = (EJBObject)servantobject.servant;
                        boolean identical = target.isIdentical(otherCopy);
                        return identical;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(copy);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
            } else
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream _ostream = _request("isIdentical", true);
                        // The other bean is sent as a remote object reference, not by value.
                        Util.writeRemoteObject(_ostream, ejbobject);
                        inputstream = _invoke(_ostream);
                        boolean identical = inputstream.read_boolean();
                        return identical;
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = ex.getInputStream();
                        String exceptionId = inputstream.read_string();
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException ex)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
        } while(true);
    }

    public void logRecord(LoggingEvent loggingevent, String value1, String value2, String value3, String value4)
        throws SQLException, Exception, RemoteException
    {
        do {
            if(Util.isLocal(this))
            {
                // The servant is requested as MrlLogger rather than EJBObject, because logRecord
                // belongs to the bean interface.
                ServantObject servantobject = _servant_preinvoke("logRecord", mrlLoggerClass != null ? mrlLoggerClass : (mrlLoggerClass = loadClass("com.teldelor.pension.util.log.MrlLogger")));
                if(servantobject != null)
                    try
                    {
                        // All five arguments are copied in one call, which keeps any references
                        // they share shared in the copies. The array order fixes the indexes read
                        // below.
                        Object copies[] = Util.copyObjects(new Object[] {
                            loggingevent, value1, value2, value3, value4
                        }, _orb());
                        LoggingEvent eventCopy = (LoggingEvent)copies[0];
                        String value1Copy = (String)copies[1];
                        String value2Copy = (String)copies[2];
                        String value3Copy = (String)copies[3];
                        String value4Copy = (String)copies[4];
                        MrlLogger mrllogger = (MrlLogger)servantobject.servant;
                        mrllogger.logRecord(eventCopy, value1Copy, value2Copy, value3Copy, value4Copy);
                        return;
                    }
                    catch(Throwable throwable)
                    {
                        // Any copied throwable that is an Exception, SQLException included, is
                        // rethrown as is, because the method declares Exception. Only throwables
                        // that are not Exceptions, such as Errors, reach Util.wrapException.
                        Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                        if(copy instanceof SQLException)
                            throw (SQLException)copy;
                        if(copy instanceof Exception)
                            throw (Exception)copy;
                        else
                            throw Util.wrapException(copy);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
            } else
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // Each argument is written as a value with its declared class, in
                        // parameter order: event, then value1 to value4. The receiving side reads
                        // them back in that order, so the two must stay aligned.
                        org.omg.CORBA_2_3.portable.OutputStream _ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("logRecord", true);
                        _ostream.write_value(loggingevent, LoggingEventClass != null ? LoggingEventClass : (LoggingEventClass = loadClass("org.apache.log4j.spi.LoggingEvent")));
                        _ostream.write_value(value1, StringClass != null ? StringClass : (StringClass = loadClass("java.lang.String")));
                        _ostream.write_value(value2, StringClass != null ? StringClass : (StringClass = loadClass("java.lang.String")));
                        _ostream.write_value(value3, StringClass != null ? StringClass : (StringClass = loadClass("java.lang.String")));
                        _ostream.write_value(value4, StringClass != null ? StringClass : (StringClass = loadClass("java.lang.String")));
                        // logRecord returns nothing, so the reply is not kept and inputstream
                        // stays null unless an exception arrives.
                        _invoke(_ostream);
                        return;
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String exceptionId = inputstream.read_string();
                        // The two declared exceptions are recognised by exact repository id and
                        // read back as values. Any other id becomes an UnexpectedException.
                        if(exceptionId.equals("IDL:java/sql/SQLEx:1.0"))
                            throw (SQLException)inputstream.read_value(SQLExceptionClass != null ? SQLExceptionClass : (SQLExceptionClass = loadClass("java.sql.SQLException")));
                        if(exceptionId.equals("IDL:java/lang/Ex:1.0"))
                            throw (Exception)inputstream.read_value(ExceptionClass != null ? ExceptionClass : (ExceptionClass = loadClass("java.lang.Exception")));
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException ex)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
        } while(true);
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        do {
            if(Util.isLocal(this))
            {
                // Same loop as the other methods. The servant's remove runs in-process and nothing
                // needs copying on success.
                ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject != null)
                    try
                    {
                        EJBObject ejbobject = (EJBObject)servantobject.servant;
                        ejbobject.remove();
                        return;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                        // Only RemoveException is declared, so it is rethrown as is and every
                        // other copied throwable goes to Util.wrapException.
                        if(copy instanceof RemoveException)
                            throw (RemoveException)copy;
                        else
                            throw Util.wrapException(copy);
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
            } else
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The request carries no arguments, and a normal reply carries nothing to
                        // read.
                        OutputStream _ostream = _request("remove", true);
                        _invoke(_ostream);
                        return;
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String exceptionId = inputstream.read_string();
                        // A RemoveException is matched by its repository id and read back as a
                        // value.
                        if(exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException ex) { }
                    finally
                    {
                        // The empty RemarshalException handler above acts like continue in the
                        // other methods: after this release the loop sends the request again.
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    // As elsewhere, system exceptions leave as RemoteException.
                    throw Util.mapSystemException(systemexception);
                }
            }
        } while(true);
    }
}
