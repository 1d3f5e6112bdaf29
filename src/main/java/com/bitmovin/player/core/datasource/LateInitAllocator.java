/*
 * Forwards each Allocator call to a delegate supplied after construction, either through
 * setDelegate or the public allocator field. A delegate must be set before any allocator method
 * runs, because each of them reaches it through getDelegate.
 */
package com.bitmovin.player.core.datasource;

import le.Allocation;
import le.Allocator;

import vn.Intrinsics;

/* Glue for actual allocator. We use this for late initialization */
public final class LateInitAllocator implements Allocator {

  /** Our real allocator. Realized through late init */
  public Allocator allocator;

  public Allocator getDelegate() {
    if (allocator != null) {
      return allocator;
    } else {
      Intrinsics.m("allocator");
      // If the call above returns, throw null raises a NullPointerException, so a missing delegate
      // never yields null.
      throw null;
    }
  }

  public void setDelegate(Allocator p) {
    allocator = p;
  }

  @Override
  public Allocation allocate() {
    return getDelegate().allocate();
  }

  @Override
  public int getIndividualAllocationLength() {
    return getDelegate().getIndividualAllocationLength();
  }

  @Override
  public int getTotalBytesAllocated() {
    return getDelegate().getTotalBytesAllocated();
  }

  @Override
  public void release(Allocation allocation) {
    getDelegate().release(allocation);
  }

  @Override
  public void release(AllocationNode allocationNode) {
    getDelegate().release(allocationNode);
  }

  @Override
  public void trim() {
    getDelegate().trim();
  }
}
