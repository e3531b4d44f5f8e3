package inetsoft.report; public class TextBoxElement {}
