package com.aspose.words; public class Run extends Node {}
