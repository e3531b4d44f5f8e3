-- Schema APL100 of the APOLLO database (jdbc/apollo, jdbc/apolloReplication; the setting apollo.schema.name):
-- the tables that the code reads and writes, in name order.
-- the replication events that Apollo records for the changes to its tables (032_pension ApolloReplicationDAO)
CREATE TABLE APL100.TLP1410 (
  EVENTID DECIMAL(15,0) NOT NULL PRIMARY KEY,
  CREATETS TIMESTAMP,
  SCHNAME VARCHAR(128),
  TABNAME VARCHAR(128),
  ACTIONCD VARCHAR(2),
  PKEYVAL VARCHAR(254),
  PKEYVALO VARCHAR(254),
  STATCD VARCHAR(2),
  LSTUPDTS TIMESTAMP,
  RETRYCT INTEGER,
  EXCPTXT VARCHAR(200)
);
-- the vesting report requests' module counts (011_pension VestingReportDAO)
CREATE TABLE APL100.VLP1153 (
  MODULE VARCHAR(8) NOT NULL
);
-- the vesting report requests, by contract, participant (0: all of the contract) and statement end date
CREATE TABLE APL100.VLP7230 (
  CNNO INTEGER NOT NULL,
  PRTID BIGINT NOT NULL,
  STMTENDT DATE NOT NULL,
  PROCDT DATE,
  STATUSCD VARCHAR(1),
  REQSTTS TIMESTAMP,
  REQENDTS TIMESTAMP,
  VRCSFIND VARCHAR(1),
  AVAILIND VARCHAR(1),
  VESTPRCD VARCHAR(1),
  ERRMSG INTEGER,
  PRIMARY KEY (CNNO, PRTID, STMTENDT)
);
-- the vesting percentages reported, one row per participant and money type
CREATE TABLE APL100.VLP7231 (
  CNNO INTEGER NOT NULL,
  PRTID BIGINT NOT NULL,
  STMTENDT DATE NOT NULL,
  PROCDT DATE,
  ASOFDT DATE,
  MLIMT VARCHAR(6) NOT NULL,
  VESTPCNT DECIMAL(5,2),
  FULLVEST VARCHAR(1),
  PRIMARY KEY (CNNO, PRTID, STMTENDT, MLIMT)
);
