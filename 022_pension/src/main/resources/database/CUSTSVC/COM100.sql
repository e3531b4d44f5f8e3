-- Schema COM100 of the customerService database (CUSTSVC): the common retrieve views that the code reads, each a
-- synonym of the table that the other jobs write (053 AnnualNoticeReminderDAO: the contract's conversion option).
CREATE SYNONYM COM100.CONTRACT_CS FOR PSW100.CONTRACT_CS;
