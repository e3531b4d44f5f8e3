/*
 * Exposes a stateless template service bean to IIOP clients by turning each incoming CORBA request
 * into a Java call on a container wrapper and writing the result or a declared exception back as a
 * CORBA reply. The ORB calls _invoke with an operation name. _invoke picks the matching private
 * handler, which reads the arguments from the request stream in the order the client wrote them,
 * calls the target, and builds a reply through the ResponseHandler. setTarget must run before any
 * request is dispatched, and connecting through orb(ORB) or clearing through deactivate keeps the
 * cached ORB in step with the delegate. Class objects used for value marshalling are resolved
 * lazily into static fields that every instance shares.
 */
package com.teldelor.pension.service.template;

import com.ibm.ejs.container.EJSWrapper;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts as both the CORBA object the ORB dispatches to (through ObjectImpl) and the Tie that links
 * it to a Java Remote target, so one instance serves one target.
 */
public class _EJSRemoteStatelessTemplateService_7a1ae752_Tie extends ObjectImpl implements Tie {

	/**
	 * The servant every handler calls into. It stays null until setTarget runs, so a request
	 * arriving earlier raises a NullPointerException inside a handler, which _invoke turns into an
	 * UnknownException for the client.
	 */
	private EJSRemoteStatelessTemplateService_7a1ae752 target = null;

	/**
	 * Mirrors the ORB of the current delegate. _set_delegate keeps it in step, and deactivate
	 * treats a non-null value as "connected", which makes a second deactivate call do nothing.
	 */
	private ORB orb = null;

