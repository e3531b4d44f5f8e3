package com.teldelor.pension.service.plan.sph;

public class MoneyTypeExclusionTableRow {
}
