package com.teldelor.pension.service.contract.common;

public class PlanMessageTypePredicate {
}
