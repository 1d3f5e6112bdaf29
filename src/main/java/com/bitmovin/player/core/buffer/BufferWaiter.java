/*
 * Single-method contract whose awaitReady takes a continuation typed on Unit.
 */
package com.bitmovin.player.core.buffer;

import gn.Unit;

import ln.Continuation;

public interface BufferWaiter {
    Object awaitReady(Continuation<? super Unit> continuation);
}
