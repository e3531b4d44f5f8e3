package com.aspose.words; public class WrapType {}
