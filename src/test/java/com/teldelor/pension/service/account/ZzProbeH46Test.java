package com.teldelor.pension.service.account;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.dao.LoanRequestDAO;
import com.teldelor.pension.service.account.dao.LoanScenarioDAO;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestMoneyType;
import com.teldelor.pension.service.testutility.ApplicationStart;
import java.math.BigDecimal;
import org.junit.ClassRule;
import org.junit.Test;

public class ZzProbeH46Test {
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void probe() throws Exception {
		ApplicationStart.deploy();
		AccountServiceBeanTest.execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID, CONTRACT_NAME, CLIENT_ACCOUNT_REP_ID) VALUES (74699, 99, 'Acme', 'CAR1')",
				"INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM VALUES (1, 99)",
				"INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, EMAIL_ADDRESS_TEXT) VALUES (1, 'tpa@x.com')");
		LoanRequestDAO dao = new LoanRequestDAO();
		LoanRequest r = new LoanRequest();
		r.setProfileId(new BigDecimal(54699)); r.setContractId(74699);
		r.setLoanRequestId(dao.getMaxLoanRequestId("54699", "74699") + 1);
		r.setRequestStatusCode("RE"); BigDecimal o=BigDecimal.ONE; r.setReqInterestRatePct(o); r.setReqPaymentAmt(o); r.setReqLoanAmt(o); r.setReqPaymentAdjustmentAmt(o); r.setReqLoanReasonCode("GE"); r.setReqVestingPct(o); r.setReqMaxLoanAmt(o); r.setReqExpiryDate(java.sql.Date.valueOf("2999-01-01")); r.setReasonForLoan("x"); r.setLegallyMarriedInd("N"); r.setReqDate(java.sql.Date.valueOf("2026-01-02"));
		r.setConfirmationNumber(dao.getMaxConfirmationNumber() + 1);
		dao.insertLoanRequest(r);
		LoanRequestMoneyType mt = new LoanRequestMoneyType(); mt.setMoneyTypeId("H31RT"); mt.setBalanceAmt(new BigDecimal("10")); mt.setVestingPct(new BigDecimal("100"));
		r.setMoneyTypes(new LoanRequestMoneyType[] {mt});
		r.setAppLoanAmt(new BigDecimal("100"));
		dao.updateLoanRequestApprovalFields("54699", "74699", "1", r);
		dao.updateLoanRequestRylCalculateFields("54699", "74699", "1", BigDecimal.ONE, BigDecimal.ONE, 2, BigDecimal.ONE);
		dao.updateLoanRequestRylDateFields("54699", "74699", "1", new java.util.Date(), null);
		LoanRequest back = dao.getLoanRequest("54699", "74699", "1");
		System.out.println("PROBE back " + back.getAppLoanAmt() + " " + back.getMoneyTypes().length + " " + back.getContractName() + " " + back.getRylLoanAmt());
		System.out.println("PROBE overdue " + dao.getOverdueLoanRequest(java.sql.Date.valueOf("2026-01-03")).length);
		System.out.println("PROBE tpa " + dao.getOverdueLoanRequestForTpa(java.sql.Date.valueOf("2026-01-01"), java.sql.Date.valueOf("2026-01-03"))[0].getTpaEmail());
		System.out.println("PROBE emails " + dao.getTPAEmailListByContractNumber("74699").length);
		System.out.println("PROBE ids " + dao.getLoanRequestByProfileIdContractId("54699", "74699").length + " " + dao.getUnexpiredLoanRequestByContractId("74699").length + " " + dao.getUnexpiredLoanRequestByTPAId("99").length);
		System.out.println("PROBE scen " + new LoanScenarioDAO().getMaxLoanScenarioId("54699", "74699"));
	}
}
