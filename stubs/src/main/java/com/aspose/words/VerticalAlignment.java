package com.aspose.words; public class VerticalAlignment {}
