package com.teldelor.pension.service.contract.pilot.report.valueobject;

public class PilotContractReportDetails {
}
