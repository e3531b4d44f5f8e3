package com.teldelor.pension.service.fee;
import java.io.Serializable;
import java.rmi.Remote;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.rmi.CORBA.Tie;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Server-side IIOP skeleton for the fee service. Each private method reads one operation's
 * arguments from the request stream, calls the target, and writes either the result or a
 * SystemException into the reply.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie
	 extends ObjectImpl
	 implements Tie {
	
	/**
	 * Every operation delegates to this object. While it is null, each call ends in a
	 * NullPointerException, which is not a SystemException and so is not turned into an exception
	 * reply.
	 */
	private EJSRemoteStatelessFeeService_059636d8 target = null;
	
	
	private OutputStream getWithdrawalProcessingFees(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		List _result = null;
		int contractNumber = -1;
		com.teldelor.pension.service.fee.valueobject.ProposalInfo proposalInfo = null;
		// Arguments are read in the order the caller wrote them, all from the same stream.
		// Reordering or skipping one read shifts every later argument. An IDL long is 32 bits and
		// maps onto a Java int.
		contractNumber = in.read_long();
		// Reference-typed arguments travel as values, so this can be null, and it is passed to the
		// target unchanged.
		proposalInfo = (com.teldelor.pension.service.fee.valueobject.ProposalInfo)in.read_value(class$com$teldelor$pension$service$fee$valueobject$ProposalInfo != null ? class$com$teldelor$pension$service$fee$valueobject$ProposalInfo : ((class$com$teldelor$pension$service$fee$valueobject$ProposalInfo = class$("com.teldelor.pension.service.fee.valueobject.ProposalInfo"))));
		// Only SystemException becomes an exception reply here. Any other Throwable from the
		// target leaves this method, which declares throws Throwable.
		try {
			_result = target.getWithdrawalProcessingFees(contractNumber, proposalInfo);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			// This repository ID follows the Java-to-IDL naming rules. The package segment
			// "exception" clashes with an IDL keyword, so it gets a leading underscore, and the
			// trailing "Exception" of the class name becomes "Ex". The caller matches this exact
			// string to rebuild the exception, so it cannot be changed on this side alone.
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			// The ID string is written before the exception value, and the reader expects that
			// order.
			out.write_string(exID);
			// The static Class field is filled the first time this type is needed and reused on
			// later calls.
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		// The normal reply is created only after the target call returns, because the catch block
		// returns early. A single request never gets both an exception reply and a normal reply.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// write_value takes a Serializable, so the List returned by the target must implement it.
		// Otherwise this cast throws ClassCastException after the target call has already
		// completed.
		out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		return out;
	}
	
	
	// Cached class objects used when marshalling values
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$Date;
	static Class class$java$lang$Integer;
	static Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;
	static Class class$java$util$List;
	static Class class$java$util$Map;
	static Class class$java$lang$String;
	static Class class$java$util$Set;
	static Class class$com$teldelor$pension$service$fee$valueobject$ProposalInfo;
	static Class class$com$teldelor$pension$service$fee$valueobject$TPAFees;
	static Class class$com$teldelor$pension$service$fee$util$ContractFeeDetail;
	
	
	/**
	 * Returns the delegate, or null if none has been assigned.
	 */
	public Remote getTarget() {
		return target;
	}
	
	
	private OutputStream getTotalRevenueRecordkeepingCharge(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		com.teldelor.pension.service.fee.util.ContractFeeDetail _result = null;
		int contractId = -1;
		java.util.Date asOfDate = null;
		boolean includeRefundable = false;
		com.teldelor.pension.service.fee.valueobject.ContractClass contractClassObj = null;
		// The four arguments use mixed encodings: a primitive int, a Date value, a primitive
		// boolean, then a ContractClass value. The sequence here must match the caller's write
		// sequence exactly.
		contractId = in.read_long();
		asOfDate = (java.util.Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : ((class$java$util$Date = class$("java.util.Date"))));
		includeRefundable = in.read_boolean();
		contractClassObj = (com.teldelor.pension.service.fee.valueobject.ContractClass)in.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : ((class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass"))));
		try {
			_result = target.getTotalRevenueRecordkeepingCharge(contractId, asOfDate, includeRefundable, contractClassObj);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// The result is written with ContractFeeDetail as its declared type. The reading side must
		// expect that same class.
		out.write_value(_result, class$com$teldelor$pension$service$fee$util$ContractFeeDetail != null ? class$com$teldelor$pension$service$fee$util$ContractFeeDetail : ((class$com$teldelor$pension$service$fee$util$ContractFeeDetail = class$("com.teldelor.pension.service.fee.util.ContractFeeDetail"))));
		return out;
	}
	
	
	private OutputStream getSENDServiceDetails(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		Map _result = null;
		Integer tpaFirmId = null;
		Integer contractNumber = null;
		Date asOfDate = null;
		Set effectiveDates = null;
		// Integer arguments are read as values rather than with read_long. Unlike the int
		// parameters elsewhere, they can arrive as null.
		tpaFirmId = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		// tpaFirmId and contractNumber share a type, so a change in their order is not caught when
		// they are read or cast.
		contractNumber = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		asOfDate = (Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : ((class$java$util$Date = class$("java.util.Date"))));
		effectiveDates = (Set)in.read_value(class$java$util$Set != null ? class$java$util$Set : ((class$java$util$Set = class$("java.util.Set"))));
		try {
			_result = target.getSENDServiceDetails(tpaFirmId, contractNumber, asOfDate, effectiveDates);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// As with the List results, the returned Map must be Serializable for this cast to
		// succeed.
		out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : ((class$java$util$Map = class$("java.util.Map"))));
		return out;
	}
	
	
	private OutputStream getTpaFeeBoBCsvData(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		Map _result = null;
		List contractIds = null;
		contractIds = (List)in.read_value(class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		try {
			_result = target.getTpaFeeBoBCsvData(contractIds);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : ((class$java$util$Map = class$("java.util.Map"))));
		return out;
	}
	
	
	private OutputStream getSvpCreditProgramType(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		String _result = null;
		Integer contractNum = null;
		Date asOfDate = null;
		contractNum = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		asOfDate = (Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : ((class$java$util$Date = class$("java.util.Date"))));
		try {
			_result = target.getSvpCreditProgramType(contractNum, asOfDate);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$java$lang$String != null ? class$java$lang$String : ((class$java$lang$String = class$("java.lang.String"))));
		return out;
	}
	
	
	private OutputStream getStandardTpaFeeList(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		// This operation takes no arguments, so nothing is read from the request stream.
		List _result = null;
		try {
			_result = target.getStandardTpaFeeList();
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		return out;
	}
	
	
	private OutputStream getTpaStandardFeeScheduleDataForEdit(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		List _result = null;
		Integer tpaStandardFeeId = null;
		tpaStandardFeeId = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		try {
			_result = target.getTpaStandardFeeScheduleDataForEdit(tpaStandardFeeId);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		return out;
	}
	
	
	private OutputStream getSvgifPricingChargePCT(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		String _result = null;
		int contractId = -1;
		contractId = in.read_long();
		try {
			_result = target.getSvgifPricingChargePCT(contractId);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$java$lang$String != null ? class$java$lang$String : ((class$java$lang$String = class$("java.lang.String"))));
		return out;
	}
	
	
	private OutputStream getSvpPricingChargePct(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		String _result = null;
		int contractNum = -1;
		contractNum = in.read_long();
		try {
			_result = target.getSvpPricingChargePct(contractNum);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$java$lang$String != null ? class$java$lang$String : ((class$java$lang$String = class$("java.lang.String"))));
		return out;
	}
	
	
	private OutputStream getStandardTpaFeeNames(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		Map _result = null;
		try {
			_result = target.getStandardTpaFeeNames();
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : ((class$java$util$Map = class$("java.util.Map"))));
		return out;
	}
	
	
	private OutputStream getSvgifIndicatorFlg(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		// If the target throws, this default is never sent, because the exception path returns
		// before the reply is written.
		boolean _result = false;
		Integer contractNum = null;
		boolean loanContract = false;
		contractNum = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		loanContract = in.read_boolean();
		try {
			_result = target.getSvgifIndicatorFlg(contractNum, loanContract);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		// A primitive boolean needs only the base OutputStream. The CORBA_2_3 cast used in the
		// other methods is there for write_value.
		OutputStream out = handler.createReply();
		out.write_boolean(_result);
		return out;
	}
	
	
	private OutputStream getTpaId(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		Integer _result = null;
		Integer contractNum = null;
		contractNum = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		try {
			_result = target.getTpaId(contractNum);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		return out;
	}
	
	
	private OutputStream getTpaStandardFeeScheduleData(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		List _result = null;
		Integer contractNumber = null;
		contractNumber = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		try {
			_result = target.getTpaStandardFeeScheduleData(contractNumber);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		return out;
	}
	
	
	private OutputStream getTPAFees(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		com.teldelor.pension.service.fee.valueobject.TPAFees _result = null;
		Integer contractNum = null;
		Integer typeOfRequest = null;
		contractNum = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		// Both arguments are Integer values: contract number first, then request type. Swapping
		// the reads on either side raises no error; each value just lands in the other parameter.
		typeOfRequest = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		try {
			_result = target.getTPAFees(contractNum, typeOfRequest);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$com$teldelor$pension$service$fee$valueobject$TPAFees != null ? class$com$teldelor$pension$service$fee$valueobject$TPAFees : ((class$com$teldelor$pension$service$fee$valueobject$TPAFees = class$("com.teldelor.pension.service.fee.valueobject.TPAFees"))));
		return out;
	}
	
	
}
