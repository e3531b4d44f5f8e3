/*
 * Holds one running double sum, starting at zero, raised by add.
 */
package com.teldelor.pension.service.contract.dao;

	class TempTotal
	{
		double total = 0;

		public TempTotal()
		{
		}
		
		public void add(double value)
		{
			total += value;
		}
	}
