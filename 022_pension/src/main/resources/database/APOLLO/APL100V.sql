-- Schema APL100V of the APOLLO database (jdbc/apollo; the setting apollo.schema.name): the views that the code
-- reads and writes, as tables, in name order.
-- the vesting report requests' module counts (011_pension VestingReportDAO)
CREATE TABLE APL100V.VLP1153 (
  MODULE VARCHAR(8) NOT NULL
);
-- the participants' guaranteed income feature elections, by proposal, participant and end date (018_pension
-- ParticipantBenefitBaseDAO)
CREATE TABLE APL100V.VLP1348 (
  PROPNO DECIMAL(15,0) NOT NULL,
  PRTID DECIMAL(15,0) NOT NULL,
  ENDDTE DATE NOT NULL
);
-- the vesting report requests, by contract, participant (0: all of the contract) and statement end date
CREATE TABLE APL100V.VLP7230 (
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
CREATE TABLE APL100V.VLP7231 (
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