	/**
	 * Repository ids this object reports to the ORB for type checks such as narrowing. The remote
	 * business interface comes first, followed by the EJB and container interfaces the same object
	 * also answers to.
	 */
	private static final String[] _type_ids = { 
		"RMI:com.teldelor.pension.service.template.TemplateServiceRemote:0000000000000000", 
		"RMI:javax.ejb.EJBObject:0000000000000000", 
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Hands out a copy so that a caller who edits the returned array cannot change the shared
	 * static list that every instance reports.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * The target is cast to EJSWrapper for the EJB-level operations. A target of any other class
	 * fails here with ClassCastException, which reaches the client as an UnknownException.
	 */
	private OutputStream _get_EJBHome(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		javax.ejb.EJBHome out$ = ((EJSWrapper) target).getEJBHome();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();		
		// The home is written as a remote reference, not by value, so the client receives a stub
		// it can call back through.
		javax.rmi.CORBA.Util.writeRemoteObject(out,out$);
		return out;
	}

	private OutputStream _get_allFormTypes(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.util.TreeSet out$ = target.getAllFormTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		// The Class for the value type is loaded through loadClass on first use and cached in a
		// static field. Later calls from any instance reuse it without another lookup.
		out.write_value(out$, (treeSetClass != null) ? treeSetClass : (treeSetClass = loadClass("java.util.TreeSet")));
		return out;
	}

	private OutputStream _get_allFormVersion(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.util.List out$ = target.getAllFormVersion();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		// write_value takes a Serializable, so the List is cast. If the target ever returned a
		// list whose runtime class is not Serializable, the cast would throw and the client would
		// see an UnknownException instead of a reply.
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream _get_allFormVersionForContractConversionSettings(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.util.List out$ = target.getAllFormVersionForContractConversionSettings();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream _get_allStates(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.util.List out$ = target.getAllStates();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream _get_amendmentFormNumbers(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.util.List out$ = target.getAmendmentFormNumbers();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream _get_amendmentFormTypes(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.util.Map out$ = target.getAmendmentFormTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		// Same pattern as the List getters, applied to a Map result declared with the Map
		// interface as its type.
		out.write_value((java.io.Serializable)out$, (mapClass != null) ? mapClass : (mapClass = loadClass("java.util.Map")));
		return out;
	}

	private OutputStream _get_contractDocumentFormVersion(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.util.List out$ = target.getContractDocumentFormVersion();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream _get_handle(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		javax.ejb.Handle out$ = ((EJSWrapper) target).getHandle();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();		
		// A Handle may be either a remote object or a serializable value, so it is written as an
		// abstract interface. This lets the stream choose between sending a reference and sending
		// a copy.
		javax.rmi.CORBA.Util.writeAbstractObject(out,out$);
		return out;
	}

	private OutputStream _get_primaryKey(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.Object out$ = ((EJSWrapper) target).getPrimaryKey();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();		
		// The primary key's type is open-ended, so it goes out as a CORBA any, which carries its
		// own type description for the client to decode.
		javax.rmi.CORBA.Util.writeAny(out,out$);
		return out;
	}

	private OutputStream _get_productTypes(org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.util.List out$ = target.getProductTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream approveFormForStates(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// Arguments must be read in exactly the order and widths the client stub wrote them. A
		// Java long travels as an IDL long long (8 bytes), so it is read with read_longlong, and
		// the List follows it as a value.
		long arg1$ = in.read_longlong();
		java.util.List arg2$ = (java.util.List) in.read_value((listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		target.approveFormForStates(arg1$, arg2$);
		// A void operation still needs an empty normal reply, because that reply is how the client
		// learns the call completed without an exception.
		return rh.createReply();
	}

	private OutputStream approveTemplate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		long arg1$ = in.read_longlong();
		target.approveTemplate(arg1$);
		return rh.createReply();
	}

	private OutputStream buildFilePath(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// Application value objects are read with their concrete Class, so the stream can check
		// and rebuild the serialized state into that type.
		com.teldelor.pension.service.template.valueobject.Template arg1$ = (com.teldelor.pension.service.template.valueobject.Template) in.read_value((templateClass != null) ? templateClass : (templateClass = loadClass("com.teldelor.pension.service.template.valueobject.Template")));
		java.lang.String out$ = target.buildFilePath(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value(out$, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		return out;
	}

	private OutputStream checkFormVersionNameExists(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.String arg1$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		boolean out$ = target.checkFormVersionNameExists(arg1$);
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		// Booleans are primitives and are written directly with write_boolean, not as values, so a
		// null result cannot occur here.
		out.write_boolean(out$);
		return out;
	}

	/**
	 * Resolves a class by name with Class.forName and turns a missing class into
	 * NoClassDefFoundError. Because that error is a Throwable, a failure during a request surfaces
	 * to the client as an UnknownException. It also accepts the array forms used below, such as
	 * "[B" for byte[].
	 */
	static java.lang.Class loadClass(java.lang.String className) { 
		try { 
			return java.lang.Class.forName(className); 
		} catch (java.lang.ClassNotFoundException e) { 
			throw new java.lang.NoClassDefFoundError(e.getMessage()); 
		} 
	} 

	private OutputStream createFormVersion(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// The FormVersion is rebuilt from the request, and the target returns nothing, so only an
		// empty reply follows.
		com.teldelor.pension.service.template.valueobject.FormVersion arg1$ = (com.teldelor.pension.service.template.valueobject.FormVersion) in.read_value((formVersionClass != null) ? formVersionClass : (formVersionClass = loadClass("com.teldelor.pension.service.template.valueobject.FormVersion")));
		target.createFormVersion(arg1$);
		return rh.createReply();
	}

	/**
	 * Only acts if an ORB is recorded. Disconnecting stops further dispatch, and clearing the
	 * delegate goes through the _set_delegate override, which resets orb to null, so repeated
	 * calls are no-ops.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	private OutputStream deleteFormVersion(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.String arg1$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		boolean out$ = target.deleteFormVersion(arg1$);
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(out$);
		return out;
	}

	private OutputStream deleteTemplate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		com.teldelor.pension.documents.model.DocumentInfo arg1$ = (com.teldelor.pension.documents.model.DocumentInfo) in.read_value((documentInfoClass != null) ? documentInfoClass : (documentInfoClass = loadClass("com.teldelor.pension.documents.model.DocumentInfo")));
		// A Java int travels as an IDL long (4 bytes) and is read with read_long. It must come
		// after the DocumentInfo value because the client wrote it second.
		int arg2$ = in.read_long();
		boolean out$;
		try {
			out$ = target.deleteTemplate(arg1$, arg2$);
		} catch (com.teldelor.pension.exception.SystemException e) {
			// A declared checked exception becomes a user exception reply. The repository id
			// string goes first so the client stub can pick the matching Java exception, and the
			// exception itself follows as a value. Undeclared exceptions are not caught here and
			// instead propagate to _invoke.
			java.lang.String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(out$);
		return out;
	}

	private OutputStream downloadTemplate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		long arg1$ = in.read_longlong();
		com.teldelor.pension.service.contractprint.generator.TemplateHolder out$ = target.downloadTemplate(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		// The holder is cast to Serializable for write_value, and its declared class is passed so
		// the stream knows the expected type of the value.
		out.write_value((java.io.Serializable)out$, (templateHolderClass != null) ? templateHolderClass : (templateHolderClass = loadClass("com.teldelor.pension.service.contractprint.generator.TemplateHolder")));
		return out;
	}

	private OutputStream getContractStatus(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// The argument is a boxed Integer read as a value, so unlike an int it can arrive as null
		// and is passed to the target unchanged.
		java.lang.Integer arg1$ = (java.lang.Integer) in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		com.teldelor.pension.service.template.util.Contract out$;
		try {
			out$ = target.getContractStatus(arg1$);
		} catch (com.teldelor.pension.exception.SystemException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		// The Contract result is written as a value of its own class. A SystemException thrown
		// above never reaches this point, because its handler has already returned the exception
		// reply.
		out.write_value(out$, (contractClass != null) ? contractClass : (contractClass = loadClass("com.teldelor.pension.service.template.util.Contract")));
		return out;
	}

	private OutputStream getFormVersionByContractNumber(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// Here the int is read with read_long, matching the 4-byte IDL long the client wrote for a
		// Java int.
		int arg1$ = in.read_long();
		com.teldelor.pension.service.template.valueobject.FormVersion out$ = target.getFormVersionByContractNumber(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value(out$, (formVersionClass != null) ? formVersionClass : (formVersionClass = loadClass("com.teldelor.pension.service.template.valueobject.FormVersion")));
		return out;
	}

	private OutputStream getFormVersionByFormType(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.String arg1$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		java.util.List out$ = target.getFormVersionByFormType(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream getFormVersionByName(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.String arg1$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		com.teldelor.pension.service.template.valueobject.FormVersion out$ = target.getFormVersionByName(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value(out$, (formVersionClass != null) ? formVersionClass : (formVersionClass = loadClass("com.teldelor.pension.service.template.valueobject.FormVersion")));
		return out;
	}

	private OutputStream getFormVersionByVersionId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.String arg1$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		com.teldelor.pension.service.template.valueobject.FormVersion out$ = target.getFormVersionByVersionId(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value(out$, (formVersionClass != null) ? formVersionClass : (formVersionClass = loadClass("com.teldelor.pension.service.template.valueobject.FormVersion")));
		return out;
	}

	private OutputStream getFormVersions(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.String arg1$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		// The form type string is read as a value, because Java Strings travel as value types in
		// this mapping, and the Map result is written back as a value.
		java.util.Map out$ = target.getFormVersions(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (mapClass != null) ? mapClass : (mapClass = loadClass("java.util.Map")));
		return out;
	}

	private OutputStream getProductGroup(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.String arg1$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		java.util.List out$ = target.getProductGroup(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream getSelectedContractFormVersionByFormVersionId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		java.lang.String arg1$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		java.util.List out$ = target.getSelectedContractFormVersionByFormVersionId(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream getStatesByFormVersionId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		int arg1$ = in.read_long();
		java.util.List out$ = target.getStatesByFormVersionId(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	/**
	 * Exposes the current servant, which is null before setTarget.
	 */
	public java.rmi.Remote getTarget() {
		return target;
	}

	private OutputStream getTemplateByFormVersion(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// The LinkedHashSet result is written with its own class, so the client rebuilds a set
		// that keeps the order the target produced.
		java.lang.Integer arg1$ = (java.lang.Integer) in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		java.util.LinkedHashSet out$ = target.getTemplateByFormVersion(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value(out$, (linkedHashSetClass != null) ? linkedHashSetClass : (linkedHashSetClass = loadClass("java.util.LinkedHashSet")));
		return out;
	}

	private OutputStream getTemplateByTemplateId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		int arg1$ = in.read_long();
		com.teldelor.pension.service.template.valueobject.Template out$ = target.getTemplateByTemplateId(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value(out$, (templateClass != null) ? templateClass : (templateClass = loadClass("com.teldelor.pension.service.template.valueobject.Template")));
		return out;
	}

	/**
	 * One of two overloads of getTemplates on the remote interface. Each gets a distinct operation
	 * name that carries its parameter types, and this one takes a TemplateSearchRequest value.
	 */
	private OutputStream getTemplates__com_teldelor_pension_service_template_util_TemplateSearchRequest(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		com.teldelor.pension.service.template.util.TemplateSearchRequest arg1$ = (com.teldelor.pension.service.template.util.TemplateSearchRequest) in.read_value((templateSearchRequestClass != null) ? templateSearchRequestClass : (templateSearchRequestClass = loadClass("com.teldelor.pension.service.template.util.TemplateSearchRequest")));
		java.util.List out$ = target.getTemplates(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	/**
	 * The other getTemplates overload. Its operation name ends in the IDL name for a Java long,
	 * and it reads exactly one long long before calling the same target method with a long.
	 */
	private OutputStream getTemplates__long_long(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		long arg1$ = in.read_longlong();
		java.util.List out$ = target.getTemplates(arg1$);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
		out.write_value((java.io.Serializable)out$, (listClass != null) ? listClass : (listClass = loadClass("java.util.List")));
		return out;
	}

	private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// The argument is read as an object reference narrowed to EJBObject, so the client sends a
		// reference, not a copy. The comparison is then left to the wrapper's isIdentical.
		javax.ejb.EJBObject arg1$ = (javax.ejb.EJBObject) in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean out$ = ((EJSWrapper) target).isIdentical(arg1$);
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(out$);
		return out;
	}

	private OutputStream isTemplateDupliacte(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		com.teldelor.pension.service.template.valueobject.Template arg1$ = (com.teldelor.pension.service.template.valueobject.Template) in.read_value((templateClass != null) ? templateClass : (templateClass = loadClass("com.teldelor.pension.service.template.valueobject.Template")));
		boolean out$ = target.isTemplateDupliacte(arg1$);
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(out$);
		return out;
	}

	/**
	 * Returns the ORB through the delegate, so it relies on the tie having been connected.
	 */
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Registers this tie with the given ORB. When the ORB sets the delegate, the _set_delegate
	 * override records that ORB in the orb field.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
		return;
	}

	private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// remove is an EJB-level operation on the wrapper. Only RemoveException is turned into a
		// user exception reply, and anything else goes to _invoke.
		try {
			((EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException e) {
			// The RemoveException id follows the same scheme as the application exceptions, so the
			// client stub can map the reply back to javax.ejb.RemoveException.
			java.lang.String id$ = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		return rh.createReply();
	}

	private OutputStream saveConversionSettings(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// The int is read first and the String second, in the order the client stub wrote them.
		int arg1$ = in.read_long();
		java.lang.String arg2$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		target.saveConversionSettings(arg1$, arg2$);
		return rh.createReply();
	}

	/**
	 * The cast requires the concrete wrapper type. Passing any other Remote fails here with
	 * ClassCastException rather than later during a request.
	 */
	public void setTarget(java.rmi.Remote target) {
		this.target = (EJSRemoteStatelessTemplateService_7a1ae752) target;
	}

	/**
	 * The tie is itself the CORBA object, so it returns itself.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	private OutputStream updateFormVersion(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		com.teldelor.pension.service.template.valueobject.FormVersion arg1$ = (com.teldelor.pension.service.template.valueobject.FormVersion) in.read_value((formVersionClass != null) ? formVersionClass : (formVersionClass = loadClass("com.teldelor.pension.service.template.valueobject.FormVersion")));
		target.updateFormVersion(arg1$);
		return rh.createReply();
	}

	private OutputStream updateOverrideTempalteInfo(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		com.teldelor.pension.service.template.valueobject.Template arg1$ = (com.teldelor.pension.service.template.valueobject.Template) in.read_value((templateClass != null) ? templateClass : (templateClass = loadClass("com.teldelor.pension.service.template.valueobject.Template")));
		try {
			target.updateOverrideTempalteInfo(arg1$);
		} catch (com.teldelor.pension.exception.SystemException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		return rh.createReply();
	}

	private OutputStream updateTempalteInfo(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		com.teldelor.pension.service.template.valueobject.Template arg1$ = (com.teldelor.pension.service.template.valueobject.Template) in.read_value((templateClass != null) ? templateClass : (templateClass = loadClass("com.teldelor.pension.service.template.valueobject.Template")));
		boolean out$ = target.updateTempalteInfo(arg1$);
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(out$);
		return out;
	}

	private OutputStream updateTemplateStatus(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		// Three arguments are read in the client's order: an int as a 4-byte IDL long, then the
		// TemplateStatus value, then the String value.
		int arg1$ = in.read_long();
		com.teldelor.pension.service.template.valueobject.TemplateStatus arg2$ = (com.teldelor.pension.service.template.valueobject.TemplateStatus) in.read_value((templateStatusClass != null) ? templateStatusClass : (templateStatusClass = loadClass("com.teldelor.pension.service.template.valueobject.TemplateStatus")));
		java.lang.String arg3$ = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		try {
			target.updateTemplateStatus(arg1$, arg2$, arg3$);
		} catch (com.teldelor.pension.exception.SystemException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		return rh.createReply();
	}

	private OutputStream uploadAmendmentTemplate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		com.teldelor.pension.service.template.valueobject.Template arg1$ = (com.teldelor.pension.service.template.valueobject.Template) in.read_value((templateClass != null) ? templateClass : (templateClass = loadClass("com.teldelor.pension.service.template.valueobject.Template")));
		// Arrays are read as values, and their Class objects are resolved from the JVM's array
		// names, which Class.forName accepts.
		java.lang.String[] arg2$ = (java.lang.String[]) in.read_value((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		byte[] arg3$ = (byte[]) in.read_value((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));
		// The trailing flag is a primitive boolean read directly. It must be read last, after the
		// byte array, to match the client's write order.
		boolean arg4$ = in.read_boolean();
		try {
			target.uploadAmendmentTemplate(arg1$, arg2$, arg3$, arg4$);
		} catch (com.teldelor.pension.exception.SystemException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (invalideMergeFieldExceptionClass != null) ? invalideMergeFieldExceptionClass : (invalideMergeFieldExceptionClass = loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
			return out;
		} catch (com.teldelor.pension.exception.ApplicationException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/_exception/ApplicationEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (applicationExceptionClass != null) ? applicationExceptionClass : (applicationExceptionClass = loadClass("com.teldelor.pension.exception.ApplicationException")));
			return out;
		}
		return rh.createReply();
	}

	private OutputStream uploadTemplate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler rh)
		throws Throwable {

		com.teldelor.pension.service.template.valueobject.Template arg1$ = (com.teldelor.pension.service.template.valueobject.Template) in.read_value((templateClass != null) ? templateClass : (templateClass = loadClass("com.teldelor.pension.service.template.valueobject.Template")));
		// The template content arrives as a byte array value after the Template, and the boolean
		// flag comes last.
		byte[] arg2$ = (byte[]) in.read_value((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")));
		boolean arg3$ = in.read_boolean();
		try {
			// The same three-way exception mapping as uploadAmendmentTemplate applies here, so
			// each declared exception reaches the client under its own id.
			target.uploadTemplate(arg1$, arg2$, arg3$);
		} catch (com.teldelor.pension.exception.SystemException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (invalideMergeFieldExceptionClass != null) ? invalideMergeFieldExceptionClass : (invalideMergeFieldExceptionClass = loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
			return out;
		} catch (com.teldelor.pension.exception.ApplicationException e) {
			java.lang.String id$ = "IDL:com/teldelor/pension/_exception/ApplicationEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			out.write_string(id$);
			out.write_value(e, (applicationExceptionClass != null) ? applicationExceptionClass : (applicationExceptionClass = loadClass("com.teldelor.pension.exception.ApplicationException")));
			return out;
		}
		return rh.createReply();
	}

	/**
	 * Entry point the ORB calls for every request on this object. The stream is cast to the CORBA
	 * 2.3 type because the handlers need read_value for Java value types. Any Throwable other than
	 * a CORBA SystemException, including runtime errors raised by the target, is wrapped as an
	 * UnknownException. For example, a NullPointerException from an unset target reaches the
	 * client as an UnknownException.
	 */
	public OutputStream _invoke(java.lang.String method, 
		org.omg.CORBA.portable.InputStream in, ResponseHandler rh) throws org.omg.CORBA.SystemException {

		try {
			org.omg.CORBA_2_3.portable.InputStream $in = (org.omg.CORBA_2_3.portable.InputStream) in;
			// dispatch on the operation name's hash; a name that only collides falls through to BAD_OPERATION
			switch (method.hashCode()) {
			// No case ends with a break. A name whose hash matches but whose text differs runs
			// through the remaining equals checks, fails each one, and ends at BAD_OPERATION,
			// while a real match returns at once.
			case -2051694963:
				if (method.equals("getTemplateByFormVersion")) {
					return getTemplateByFormVersion($in, rh);
				}
			case -1958547166:
				if (method.equals("downloadTemplate")) {
					return downloadTemplate($in, rh);
				}
			case -1944699652:
				if (method.equals("getTemplateByTemplateId")) {
					return getTemplateByTemplateId($in, rh);
				}
			case -1854952037:
				if (method.equals("uploadTemplate")) {
					return uploadTemplate($in, rh);
				}
			case -1757368966:
				if (method.equals("approveFormForStates")) {
					return approveFormForStates($in, rh);
				}
			case -1717575237:
				if (method.equals("_get_allFormVersion")) {
					return _get_allFormVersion($in, rh);
				}
			case -1676113594:
				if (method.equals("getProductGroup")) {
					return getProductGroup($in, rh);
				}
			case -1550521068:
				if (method.equals("_get_EJBHome")) {
					return _get_EJBHome($in, rh);
				}
			case -1410860516:
				if (method.equals("_get_allFormTypes")) {
					return _get_allFormTypes($in, rh);
				}
			case -1390303117:
				if (method.equals("getFormVersionByFormType")) {
					return getFormVersionByFormType($in, rh);
				}
			case -1265644821:
				if (method.equals("updateFormVersion")) {
					return updateFormVersion($in, rh);
				}
			case -1265637450:
				if (method.equals("saveConversionSettings")) {
					return saveConversionSettings($in, rh);
				}
			case -1253734560:
				if (method.equals("getFormVersionByName")) {
					return getFormVersionByName($in, rh);
				}
			case -1243706289:
				if (method.equals("buildFilePath")) {
					return buildFilePath($in, rh);
				}
			case -1236054992:
				if (method.equals("_get_amendmentFormTypes")) {
					return _get_amendmentFormTypes($in, rh);
				}
			case -1076076416:
				if (method.equals("getStatesByFormVersionId")) {
					return getStatesByFormVersionId($in, rh);
				}
			case -1011244123:
				if (method.equals("_get_primaryKey")) {
					return _get_primaryKey($in, rh);
				}
			case -934610812:
				if (method.equals("remove")) {
					return remove($in, rh);
				}
			case -802053604:
				if (method.equals("getTemplates__long_long")) {
					return getTemplates__long_long($in, rh);
				}
			case -779220592:
				if (method.equals("getFormVersionByContractNumber")) {
					return getFormVersionByContractNumber($in, rh);
				}
			case -740096717:
				if (method.equals("checkFormVersionNameExists")) {
					return checkFormVersionNameExists($in, rh);
				}
			case -700555429:
				if (method.equals("_get_allStates")) {
					return _get_allStates($in, rh);
				}
			case -632866887:
				if (method.equals("_get_allFormVersionForContractConversionSettings")) {
					return _get_allFormVersionForContractConversionSettings($in, rh);
				}
			case -382793433:
				if (method.equals("getSelectedContractFormVersionByFormVersionId")) {
					return getSelectedContractFormVersionByFormVersionId($in, rh);
				}
			case -214132929:
				if (method.equals("_get_contractDocumentFormVersion")) {
					return _get_contractDocumentFormVersion($in, rh);
				}
			case -27919159:
				if (method.equals("deleteFormVersion")) {
					return deleteFormVersion($in, rh);
				}
			case 11704039:
				if (method.equals("approveTemplate")) {
					return approveTemplate($in, rh);
				}
			case 179762419:
				if (method.equals("getTemplates__com_teldelor_pension_service_template_util_TemplateSearchRequest")) {
					return getTemplates__com_teldelor_pension_service_template_util_TemplateSearchRequest($in, rh);
				}
			case 631067864:
				if (method.equals("createFormVersion")) {
					return createFormVersion($in, rh);
				}
			case 660538522:
				if (method.equals("getContractStatus")) {
					return getContractStatus($in, rh);
				}
			case 697549523:
				if (method.equals("updateOverrideTempalteInfo")) {
					return updateOverrideTempalteInfo($in, rh);
				}
			case 709652545:
				if (method.equals("_get_amendmentFormNumbers")) {
					return _get_amendmentFormNumbers($in, rh);
				}
			case 920443717:
				if (method.equals("deleteTemplate")) {
					return deleteTemplate($in, rh);
				}
			case 938410078:
				if (method.equals("getFormVersionByVersionId")) {
					return getFormVersionByVersionId($in, rh);
				}
			case 994685298:
				if (method.equals("_get_productTypes")) {
					return _get_productTypes($in, rh);
				}
			case 1034434101:
				if (method.equals("updateTemplateStatus")) {
					return updateTemplateStatus($in, rh);
				}
			case 1264756395:
				if (method.equals("isIdentical")) {
					return isIdentical($in, rh);
				}
			case 1278773926:
				if (method.equals("uploadAmendmentTemplate")) {
					return uploadAmendmentTemplate($in, rh);
				}
			case 1399526507:
				if (method.equals("isTemplateDupliacte")) {
					return isTemplateDupliacte($in, rh);
				}
			case 1528700391:
				if (method.equals("updateTempalteInfo")) {
					return updateTempalteInfo($in, rh);
				}
			case 1944413392:
				if (method.equals("_get_handle")) {
					return _get_handle($in, rh);
				}
			case 2017754613:
				if (method.equals("getFormVersions")) {
					return getFormVersions($in, rh);
				}
			}
			// Operation names that are not listed here, or whose hash matches but whose text does
			// not, are rejected as BAD_OPERATION.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (org.omg.CORBA.SystemException ex) {
			// CORBA system exceptions, including BAD_OPERATION from above, are rethrown unchanged
			// so the ORB reports them with their own type instead of wrapping them.
			throw ex;
		} catch (Throwable ex) {
			// Everything else is wrapped so the ORB can send it as an unknown system exception.
			// This includes unchecked exceptions from the target, ClassCastException from the
			// casts, and NoClassDefFoundError from loadClass.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	}

	/**
	 * Keeps the orb field consistent with the delegate. A non-null delegate records its ORB, and
	 * null clears it, which is what deactivate relies on to avoid disconnecting twice.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	/**
	 * Lazily filled Class caches for marshalling. Each starts null and is set the first time a
	 * handler needs that type, and all instances share it afterwards.
	 */
	static java.lang.Class removeExceptionClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class treeSetClass;
	static java.lang.Class stringClass;
	static java.lang.Class mapClass;
	static java.lang.Class listClass;
	static java.lang.Class integerClass;
	static java.lang.Class linkedHashSetClass;
	static java.lang.Class templateSearchRequestClass;
	static java.lang.Class templateClass;
	static java.lang.Class byteArrayClass;
	static java.lang.Class systemExceptionClass;
	static java.lang.Class invalideMergeFieldExceptionClass;
	static java.lang.Class applicationExceptionClass;
	static java.lang.Class stringArrayClass;
	static java.lang.Class templateHolderClass;
	static java.lang.Class formVersionClass;
	static java.lang.Class documentInfoClass;
	static java.lang.Class contractClass;
	static java.lang.Class templateStatusClass;
}
