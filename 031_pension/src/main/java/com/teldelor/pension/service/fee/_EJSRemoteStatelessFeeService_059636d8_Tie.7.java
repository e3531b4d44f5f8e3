package com.teldelor.pension.service.fee;

/**
 * Server-side IIOP tie for the fee service. Each private method unmarshals one operation's
 * arguments, calls the target, and marshals either a normal reply or a user-exception reply. The
 * argument order and types on the wire are fixed by the matching client stub.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * Every operation dispatches to target, so it must be set before the first request arrives.
	 * remove and isIdentical also need it to be an EJSWrapper, or their casts fail.
	 */
	private com.teldelor.pension.service.fee.EJSRemoteStatelessFeeService_059636d8 target = null;
	
	private org.omg.CORBA.ORB orb = null;
		
	// Cached class objects used for marshalling, loaded lazily through class$
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBObject;
	/**
	 * This class object is shared by every operation's SystemException branch. The first branch to
	 * run caches it for the rest.
	 */
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$Date;
	static Class class$java$lang$Integer;
	static Class class$java$util$List;
	static Class class$java$util$Map;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO;
	static Class class$java$io$IOException;
	static Class class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager;
	static Class class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount;
	static Class class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping;

	// CORBA operation: insertDesignatedInvestmentManager
			
	private org.omg.CORBA.portable.OutputStream insertDesignatedInvestmentManager(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager 
			designatedInvestmentManager = (com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager) input.read_value(
			class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager != null ? class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager : (class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager")));
		
		// Only SystemException becomes an exception reply here. Any other Throwable from the bean,
		// runtime exceptions included, propagates out of this method as thrown.
		try {
			
			// The value object above is passed to the bean as read from the stream. A null value
			// reaches the bean as null.
			target.insertDesignatedInvestmentManager(designatedInvestmentManager);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			// The client stub matches this repository id to choose which exception class to read,
			// so it must stay identical to the id it expects. Under the Java-to-IDL mapping, the
			// "Exception" suffix becomes "Ex", and the package part "exception", an IDL keyword,
			// gets a leading underscore.
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			// Returning here skips createReply. A request gets exactly one reply stream, either
			// the exception reply or the normal one.
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // insertDesignatedInvestmentManager

	// CORBA operation: insertOrUpdatePlanReviewJobStatus
			
	private org.omg.CORBA.portable.OutputStream insertOrUpdatePlanReviewJobStatus(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.String 
			userId = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		// Parameters are read in declaration order, and the stream carries no names. The stub
		// writes them in the same order, so reordering or retyping a parameter must change both
		// sides together or every later read is misaligned. Strings use read_value rather than
		// read_string because RMI-IIOP sends java.lang.String as a value type, which lets null
		// travel.
		java.lang.String 
			currentUserId = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		java.util.Date 
			jobStatusDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		try {
			
			target.insertOrUpdatePlanReviewJobStatus(userId, currentUserId, jobStatusDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // insertOrUpdatePlanReviewJobStatus

	// CORBA operation: insertOrUpdateProgressStatus
			
	private org.omg.CORBA.portable.OutputStream insertOrUpdateProgressStatus(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.String 
			userId = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		java.lang.String 
			currentUserId = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		java.util.Date 
			jobStatusDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		try {
			
			target.insertOrUpdateProgressStatus(userId, currentUserId, jobStatusDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // insertOrUpdateProgressStatus

	// CORBA operation: insertPersonalBrokerageAccount
			
	private org.omg.CORBA.portable.OutputStream insertPersonalBrokerageAccount(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount 
			pba = (com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount) input.read_value(
			class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount != null ? class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount : (class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount = class$("com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount")));
		
		try {
			
			// The account object arrives through read_value like the other value objects, so null
			// is possible here too.
			target.insertPersonalBrokerageAccount(pba);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // insertPersonalBrokerageAccount

	// CORBA operation: isContractFundFeeDataChanged
			
	private org.omg.CORBA.portable.OutputStream isContractFundFeeDataChanged(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		int 
			contractNumber = input.read_long();
			
		// Both dates travel as value types, so either may arrive null and is passed on unchanged.
		java.util.Date 
			theLastChangeDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
			
		java.util.Date 
			theSecondLastChangeDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		boolean result;
		try {
			// result is definitely assigned only when the bean returns normally. The catch branch
			// returns before it is used, which is what lets the reply code read it.
			result = target.isContractFundFeeDataChanged( contractNumber, theLastChangeDate, theSecondLastChangeDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		// A boolean return goes out with write_boolean and can never be null, unlike object
		// results written with write_value.
		return reply;
	} // isContractFundFeeDataChanged

	// CORBA operation: isIdentical
			
	private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
		
		// Retrieve method parameters from the input stream
		javax.ejb.EJBObject 
			ejbObject = (javax.ejb.EJBObject) input.read_Object(
			class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
		
		// isIdentical belongs to the container wrapper, not a bean business method. With no catch
		// here, anything it throws leaves this method unconverted. The argument is read as an
		// object reference, not a value.
		boolean result = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(ejbObject);
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isIdentical

	// CORBA operation: isInvestmentRelatedCostsPageAvailable
			
	private org.omg.CORBA.portable.OutputStream isInvestmentRelatedCostsPageAvailable(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.Integer 
			contractNumber = (java.lang.Integer) input.read_value(
			class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
			
		java.util.Date 
			quarterEndDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		// contractNumber here is a boxed Integer read as a value, so it may arrive null. The
		// primitive int read with read_long in isPinpoinContract cannot; the bean receives
		// whichever form the interface declares.
		boolean result;
		try {
			result = target.isInvestmentRelatedCostsPageAvailable( contractNumber, quarterEndDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isInvestmentRelatedCostsPageAvailable

	// CORBA operation: isPinpoinContract
			
	private org.omg.CORBA.portable.OutputStream isPinpoinContract(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		int 
			contractNumber = input.read_long();
		
		boolean result;
		try {
			result = target.isPinpoinContract( contractNumber);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isPinpoinContract

	// CORBA operation: isPreAlignmentDate
			
	private org.omg.CORBA.portable.OutputStream isPreAlignmentDate(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.util.Date 
			quarterEndDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		boolean result;
		try {
			// quarterEndDate may arrive null, since Dates travel as value types.
			result = target.isPreAlignmentDate( quarterEndDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isPreAlignmentDate

	// CORBA operation: isPreClassZeroPhaseTwoDate
			
	private org.omg.CORBA.portable.OutputStream isPreClassZeroPhaseTwoDate(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.util.Date 
			quarterEndDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		boolean result;
		try {
			result = target.isPreClassZeroPhaseTwoDate( quarterEndDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isPreClassZeroPhaseTwoDate

	/**
	 * Provided by the RMI/IIOP framework and used by the servant to get the ORB on which 
	 * it is connected.
	 */
	public org.omg.CORBA.ORB orb() {
		// ObjectImpl._orb throws BAD_OPERATION while no delegate is set, so this works only after
		// the servant has been connected.
		return _orb();  // This is implemented in the superclass - ObjectImpl
	}
	
	/**
	 * Provided by RMI/IIOP framework and called when the servant is bound to a particular ORB.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		// connect gives this servant its delegate, which orb() and reply creation depend on.
		orb.connect(this); // Connect the this servant to the ORB
	}

	// CORBA operation: persistEstimatedCostOfRecordKeeping
			
	private org.omg.CORBA.portable.OutputStream persistEstimatedCostOfRecordKeeping(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping 
			estimatedCostOfRecordKeeping = (com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping) input.read_value(
			class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping != null ? class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping : (class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping = class$("com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping")));
			
		// The boolean follows the value object on the wire. Reading it first would consume part of
		// the value's encoding.
		boolean 
			startNewThread = input.read_boolean();
		
		try {
			
			// startNewThread is passed through untouched. Any threading decision is the bean's.
			target.persistEstimatedCostOfRecordKeeping(estimatedCostOfRecordKeeping, startNewThread);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // persistEstimatedCostOfRecordKeeping

	// CORBA operation: persistHypotheticalParticipantChangeNotificationBinary
			
	private org.omg.CORBA.portable.OutputStream persistHypotheticalParticipantChangeNotificationBinary(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO 
			vo = (com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO) input.read_value(
			class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO != null ? class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO : (class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO = class$("com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO")));
		
		// The Map is written back with a cast to Serializable. The bean must therefore return a
		// Serializable Map implementation, or building the reply throws ClassCastException after
		// the bean call has already completed. A null map passes the cast.
		java.util.Map result;
		try {
			result = target.persistHypotheticalParticipantChangeNotificationBinary(vo);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (java.io.IOException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			// IOException gets its own id, shortened to "Ex" the same way. Each checked exception
			// the bean method declares needs its own catch, id and value write, or it escapes
			// unconverted.
			String exName = "IDL:java/io/IOEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$java$io$IOException != null ? class$java$io$IOException : (class$java$io$IOException = class$("java.io.IOException")));
			// Same single-reply rule as the SystemException branch: returning here keeps the
			// normal reply from being created.
			return out;
		}
		
		// Marshall the reply
		out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createReply();
		
		// Write the return value
		out.write_value((java.io.Serializable)result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
		
		return out;
	} // persistHypotheticalParticipantChangeNotificationBinary

	// CORBA operation: reCreateContractCustomScheduleWithNewTpaFirm
			
	private org.omg.CORBA.portable.OutputStream reCreateContractCustomScheduleWithNewTpaFirm(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		int 
			revisionId = input.read_long();
			
		int 
			customScheduleId = input.read_long();
			
		java.lang.String 
			userName = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		boolean 
			replaceUser = input.read_boolean();
			
		// A Java long maps to IDL long long, so it needs read_longlong. read_long would consume
		// only 32 of the 64 bits.
		long 
			expectedLockId = input.read_longlong();
		
		try {
			
			// The five arguments arrive in this order: two 32-bit ints, a String value, a boolean
			// and a 64-bit long. For example, revisionId 7 takes 4 bytes while expectedLockId
			// takes 8, padded to an 8-byte boundary by CDR.
			target.reCreateContractCustomScheduleWithNewTpaFirm(revisionId, customScheduleId, userName, replaceUser, expectedLockId);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // reCreateContractCustomScheduleWithNewTpaFirm

	// CORBA operation: remove
			
	private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Only RemoveException is turned into an exception reply. Anything else thrown by the
		// wrapper propagates out of this method.
		try {
			
			((com.ibm.ejs.container.EJSWrapper)target).remove();
		} catch (javax.ejb.RemoveException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			// remove is an EJBObject operation handled by the container wrapper, so its exception
			// id comes from javax.ejb, not from the fee service.
			String exName = "IDL:javax/ejb/RemoveEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // remove

	// CORBA operation: retrieveContractValidators
			
	private org.omg.CORBA.portable.OutputStream retrieveContractValidators(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.String 
			categoryName = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		
		// As with the Map result elsewhere, the returned List must be Serializable for the cast in
		// the reply to succeed; null passes.
		java.util.List result;
		try {
			result = target.retrieveContractValidators(categoryName);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createReply();
		
		// Write the return value
		out.write_value((java.io.Serializable)result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		
		return out;
	} // retrieveContractValidators

	// CORBA operation: retrieveEstimatedCostOfRecordKeeping
			
	private org.omg.CORBA.portable.OutputStream retrieveEstimatedCostOfRecordKeeping(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.Integer 
			currentContractNumber = (java.lang.Integer) input.read_value(
			class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
			
		java.util.Date 
			currentQuarterEndDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		// The result is written without a cast, so EstimatedCostOfRecordKeeping must itself
		// implement Serializable for write_value to accept it.
		com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping result;
		try {
			// Both arguments are boxed values read from the stream and may reach the bean as null.
			result = target.retrieveEstimatedCostOfRecordKeeping( currentContractNumber, currentQuarterEndDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createReply();
		
		// Write the return value
		out.write_value(result, class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping != null ? class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping : (class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping = class$("com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping")));
		
		return out;
	} // retrieveEstimatedCostOfRecordKeeping

}
