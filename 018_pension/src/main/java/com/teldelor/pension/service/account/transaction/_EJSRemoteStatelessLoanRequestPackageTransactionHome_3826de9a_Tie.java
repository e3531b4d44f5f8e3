/*
 * Server-side CORBA tie for a stateless home that creates loan request package transaction
 * objects. It sends remote home operations to the local target. _invoke dispatches on the length
 * of the operation name and then confirms the exact name. Handlers read the arguments, call the
 * target, and write a normal reply or a typed exception reply. create returns a remote reference
 * to a new transaction object. The other operations cover removal by handle or key, metadata, and
 * the home handle. The connection and delegate handling works the same as in the other tie.
 */
package com.teldelor.pension.service.account.transaction;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessLoanRequestPackageTransactionHome_3826de9a_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Repository ids for the home interface and the interfaces it extends. _ids returns copies of
     * this array.
     */
    private static final String[] _type_ids = {
	"RMI:com.teldelor.pension.service.account.transaction.LoanRequestPackageTransactionHome:0000000000000000",
	"RMI:javax.ejb.EJBHome:0000000000000000",
	"RMI:javax.ejb.EJBObject:0000000000000000",
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Must be set through setTarget before requests arrive. Otherwise every handler fails and the
     * client gets UnknownException.
     */
    private EJSRemoteStatelessLoanRequestPackageTransactionHome_3826de9a target = null;
    private ORB orb = null;

    public _EJSRemoteStatelessLoanRequestPackageTransactionHome_3826de9a_Tie() {}

    /**
     * A second call does nothing, because clearing the delegate also nulls orb.
     */
    public void deactivate() {
	if (orb != null) {
	    orb.disconnect(this);
	    _set_delegate(null);
	}
    }

    public ORB orb() {
	return _orb();
    }

    public void orb(ORB orb) {
	orb.connect(this);
    }

    public void setTarget(java.rmi.Remote target) {
	this.target = (EJSRemoteStatelessLoanRequestPackageTransactionHome_3826de9a) target;
    }

    public java.rmi.Remote getTarget() {
	return target;
    }

    public org.omg.CORBA.Object thisObject() {
	return this;
    }

    /**
     * Caches the ORB only while a delegate is installed. deactivate relies on this to know whether
     * the tie is connected.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
	super._set_delegate(delegate);
	if (delegate != null) {
	    orb = _orb();
	} else {
	    orb = null;
	}
    }

    public String[] _ids() {
	return _type_ids.clone();
    }

    public OutputStream _invoke(final String method,
				org.omg.CORBA.portable.InputStream _in,
				org.omg.CORBA.portable.ResponseHandler reply)
	throws SystemException {
	try {
	    final InputStream in = (InputStream) _in;
	    // Name lengths separate the operations: "_get_homeHandle" is 15 and "create" is 6. Both
	    // remove operations are 24, because the parameter type is encoded into the name, so that
	    // case checks the two names one after the other.
	    switch (method.length()) {
	    case 15:
		if (method.equals("_get_homeHandle"))
		    return _get_homeHandle(in, reply);
		break;
	    case 24:
		if (method.equals("remove__java_lang_Object"))
		    return remove__java_lang_Object(in, reply);
		if (method.equals("remove__javax_ejb_Handle"))
		    return remove__javax_ejb_Handle(in, reply);
		break;
	    case 16:
		if (method.equals("_get_EJBMetaData"))
		    return _get_EJBMetaData(in, reply);
		break;
	    case 6:
		if (method.equals("create"))
		    return create(in, reply);
		break;
	    }
	    // An unknown name, or a known length with a different name, is rejected as BAD_OPERATION.
	    throw new BAD_OPERATION();
	} catch (SystemException ex) {
	    throw ex;
	} catch (Throwable ex) {
	    // Failures other than CORBA system exceptions reach the client as UnknownException.
	    throw new UnknownException(ex);
	}
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in,
						  ResponseHandler reply)
	throws Throwable {
	// The handle arrives as an abstract interface, which can carry either a reference or a value.
	Handle _javax_ejb_Handle =
	    (Handle)
	    in.read_abstract_interface((handleClass != null)
				       ? handleClass
				       : (handleClass
					  = classForName("javax.ejb.Handle")));
	try {
	    target.remove(_javax_ejb_Handle);
	} catch (RemoveException ex) {
	    // The repository id goes first and the exception value second. The client uses the id to
	    // pick which exception to read.
	    String id = "IDL:javax/ejb/RemoveEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream _out =
		(org.omg.CORBA_2_3.portable.OutputStream)
		reply.createExceptionReply();
	    _out.write_string(id);
	    _out.write_value(ex,
			     ((removeExceptionClass != null)
			      ? removeExceptionClass
			      : (removeExceptionClass =
				 classForName("javax.ejb.RemoveException"))));
	    return _out;
	}
	return reply.createReply();
    }

    private OutputStream _get_homeHandle(InputStream in,
					 ResponseHandler reply)
	throws Throwable {
	// Sent as an abstract object, so a serializable handle travels by value.
	HomeHandle result = target.getHomeHandle();
	OutputStream _out = reply.createReply();
	Util.writeAbstractObject(_out, result);
	return _out;
    }

    private OutputStream remove__java_lang_Object(InputStream in,
						  ResponseHandler reply)
	throws Throwable {
	// The key is read as a CORBA any because primary key types vary.
	Object _java_lang_Object = Util.readAny(in);
	try {
	    target.remove(_java_lang_Object);
	} catch (RemoveException ex) {
	    String id = "IDL:javax/ejb/RemoveEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream _out =
		(org.omg.CORBA_2_3.portable.OutputStream)
		reply.createExceptionReply();
	    _out.write_string(id);
	    _out.write_value(ex,
			     ((removeExceptionClass != null)
			      ? removeExceptionClass
			      : (removeExceptionClass =
				 classForName("javax.ejb.RemoveException"))));
	    return _out;
	}
	return reply.createReply();
    }

    private OutputStream _get_EJBMetaData(InputStream in,
					  ResponseHandler reply)
	throws Throwable {
	EJBMetaData result = target.getEJBMetaData();
	org.omg.CORBA_2_3.portable.OutputStream _out =
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
	// The metadata is cast to Serializable so it can be written by value. Metadata that does not
	// implement it fails here with ClassCastException, which becomes UnknownException.
	_out.write_value((java.io.Serializable) result,
			 ((ejbMetaDataClass != null)
			  ? ejbMetaDataClass
			  : (ejbMetaDataClass
			     = classForName("javax.ejb.EJBMetaData"))));
	return _out;
    }

    private OutputStream create(InputStream in,
				ResponseHandler reply) throws Throwable {
	LoanRequestPackageTransaction result;
	try {
	    // A CreateException is sent back as a declared exception reply. Any other failure goes up
	    // to _invoke.
	    result = target.create();
	} catch (CreateException ex) {
	    String id = "IDL:javax/ejb/CreateEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream _out =
		(org.omg.CORBA_2_3.portable.OutputStream)
		reply.createExceptionReply();
	    _out.write_string(id);
	    _out.write_value(ex,
			     ((createExceptionClass != null)
			      ? createExceptionClass
			      : (createExceptionClass
				 = classForName("javax.ejb.CreateException"))));
	    return _out;
	}
	OutputStream _out = reply.createReply();
	// The new transaction object is sent as a remote reference, so later calls from the client
	// come back to the server.
	Util.writeRemoteObject(_out, result);
	return _out;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so handlers do not need to declare
     * the checked exception.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * Lookups loaded on first use by the handlers and reused after that.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
}
