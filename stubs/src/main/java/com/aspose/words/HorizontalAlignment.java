package com.aspose.words; public class HorizontalAlignment {}
