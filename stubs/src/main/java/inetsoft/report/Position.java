package inetsoft.report; public class Position {}
