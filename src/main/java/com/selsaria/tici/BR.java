/*
 * Binding variable ids. The base screens set viewModel, or vm when a layout lacks viewModel.
 */
package com.selsaria.tici;

// Variable ids of the data-binding layouts; stands where the data-binding build would generate it.
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
