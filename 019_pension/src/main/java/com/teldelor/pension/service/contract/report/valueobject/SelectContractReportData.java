package com.teldelor.pension.service.contract.report.valueobject;

public class SelectContractReportData {
}
