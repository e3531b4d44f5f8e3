package inetsoft.report.filter; public interface Formula {}
