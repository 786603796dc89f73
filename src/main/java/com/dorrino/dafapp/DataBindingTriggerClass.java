package com.dorrino.dafapp;

/**
 * Empty placeholder class marking this module as using DataBinding.
 */
public class DataBindingTriggerClass {}
